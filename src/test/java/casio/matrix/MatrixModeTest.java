/*
 * Exercises matrix and vector arithmetic end to end. Each test writes cells into a stored
 * variable, then builds a token list and runs it through the calculation engine. The output
 * expression is rendered as text and compared. The tests rely on a freshly created MatA, MatB or
 * vector token reading the contents filled through an earlier instance, so every fill must happen
 * before the calculation that reads it.
 */
package casio.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import casio.calc.operator.OperatorFactory2;
import casio.calc.parser.ExpressionParser;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;
import casio.expression.bracket.BracketFactory;
import casio.g.d.token.TokenFactory;
import casio.g.d.value.OperatorFactory;
import casio.g.d.value.VectorVariables;
import casio.matrix.variables.FunctionFactory;
import casio.matrix.variables.MatrixVariableBase;
import casio.matrix.variables.MatrixVariables;
import casio.parser.token.Token;
import casio.result.Result;

@RunWith(RobolectricTestRunner.class)
public class MatrixModeTest {

    /**
     * Only 0 to 3 map to their own digit tokens; every other value, such as 5 or -1, falls through
     * to the digit four, so callers may pass only 0 to 4.
     */
    private static ExpressionList num(int n) {
        Token digit = n == 0 ? TokenFactory.createZero() : n == 1 ? TokenFactory.createOne()
                : n == 2 ? TokenFactory.createTwo() : n == 3 ? TokenFactory.createThree() : TokenFactory.createFour();
        return new ExpressionList(new Token[]{digit});
    }

    /** Fills a matrix variable the way the editor does: resize (Dim), then one cell at a time. */
    private static void fill(MatrixVariableBase variable, int rows, int cols, int... values) {
        // The resize comes first so the matrix already has the target shape when cells are set.
        variable.resetCell(rows, cols);
        ArrayExpression matrix = variable.getMatrix();
        // Values are laid out row by row: with cols = 2, index 3 goes to row 3/2 = 1 and column
        // 3%2 = 1, the bottom-right cell.
        for (int i = 0; i < values.length; i++) matrix.setCell(i / cols, i % cols, num(values[i]));
    }

    private static Result calc(Token... tokens) {
        // Every calculation uses a default configuration, so results do not depend on saved
        // settings.
        return CalcEngine.calculate(new ExpressionList(tokens), EvaluateConfig.create());
    }

    private static String text(Result result) {
        return ExpressionParser.toText(result.getOutputExpression());
    }

    @Test
    public void determinantAndProductOfStoredMatrices() {
        fill(MatrixVariables.createMatA(), 2, 2, 1, 2, 3, 4);
        fill(MatrixVariables.createMatB(), 2, 2, 0, 1, 1, 0);

        // det [[1,2],[3,4]] = 1·4 − 2·3 = −2.
        assertEquals("-2", text(calc(FunctionFactory.createDet(), BracketFactory.createParenthesesOpen(),
                MatrixVariables.createMatA(), BracketFactory.createParenthesesClose())));

        // B swaps the columns of A: row 1 is (1·0+2·1, 1·1+2·0) = (2,1), and row 2 is (3·0+4·1,
        // 3·1+4·0) = (4,3).
        assertEquals("{{2,1},{4,3}}", text(calc(MatrixVariables.createMatA(), OperatorFactory2.multiplyOperator(),
                MatrixVariables.createMatB())));

        // What storeAns writes is what the MatAns token then evaluates to.
        MatrixVariables.storeAns(MatrixVariables.createMatB());
        // Ans now holds B = [[0,1],[1,0]], whose determinant is 0·0 − 1·1 = −1.
        assertEquals("-1", text(calc(FunctionFactory.createDet(), BracketFactory.createParenthesesOpen(),
                MatrixVariables.createMatAns(), BracketFactory.createParenthesesClose())));
    }

    /** Dim VctA / VctB give 3 columns; the dot product of two unit vectors is 0. */
    @Test
    public void vectorDotProduct() {
        fill(VectorVariables.vectorA(), 1, 3, 1, 0, 0);
        fill(VectorVariables.vectorB(), 1, 3, 0, 1, 0);

        // (1,0,0)·(0,1,0) = 1·0 + 0·1 + 0·0 = 0.
        assertEquals("0", text(calc(VectorVariables.vectorA(), OperatorFactory.dotProductOperator(), VectorVariables.vectorB())));
    }

    /** The size shown next to a matrix name is decimal: a 10×8 matrix is not written in octal. */
    @Test
    public void nameShowsDecimalSize() {
        MatrixVariableBase matA = MatrixVariables.createMatA();
        matA.resetCell(10, 8);
        // The symbol is passed as the failure message, so a wrong size shows the whole name.
        assertTrue(matA.getSymbol(), matA.getSymbol().endsWith("[10×8]"));
    }
}
