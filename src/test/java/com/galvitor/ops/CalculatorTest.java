/*
 * Evaluates expressions with the 32-bit width and checks several rules: precedence, right-grouped
 * powers, unary minus, decimal division and wrap-around on overflow. It also checks that each
 * malformed input throws ExpressionException.
 */
package com.galvitor.ops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import casio.expression.eval.number.OperatorTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    private static String compute(String expression) {
        return new Calculator(expression, OperatorTable.BitWidth.BIT_32).compute().toPlainString();
    }

    @Test
    public void arithmeticRules() {
        assertEquals("7", compute("1+2*3"));
        // 2^3^2 groups as 2^(3^2) = 2^9 = 512; grouping from the left would give 64.
        assertEquals("512", compute("2^3^2"));
        assertEquals("-1", compute("-(3-2)"));
        assertEquals("2.5", compute("5/2"));
        // 2147483647 is the largest 32-bit int, so adding 1 wraps to -2147483648.
        assertEquals("-2147483648", compute("2147483647+1"));
    }

    @Test
    public void malformedExpressionsThrow() {
        for (String bad : new String[]{"(1+2", "1+2)", "1+", "2 3", "", "Foo(1)", "1,2"}) {
            try {
                compute(bad);
                // fail throws an AssertionError, which the ExpressionException handler does not
                // catch, so input that computes without an error fails the test.
                fail(bad);
            } catch (Expression.ExpressionException expected) {
                // expected
            }
        }
    }
}
