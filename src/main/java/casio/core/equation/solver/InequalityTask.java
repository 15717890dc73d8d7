package casio.core.equation.solver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import casio.calc.parser.ExpressionParser;
import casio.core.mode.InequalityMode;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.expr.array.ExpressionList;
import casio.parser.token.StringToken;
import casio.result.Result;
import casio.result.SimpleResult;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Inequality mode: the polynomial of the row compared with 0. The real roots split the line into
 * open intervals; the sign of the polynomial inside each decides whether it belongs to the answer,
 * and the roots themselves belong to it for ≤ and ≥. For x^2-3x+2&lt;0 this gives 1&lt;x&lt;2.
 */
public class InequalityTask {

    public static Result solve(ExpressionList[] row, InequalityMode mode, EvaluateConfig config) {
        CalcEngine engine = CalcEngine.getInstance();
        double[] coefficients = new double[row.length];
        for (int i = 0; i < row.length; i++) {
            coefficients[i] = engine.evaluate(F.N(engine.parse(ExpressionParser.toEngineString(row[i], config)))).evalDouble();
        }
        // Real roots, each once, in increasing order.
        final ArrayList<IExpr> roots = new ArrayList<>();
        final ArrayList<Double> values = new ArrayList<>();
        for (IExpr root : PolynomialTask.roots(row, config)) {
            IExpr numeric = engine.evaluate(F.N(root));
            double re = numeric.re().evalDouble();
            if (Math.abs(numeric.im().evalDouble()) > 1e-9 * Math.max(1, Math.abs(re))) {
                continue;
            }
            boolean known = false;
            for (double value : values) {
                known |= Math.abs(value - re) <= 1e-9 * Math.max(1, Math.abs(re));
            }
            if (!known) {
                roots.add(root);
                values.add(re);
            }
        }
        ArrayList<Integer> order = new ArrayList<>();
        for (int i = 0; i < roots.size(); i++) {
            order.add(i);
        }
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return Double.compare(values.get(a), values.get(b));
            }
        });

        String operator = mode.getOperator();
        boolean closed = operator.endsWith("=");
        int k = order.size();
        // Interval i lies left of root i; interval k right of the last root.
        boolean[] interval = new boolean[k + 1];
        for (int i = 0; i <= k; i++) {
            double point;
            if (k == 0) {
                point = 0;
            } else if (i == 0) {
                point = values.get(order.get(0)) - 1;
            } else if (i == k) {
                point = values.get(order.get(k - 1)) + 1;
            } else {
                point = (values.get(order.get(i - 1)) + values.get(order.get(i))) / 2;
            }
            double y = 0;
            for (double coefficient : coefficients) {
                y = y * point + coefficient;
            }
            interval[i] = operator.startsWith("<") ? y < 0 : y > 0;
        }

        // Elements in order: interval 0, root 0, interval 1 ... root k-1, interval k; even
        // element e is interval e/2, odd element e is root (e-1)/2. Each run of elements that
        // belong to the answer is written as one part of it.
        ExpressionList answer = new ExpressionList();
        int last = 2 * k;
        int e = 0;
        while (e <= last) {
            if (!(e % 2 == 0 ? interval[e / 2] : closed)) {
                e++;
                continue;
            }
            int s = e;
            while (e < last && (e % 2 == 0 ? closed : interval[(e + 1) / 2])) {
                e++;
            }
            if (answer.size() > 0) {
                answer.add(new StringToken(", "));
            }
            if (s == 0 && e == last) {
                answer.add(new StringToken("All Real Numbers"));
            } else if (s == e && s % 2 == 1) {
                answer.add(new StringToken("x="));
                answer.addAll(ExpressionParser.fromEngineResult(roots.get(order.get((s - 1) / 2))));
            } else {
                if (s > 0) {
                    answer.addAll(ExpressionParser.fromEngineResult(roots.get(order.get(s % 2 == 1 ? (s - 1) / 2 : s / 2 - 1))));
                    answer.add(new StringToken(s % 2 == 1 ? "≤" : "<"));
                }
                answer.add(new StringToken("x"));
                if (e < last) {
                    answer.add(new StringToken(e % 2 == 1 ? "≤" : "<"));
                    answer.addAll(ExpressionParser.fromEngineResult(roots.get(order.get(e % 2 == 1 ? (e - 1) / 2 : e / 2))));
                }
            }
            e++;
        }
        if (answer.isEmpty()) {
            answer.add(new StringToken("No Solution"));
        }
        return new SimpleResult(answer);
    }
}
