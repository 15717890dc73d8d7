/*
 * Builds a holder from a single decimal-number token for 255 with hexadecimal as the output base,
 * and checks the symbol of the first displayed token.
 */
package casio.core.ui;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import casio.expr.array.ExpressionList;
import casio.expression.eval.number.NumberBase;
import casio.g.d.token.DecimalNumber;
import casio.parser.token.Token;

/**
 * A BASE-N result is shown in its output base.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressionHolderTest {

    @Test
    public void showsTheValueInItsBase() {
        // 255 = 15·16 + 15, so in base 16 it is two digits of fifteen, which are expected in
        // lowercase as "ff".
        ExpressionHolder holder = new ExpressionHolder(new ExpressionList(new Token[]{
                new DecimalNumber(new BigInteger("255"), 16, 32)}), NumberBase.HEXADECIMAL);
        // the display draws each token's symbol
        assertEquals("ff", holder.toExpression(null).get(0).getSymbol());
    }
}
