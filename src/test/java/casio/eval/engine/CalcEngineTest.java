/*
 * Exercises CalcEngine.calculate on token lists built directly from the token, operator and
 * bracket factories, and compares the text that ExpressionParser.toText produces for each result.
 * The helpers tokens, text and calc wrap building the list, turning a result into text, and one
 * evaluation. The cases cover precedence, exact fractions with a decimal view, angle units, powers
 * and combinatorics, and the exceptions for malformed, empty and divide-by-zero input. They also
 * cover engine numbers read back, display formats, symbolic simplification and the bounds of
 * RandomInt.
 */
package casio.eval.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.hipparchus.fraction.BigFraction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import casio.calc.operator.OperatorFactory2;
import casio.calc.parser.ExpressionParser;
import casio.eval.config.AngleUnit;
import casio.eval.config.CalculateType;
import casio.eval.config.EvaluateConfig;
import casio.expr.array.ExpressionList;
import casio.expression.bracket.BracketFactory;
import casio.expression.token.function.FunctionParser;
import casio.g.a.errors.WrappedParseException;
import casio.g.a.errors.parse.GrammarException;
import casio.g.a.errors.parse.StreamException;
import casio.g.a.format.DisplayFormatter;
import casio.g.a.format.DisplayMode;
import casio.g.d.token.DecimalNumber;
import casio.g.d.token.TokenFactory;
import casio.parser.token.Token;
import casio.result.FractionResult;
import casio.result.Result;

@RunWith(RobolectricTestRunner.class)
public class CalcEngineTest {

    private static ExpressionList tokens(Token... tokens) {
        return new ExpressionList(tokens);
    }

    private static String text(ExpressionList list) {
        return ExpressionParser.toText(list);
    }

    private static String calc(ExpressionList input, EvaluateConfig config) {
        // Only the output expression's text is kept, so the result type is lost; tests that check
        // for FractionResult call calculate themselves.
        return text(CalcEngine.calculate(input, config).getOutputExpression());
    }

    /** The "=" key: CalcEngine.calculate is the resolver ThreadedCalculator runs for CalculatorPresenter. */
    @Test
    public void equalsKeyEvaluatesTokens() {
        // 1 + 2 × 3 gives 7, not 9, so multiplication is applied before addition.
        assertEquals("7", calc(tokens(TokenFactory.createOne(), OperatorFactory2.plusOperator(), TokenFactory.createTwo(),
                OperatorFactory2.multiplyOperator(), TokenFactory.createThree()), EvaluateConfig.create()));
    }

    @Test
    public void fractionsStayExactWithADecimalAlternative() {
        EvaluateConfig config = EvaluateConfig.create();
        Result result = CalcEngine.calculate(tokens(TokenFactory.createOne(), OperatorFactory2.divideOperator(), TokenFactory.createTwo(),
                OperatorFactory2.plusOperator(), TokenFactory.createOne(), OperatorFactory2.divideOperator(), TokenFactory.createThree()), config);
        assertTrue(result instanceof FractionResult);
        // 1/2 + 1/3 = 3/6 + 2/6 = 5/6, kept as an exact fraction whose numerator and denominator
        // are each wrapped in parentheses.
        assertEquals("((5)/(6))", text(result.getOutputExpression()));
        // startsWith checks the leading digits of 0.8333… and leaves the length and rounding of
        // the tail unchecked.
        assertTrue(text(result.toDecimal(null, config).toExpression(null)).startsWith("0.8333333333"));
    }

    @Test
    public void sinUsesTheAngleUnit() {
        EvaluateConfig degree = EvaluateConfig.create().setAngleUnit(AngleUnit.DEGREE);
        // Sin(30) in degrees is exactly one half, and the result comes back as the fraction 1/2
        // rather than 0.5.
        assertEquals("((1)/(2))", calc(tokens(FunctionParser.parseFunction("Sin"), BracketFactory.createParenthesesOpen(),
                TokenFactory.createThree(), TokenFactory.createZero(), BracketFactory.createParenthesesClose()), degree));
    }

    @Test
    public void powerFactorialAndCombination() {
        EvaluateConfig config = EvaluateConfig.create();
        // The digit tokens 1 and 0 after the power operator join into 10, so the input is 2^10 =
        // 1024.
        assertEquals("1024", calc(tokens(TokenFactory.createTwo(), OperatorFactory2.powerOperator(), TokenFactory.createOne(),
                TokenFactory.createZero()), config));
        assertEquals("120", calc(tokens(TokenFactory.createFive(), OperatorFactory2.factorialOperator()), config));
        // 5C2 = 5 × 4 / 2 = 10.
        assertEquals("10", calc(tokens(TokenFactory.createFive(), OperatorFactory2.combinationOperator(), TokenFactory.createTwo()), config));
    }

    @Test
    public void errorPaths() {
        EvaluateConfig config = EvaluateConfig.create();
        // A parenthesis left unclosed is still accepted: (1+2 evaluates to 3.
        assertEquals("3", calc(tokens(BracketFactory.createParenthesesOpen(), TokenFactory.createOne(), OperatorFactory2.plusOperator(),
                TokenFactory.createTwo()), config));
        try {
            // An operator with no right operand raises GrammarException.
            CalcEngine.calculate(tokens(TokenFactory.createOne(), OperatorFactory2.plusOperator()), config);
            fail();
        } catch (GrammarException expected) {
        }
        try {
            // An empty token list raises StreamException instead of returning a result.
            CalcEngine.calculate(new ExpressionList(), config);
            fail();
        } catch (StreamException expected) {
        }
        try {
            CalcEngine.calculate(tokens(TokenFactory.createOne(), OperatorFactory2.divideOperator(), TokenFactory.createZero()), config);
            fail();
        } catch (WrappedParseException expected) {
            // Division by zero surfaces as WrappedParseException, whose message carries the
            // expression text 1/0.
            assertTrue(expected.getMessage().contains("1/0"));
        }
    }

    /** An engine number with a negative power of ten (an Eigenvectors cell) goes back to the engine with its value, 15 digits. */
    @Test
    public void negativePowerOfTenReadBack() {
        EvaluateConfig config = EvaluateConfig.create().setCalculateType(CalculateType.DECIMAL);
        // evaluate takes an engine-syntax string, N forces a numeric value, and fromEngineResult
        // turns that value into tokens. In DECIMAL mode those tokens print with 15 significant
        // digits.
        ExpressionList value = ExpressionParser.fromEngineResult(CalcEngine.getInstance().evaluate("N(Pi*10^-11)"));
        assertEquals("3.14159265358979E-11", calc(value, config));
    }

    @Test
    public void resultForms() {
        DecimalNumber number = new DecimalNumber(12345.678);
        // FIXED mode rounds 12345.678 to two decimals, giving 12345.68.
        assertEquals("12345.68", text(DisplayFormatter.formatToken(number, DisplayMode.FIXED, 3, 2, 3)));
        assertTrue(text(DisplayFormatter.formatToken(number, DisplayMode.SCI, 3, 2, 3)).startsWith("1.235"));
        // ENG keeps the exponent a multiple of three, so 12345.678 reads as 12.3… times ten to the
        // 3rd.
        assertTrue(text(DisplayFormatter.formatToken(number, DisplayMode.ENG, 3, 2, 3)).startsWith("12.3"));
        // ENG_SI replaces the power of a thousand with the SI prefix k.
        assertTrue(text(DisplayFormatter.formatToken(number, DisplayMode.ENG_SI, 3, 2, 3)).endsWith("k"));
        FractionResult sevenThirds = new FractionResult(new BigFraction(7, 3));
        EvaluateConfig config = EvaluateConfig.create();
        // 7/3 = 2 + 1/3, and the mixed form writes the whole part 2 before the fraction.
        assertEquals("2((1)/(3))", text(sevenThirds.toMixedFraction(null, config).getOutputExpression()));
        // toScientific gives the recurring form, with the repeating digit 3 in parentheses.
        assertEquals("2.(3)", text(sevenThirds.toScientific(null, config).getOutputExpression()));
        assertTrue(text(sevenThirds.toDecimal(null, config).toExpression(null)).startsWith("2.3333333333"));
    }

    /** The CAS samples of the premium screen. */
    @Test
    public void symbolicEvaluators() {
        EvaluateConfig config = EvaluateConfig.create();
        // (x−1)(x+1)(x²+1) + 1 = (x²−1)(x²+1) + 1 = x⁴ − 1 + 1 = x⁴.
        assertEquals("x^(4)", text(new MathFunction().evaluateList(ExpressionParser.parse("(x-1)(x+1)(x^2+1)+1"), config)
                .getOutputExpression()));
        // (1−x)²(4−3x) = (1 − 2x + x²)(4 − 3x) = 4 − 11x + 10x² − 3x³, the input polynomial in
        // factored form.
        assertEquals("(1-x)^(2)*(4-3*x)", text(new WriterEvaluator().evaluateList(ExpressionParser.parse("(-3)*x^3+10*x^2-11*x+4"), config)
                .getOutputExpression()));
    }

    /** RandomInteger(n) already includes n: RandomInt(1,2) never gives 3. */
    @Test
    public void randomIntStaysWithinItsBounds() {
        // Each of the 200 draws must be 1 or 2. The loop only bounds the range and does not check
        // that both values turn up.
        for (int i = 0; i < 200; i++) {
            int value = CalcEngine.getInstance().evaluate("RandomInt(1,2)").toIntDefault();
            assertTrue(String.valueOf(value), value == 1 || value == 2);
        }
    }
}
