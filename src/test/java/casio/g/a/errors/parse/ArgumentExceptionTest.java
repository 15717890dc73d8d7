/*
 * Checks that evaluating the malformed input "1+*" through the shared calculation engine throws an
 * ArgumentException whose message still contains the parser's "Syntax error" text.
 */
package casio.g.a.errors.parse;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import casio.eval.engine.CalcEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArgumentExceptionTest {

    @Test
    public void syntaxErrorKeepsTheParserMessage() {
        try {
            CalcEngine.getInstance().evaluate("1+*");
            // Reached only if evaluate returned instead of throwing.
            fail();
        } catch (ArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Syntax error"));
        }
    }
}
