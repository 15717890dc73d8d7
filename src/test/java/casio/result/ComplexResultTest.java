/*
 * Checks complex evaluation directly through the engine. A helper builds the tokens for
 * (a+i)(1−i), and the engine evaluates them with complex mode on. The result is then rendered as
 * text, converted to polar form in degrees and converted back to rectangular form.
 */
package casio.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import casio.calc.operator.OperatorFactory2;
import casio.calc.parser.ExpressionParser;
import casio.eval.config.AngleUnit;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.expr.array.ExpressionList;
import casio.expression.bracket.BracketFactory;
import casio.g.d.symbol.ConstantFactory;
import casio.g.d.token.TokenFactory;
import casio.parser.token.Token;

/**
 * COMPLEX results through the engine: the a+bi form and its r∠θ form.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplexResultTest {

    /** (a+i)(1-i) */
    private static ExpressionList product(Token a) {
        // The two bracket groups sit side by side with no operator token, so the product relies on
        // implicit multiplication.
        return new ExpressionList(new Token[]{
                BracketFactory.createParenthesesOpen(), a, OperatorFactory2.plusOperator(), ConstantFactory.constantI(),
                BracketFactory.createParenthesesClose(), BracketFactory.createParenthesesOpen(), TokenFactory.createOne(),
                OperatorFactory2.subtractOperator(), ConstantFactory.constantI(), BracketFactory.createParenthesesClose()});
    }

    private static String text(Result result) {
        return ExpressionParser.toText(result.toExpression(null));
    }

    @Test
    public void productInRectangularAndPolarForm() {
        EvaluateConfig config = EvaluateConfig.create().setComplexMode(true);
        // With a = 1 the result is (1+i)(1−i) = 1 − i² = 2, a purely real value.
        assertEquals("2", text(CalcEngine.evaluate(product(TokenFactory.createOne()), config)));

        // (2+i)(1-i) = 3-i
        Result result = CalcEngine.evaluate(product(TokenFactory.createTwo()), config);
        assertTrue(result instanceof ComplexResult);
        // The imaginary part is written with its coefficient even when that is 1, so the text is
        // "-1i".
        assertEquals("3-1i", text(result));

        // The angle unit is set to degrees so that the polar angle below is in degrees.
        PolarResult polar = (PolarResult) result.toPolar(null, config.setAngleUnit(AngleUnit.DEGREE));
        // |3−i| = √(9+1) = √10 and atan2(−1, 3) ≈ −18.4349°; both are parsed as doubles and
        // compared within 1e-9.
        assertEquals(Math.sqrt(10), Double.parseDouble(ExpressionParser.toText(polar.getRadiusExpression())), 1e-9);
        assertEquals(-18.434948822922, Double.parseDouble(ExpressionParser.toText(polar.getAngleExpression())), 1e-9);
        // Converting the polar form back must give the same rectangular text as the original
        // result.
        assertEquals("3-1i", text(polar.toRectangular(null, config)));
    }
}
