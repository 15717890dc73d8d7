/*
 * Exercises the polynomial, linear-system and inequality solvers on coefficients parsed from
 * strings. Helpers turn strings into parsed rows or rectangular grids. Results are read back
 * either as display text or as a value that the shared engine evaluates, all under one evaluation
 * config. As the traced expectations show, coefficients run from the highest power down. The tests
 * assert on roots, extrema, flags and solution-kind markers.
 */
package casio.core.equation.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import casio.calc.parser.ExpressionParser;
import casio.calc.solve.result.CubicResult;
import casio.calc.solve.result.LinearResult;
import casio.calc.solve.result.QuadraticResult;
import casio.calc.solve.result.RootCollection;
import casio.core.mode.InequalityMode;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;
import casio.result.Result;

/** The solving tasks as SolverPresenter and SolveFragment call them, on coefficient rows and grids. */
@RunWith(RobolectricTestRunner.class)
public class SolverTasksTest {

    /**
     * One default config is shared by every solve and every conversion to engine text, so all
     * tests run under the same evaluation settings.
     */
    private static final EvaluateConfig CONFIG = EvaluateConfig.create();

    /**
     * Each string is parsed into its own expression and the order is kept, so row("1", "-3", "2")
     * stands for the coefficients of x^2 - 3x + 2.
     */
    private static ExpressionList[] row(String... cells) {
        ExpressionList[] row = new ExpressionList[cells.length];
        for (int i = 0; i < cells.length; i++) {
            row[i] = ExpressionParser.parse(cells[i]);
        }
        return row;
    }

    /**
     * The column count is taken from the first row, so every row passed in is expected to have
     * that many cells.
     */
    private static ArrayExpression grid(String[]... rows) {
        ArrayExpression grid = new ArrayExpression(rows.length, rows[0].length);
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < rows[r].length; c++) {
                grid.setCell(r, c, ExpressionParser.parse(rows[r][c]));
            }
        }
        return grid;
    }

    /**
     * Gives the display text of a result; used where the exact written answer is checked, such as
     * "2" or "i".
     */
    private static String text(Result result) {
        return ExpressionParser.toText(result.getOutputExpression());
    }

    /**
     * Converts the result to engine syntax and evaluates it to a decimal string; used where the
     * numeric value is checked rather than its written form.
     */
    private static String value(Result result) {
        return CalcEngine.getInstance().evaluate(ExpressionParser.toEngineString(result.getOutputExpression(), CONFIG)).toString();
    }

    @Test
    public void quadraticStepsThroughRootsAndVertex() {
        // For x^2 - 3x + 2 the roots are 2 and 1. The vertex lies at x = 3/2 = 1.5, with y = 2.25
        // - 4.5 + 2 = -0.25.
        QuadraticResult result = PolynomialTask.solveEquation(row("1", "-3", "2"), CONFIG);
        assertEquals("2", text(result.getX1()));
        assertEquals("1", text(result.getX2()));
        assertEquals("1.5", value(result.getXMinMax()));
        assertEquals("-0.25", value(result.getYMinMax()));
        assertFalse(result.isFlagged());
        // With a negative leading coefficient, -x^2 + 4, the flag is expected to be set, unlike
        // the case above.
        assertTrue(PolynomialTask.solveEquation(row("-1", "0", "4"), CONFIG).isFlagged());
    }

    @Test
    public void quadraticWithComplexRoots() {
        // x^2 + 1 has discriminant 0 - 4 = -4, so its roots are ±i, and the positive one comes
        // first.
        QuadraticResult result = PolynomialTask.solveEquation(row("1", "0", "1"), CONFIG);
        assertEquals("i", text(result.getX1()));
        assertEquals("-i", text(result.getX2()));
    }

    @Test
    public void cubicRootsFeedTheRootsDialog() {
        // x^3 - 6x^2 + 11x - 6 = (x-1)(x-2)(x-3). Here the root list and the vector both hold 1,
        // 2, 3 in that order.
        RootCollection roots = PolynomialTask.solveSystem(row("1", "-6", "11", "-6"), CONFIG);
        assertEquals(3, roots.getRoots().size());
        assertEquals("1", text(roots.getRoots().get(0)));
        assertEquals("2", text(roots.getRoots().get(1)));
        assertEquals("3", text(roots.getRoots().get(2)));
        assertEquals("[1, 2, 3]", roots.getVector().toString());
        // Three real roots that the cubic formula writes with i come out as real decimals.
        assertEquals("[1.53209, 0.347296, -1.87939]",
                PolynomialTask.solveSystem(row("1", "0", "-3", "1"), CONFIG).getVector().toString());
    }

    @Test
    public void plotPolynomialParses() {
        // Builds engine text for the polynomial in the named variable. The engine prints it back
        // from the constant term upward, as 2-3*x+x^2.
        String polynomial = PolynomialTask.buildPolynomial(row("1", "-3", "2"), CONFIG, "x");
        assertEquals("2-3*x+x^2", CalcEngine.getInstance().evaluate(polynomial).toString());
    }

    @Test
    public void linearSystems() {
        // Each grid row holds the coefficients and then the constant: x + 2y = 3 and 4x + 5y = 6.
        // Substituting x = 3 - 2y gives -3y = -6, so y = 2 and x = -1.
        LinearResult two = FactorTask.solveMatrix(grid(new String[]{"1", "2", "3"}, new String[]{"4", "5", "6"}), CONFIG);
        assertEquals("-1", text(two.getX()));
        assertEquals("2", text(two.getY()));
        // Three equations with an augmented fourth column. 5 + 3 - 2 = 6, 2·3 + 5·(-2) = -4 and
        // 2·5 + 5·3 - (-2) = 27 confirm the expected solution.
        CubicResult three = FactorTask.solveVector(grid(new String[]{"1", "1", "1", "6"},
                new String[]{"0", "2", "5", "-4"}, new String[]{"2", "5", "-1", "27"}), CONFIG);
        assertEquals("5", text(three.getX()));
        assertEquals("3", text(three.getY()));
        assertEquals("-2", text(three.getZ()));
    }

    @Test
    public void singularSystems() {
        // x + y = 1 and 2x + 2y = 3 have the same left side up to a factor but inconsistent
        // constants, so there is no solution. The next pair is the first equation doubled, so it
        // has infinitely many solutions.
        LinearResult none = FactorTask.solveMatrix(grid(new String[]{"1", "1", "1"}, new String[]{"2", "2", "3"}), CONFIG);
        assertTrue(none.isNoSolution());
        assertFalse(none.isInfiniteSolutions());
        LinearResult many = FactorTask.solveMatrix(grid(new String[]{"1", "1", "1"}, new String[]{"2", "2", "2"}), CONFIG);
        assertTrue(many.isInfiniteSolutions());
        assertFalse(many.isNoSolution());
        // In this four-equation table the last row is twice the third and the fourth unknown is
        // never constrained, so infinitely many solutions are expected.
        assertTrue(FactorTask.solveTable(grid(new String[]{"1", "0", "0", "0", "1"}, new String[]{"0", "1", "0", "0", "1"},
                new String[]{"0", "0", "1", "0", "1"}, new String[]{"0", "0", "2", "0", "2"}), CONFIG).isInfiniteSolutions());
    }

    @Test
    public void inequalities() {
        // x^2 - 1 > 0 holds outside the roots -1 and 1, and the two intervals are printed
        // separated by a comma.
        assertEquals("x<-1, 1<x", text(InequalityTask.solve(row("1", "0", "-1"), new InequalityMode(2, ">"), CONFIG)));
        // x^2 - 3x + 2 < 0 holds strictly between the roots 1 and 2. The >= case on the next line
        // keeps both endpoints, written with ≤.
        assertEquals("1<x<2", text(InequalityTask.solve(row("1", "-3", "2"), new InequalityMode(2, "<"), CONFIG)));
        assertEquals("x≤1, 2≤x", text(InequalityTask.solve(row("1", "-3", "2"), new InequalityMode(2, ">="), CONFIG)));
        // (x - 1)^2 <= 0 holds only at the double root, so a single point is printed.
        assertEquals("x=1", text(InequalityTask.solve(row("1", "-2", "1"), new InequalityMode(2, "<="), CONFIG)));
        // x^2 + 1 is positive for every x, so > gives all real numbers and < gives no solution.
        assertEquals("All Real Numbers", text(InequalityTask.solve(row("1", "0", "1"), new InequalityMode(2, ">"), CONFIG)));
        assertEquals("No Solution", text(InequalityTask.solve(row("1", "0", "1"), new InequalityMode(2, "<"), CONFIG)));
    }
}
