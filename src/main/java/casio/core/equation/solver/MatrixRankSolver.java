/*
 * Solves a two-unknown linear system given as a 2×3 array, where each row holds two coefficients
 * and a right-hand side. solve renders every cell to engine text and builds the coefficient
 * matrix, the augmented matrix and the right-hand vector. It then compares the two MatrixRank
 * values. Unequal ranks mean there is no solution. Equal ranks below 2 mean the equations are
 * dependent. Otherwise LinearSolve yields x and y. render is the MatrixSolver entry point and
 * delegates to solve.
 */
package casio.core.equation.solver;

import java.io.FilterInputStream;
import java.io.ObjectOutputStream;

import casio.calc.solve.result.LinearResult;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.result.SimpleResult;
import casio.calc.parser.ExpressionParser;
import casio.expr.array.ArrayExpression;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

class MatrixRankSolver implements MatrixSolver{

    public LinearResult solve(ArrayExpression expression, EvaluateConfig config) {
        // Coefficient matrix, augmented matrix and right-hand side vector as engine input strings
        StringBuilder parts = new StringBuilder();
        StringBuilder augmented = new StringBuilder();
        StringBuilder vector = new StringBuilder();

        parts.append("{");
        // The outer brace opens the row list and this one opens row 0, so the finished text has
        // the form {{a,b},{c,d}}.
        parts.append("{");

        // Only columns 0 and 1 enter the coefficient matrix, because column 2 holds the right-hand
        // side.
        parts.append(ExpressionParser.toEngineString(expression.getCell(0, 0), config));
        parts.append(",");
        parts.append(ExpressionParser.toEngineString(expression.getCell(0, 1), config));


        parts.append("}");

        parts.append(",");

        parts.append("{");


        parts.append(ExpressionParser.toEngineString(expression.getCell(1, 0), config));
        parts.append(",");
        parts.append(ExpressionParser.toEngineString(expression.getCell(1, 1), config));

        parts.append("}");


        parts.append("}");


        // Appends column 2 to each row; for example, x+2y=3 and 2x+4y=7 give {{1,2,3},{2,4,7}}.
        augmented.append("{")
                .append("{")
                .append(ExpressionParser.toEngineString(expression.getCell(0, 0), config))
                .append(",")
                .append(ExpressionParser.toEngineString(expression.getCell(0, 1), config))
                .append(",")
                .append(ExpressionParser.toEngineString(expression.getCell(0, 2), config))
                .append("}")
                .append(",")
                .append("{")
                .append(ExpressionParser.toEngineString(expression.getCell(1, 0), config))
                .append(",")
                .append(ExpressionParser.toEngineString(expression.getCell(1, 1), config))
                .append(",")
                .append(ExpressionParser.toEngineString(expression.getCell(1, 2), config))
                .append("}")
                .append("}");

        // The right-hand side as a flat list, used as b in LinearSolve(A, b).
        vector.append("{")
                .append(ExpressionParser.toEngineString(expression.getCell(0, 2), config))
                .append(",")
                .append(ExpressionParser.toEngineString(expression.getCell(1, 2), config))
                .append("}");

        String matrixText = String.format("MatrixRank(%s)", parts);

        String augmentedText = String.format("MatrixRank(%s)", augmented);

        CalcEngine calcEngine = CalcEngine.getInstance();

        // A rank of 2 means the coefficient rows are independent, so a unique pair exists if the
        // system is consistent.
        IExpr matrixRank = calcEngine.evaluate(matrixText);

        IExpr augmentedRank = calcEngine.evaluate(augmentedText);

        // In the example above the coefficient rank is 1 and the augmented rank is 2, so the
        // comparison is false and the final else branch runs.
        IExpr diff = matrixRank.equalTo(augmentedRank);

        if (diff.isTrue()) {
            // Equal ranks below 2 arise, for instance, from x+2y=3 and 2x+4y=6, where both ranks
            // are 1 and the second row is twice the first.
            boolean hasNoSolution = calcEngine.evaluateExpression(matrixRank.less(F.num(2.0))).isTrue();

            if (hasNoSolution) {
                return new LinearResult(false, true);
            }else{
                // The result is cast to IAST, so any other result type throws ClassCastException.
                // AsyncWorkerTask reports that through onError.
                IAST vectorResult = (IAST) calcEngine.compute(F.LinearSolve(calcEngine.evaluate(parts.toString()), calcEngine.evaluate(vector.toString())), config);

                // Element 0 of an IAST is its head (List), so elements 1 and 2 are x and y in
                // order.
                IExpr xResult = vectorResult.get(1);
                IExpr yResult = vectorResult.get(2);

                // Converts each engine value back into the calculator's own expression form before
                // wrapping it.
                return new LinearResult(
                        new SimpleResult(ExpressionParser.fromEngineResult(xResult)),
                        new SimpleResult(ExpressionParser.fromEngineResult(yResult)));
            }


        }else{
            return new LinearResult(true, false);
        }
    }


    public FilterInputStream getInput() {
        return null;
    }

    public ObjectOutputStream getOutput() {
        return null;
    }

    @Override
    public Object render(ArrayExpression expression, EvaluateConfig config) {
        // The config is passed through unchanged; AsyncWorkerTask calls render with a null config.
        return solve(expression, config);
    }
}
