package casio.core.equation.solver;

import java.util.ArrayList;

import casio.calc.parser.ExpressionParser;
import casio.calc.solve.result.QuadraticResult;
import casio.calc.solve.result.RootCollection;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.expr.array.ExpressionList;
import casio.g.a.errors.WrappedParseException;
import casio.result.Result;
import casio.result.SimpleResult;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Equation mode: a row of coefficients, highest power first, is a polynomial in x.
 */
public class PolynomialTask {

    public static Result calculate(ExpressionList input, EvaluateConfig config) {
        return CalcEngine.calculate(input, config);
    }

    /**
     * For the row 1, -3, 2 and the variable x this gives "(1)*x^2+(-3)*x^1+(2)".
     */
    public static String buildPolynomial(ExpressionList[] row, EvaluateConfig config, String variable) {
        StringBuilder polynomial = new StringBuilder();
        int degree = row.length - 1;
        for (int i = 0; i <= degree; i++) {
            if (i > 0) {
                polynomial.append('+');
            }
            polynomial.append('(').append(ExpressionParser.toEngineString(row[i], config)).append(')');
            if (i < degree) {
                polynomial.append('*').append(variable).append('^').append(degree - i);
            }
        }
        return polynomial.toString();
    }

    /**
     * ax^2+bx+c=0: x1 takes +sqrt of the discriminant, x2 the minus sign; the extreme lies at
     * x=-b/2a, and it is a maximum when a is negative.
     */
    public static QuadraticResult solveEquation(ExpressionList[] row, EvaluateConfig config) {
        String a = "(" + ExpressionParser.toEngineString(row[0], config) + ")";
        String b = "(" + ExpressionParser.toEngineString(row[1], config) + ")";
        String c = "(" + ExpressionParser.toEngineString(row[2], config) + ")";
        String root = "Sqrt(" + b + "^2-4*" + a + "*" + c + ")";
        Result x1 = result("(-" + b + "+" + root + ")/(2*" + a + ")", config);
        Result x2 = result("(-" + b + "-" + root + ")/(2*" + a + ")", config);
        Result xExtreme = result("-" + b + "/(2*" + a + ")", config);
        Result yExtreme = result(c + "-" + b + "^2/(4*" + a + ")", config);
        boolean maximum = CalcEngine.getInstance().evaluate(a + "<0").isTrue();
        return new QuadraticResult(x1, x2, xExtreme, yExtreme, maximum);
    }

    /**
     * Cubic and quartic equations: every root, real or complex, in the order the engine gives.
     */
    public static RootCollection solveSystem(ExpressionList[] row, EvaluateConfig config) {
        ArrayList<IExpr> values = roots(row, config);
        ArrayList<Result> roots = new ArrayList<>();
        for (IExpr value : values) {
            // Shown as COMPUTE shows a value: 2 for 2.0, a decimal root as a decimal, a+bi.
            roots.add(CalcEngine.createResult(ExpressionParser.fromEngineResult(value), value));
        }
        return new RootCollection(roots, values);
    }

    static ArrayList<IExpr> roots(ExpressionList[] row, EvaluateConfig config) {
        CalcEngine engine = CalcEngine.getInstance();
        IExpr solved = engine.compute(engine.parse(
                "Block({x},x/.Solve(" + buildPolynomial(row, config, "x") + "==0,x))"), config);
        ArrayList<IExpr> values = new ArrayList<>();
        // A row whose x terms are all 0, as a fresh grid's, leaves x unsolved: a math error, as a = 0 is in solveEquation.
        if (!solved.isFree(engine.parse("x"))) {
            throw new WrappedParseException("Every coefficient of x is 0");
        }
        IAST list = (IAST) solved;
        for (int i = 1; i < list.size(); i++) {
            IExpr root = list.get(i);
            // A real root that the cubic formula writes with i, or whose decimal value keeps a
            // rounding-sized imaginary part, is given as its real decimal value; any other
            // non-real root as its decimal a+bi.
            IExpr numeric = engine.evaluate(F.N(root));
            if (!numeric.isReal()) {
                root = Math.abs(numeric.im().evalDouble()) < 1e-9 ? engine.evaluate(F.Chop(numeric)) : numeric;
            }
            values.add(root);
        }
        return values;
    }

    private static Result result(String text, EvaluateConfig config) {
        CalcEngine engine = CalcEngine.getInstance();
        return new SimpleResult(ExpressionParser.fromEngineResult(engine.compute(engine.parse(text), config)));
    }
}
