/*
 * Solves square linear systems by writing the grid as engine list text and letting the engine work
 * out ranks and the solution. solve builds the coefficient matrix, the augmented matrix and the
 * right-hand-side vector in one pass. It compares the MatrixRank of the first two and calls
 * LinearSolve only when both ranks equal n. Its two empty sentinel arrays report the no-solution
 * and infinite cases, which the callers tell apart by identity. solveMatrix hands its grid to
 * MatrixRankSolver instead.
 */
package casio.core.equation.solver;

import casio.calc.parser.ExpressionParser;
import casio.calc.solve.result.CubicResult;
import casio.calc.solve.result.LinearResult;
import casio.calc.solve.result.QuarticResult;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.expr.array.ArrayExpression;
import casio.result.Result;
import casio.result.SimpleResult;
import org.matheclipse.core.interfaces.IAST;

/**
 * Linear systems of 2, 3 and 4 unknowns. Row i of the grid holds the coefficients of equation i
 * and, in its last cell, the right-hand side.
 */
public class FactorTask {

    /**
     * Both are empty arrays but distinct objects. Callers test them with ==, so returning any
     * other empty array would lose which case happened.
     */
    private static final Result[] NO_SOLUTION = new Result[0];
    private static final Result[] INFINITE_SOLUTIONS = new Result[0];

    public static LinearResult solveMatrix(ArrayExpression input, EvaluateConfig config) {
        return new MatrixRankSolver().solve(input, config);
    }

    public static CubicResult solveVector(ArrayExpression input, EvaluateConfig config) {
        Result[] x = solve(input, 3, config);
        if (x.length == 0) {
            // An empty result is always one of the two sentinels; the two flags say which.
            return new CubicResult(x == NO_SOLUTION, x == INFINITE_SOLUTIONS);
        }
        return new CubicResult(x[0], x[1], x[2]);
    }

    public static QuarticResult solveTable(ArrayExpression input, EvaluateConfig config) {
        Result[] x = solve(input, 4, config);
        if (x.length == 0) {
            return new QuarticResult(x == NO_SOLUTION, x == INFINITE_SOLUTIONS);
        }
        return new QuarticResult(x[0], x[1], x[2], x[3]);
    }

    /**
     * As MatrixRankSolver: unequal ranks of the coefficient and augmented matrices mean no
     * solution, a rank below n infinitely many.
     */
    private static Result[] solve(ArrayExpression input, int n, EvaluateConfig config) {
        // For n = 2 and cells whose engine text is 1,2,5 / 3,4,6 this builds {{1,2},{3,4}},
        // {{1,2,5},{3,4,6}} and {5,6}.
        StringBuilder matrix = new StringBuilder("{");
        StringBuilder augmented = new StringBuilder("{");
        StringBuilder vector = new StringBuilder("{");
        for (int r = 0; r < n; r++) {
            String separator = r > 0 ? "," : "";
            matrix.append(separator).append('{');
            augmented.append(separator).append('{');
            // c runs to n inclusive, so the last cell of a row goes only to the augmented row.
            for (int c = 0; c <= n; c++) {
                String cell = ExpressionParser.toEngineString(input.getCell(r, c), config);
                if (c < n) {
                    matrix.append(c > 0 ? "," : "").append(cell);
                }
                augmented.append(c > 0 ? "," : "").append(cell);
            }
            matrix.append('}');
            augmented.append('}');
            vector.append(separator).append(ExpressionParser.toEngineString(input.getCell(r, n), config));
        }
        matrix.append('}');
        augmented.append('}');
        vector.append('}');

        CalcEngine engine = CalcEngine.getInstance();
        int rank = engine.evaluate("MatrixRank(" + matrix + ")").toIntDefault();
        int augmentedRank = engine.evaluate("MatrixRank(" + augmented + ")").toIntDefault();
        // An augmented rank above the coefficient rank means the equations contradict each other.
        // Equal ranks below n leave unknowns free.
        if (rank != augmentedRank) {
            return NO_SOLUTION;
        }
        if (rank < n) {
            return INFINITE_SOLUTIONS;
        }
        IAST solution = (IAST) engine.compute(engine.parse("LinearSolve(" + matrix + "," + vector + ")"), config);
        Result[] x = new Result[n];
        for (int i = 0; i < n; i++) {
            // The engine's list keeps its head at index 0, so unknown i is element i+1.
            x[i] = new SimpleResult(ExpressionParser.fromEngineResult(solution.get(i + 1)));
        }
        return x;
    }
}
