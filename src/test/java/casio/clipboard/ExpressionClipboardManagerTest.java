/*
 * Checks the shared ExpressionClipboardManager: a copy made from one CalcDisplayView pastes into
 * another, and a copy restored by load comes back after clear, unless the system clipboard then
 * holds other text.
 */
package casio.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import casio.calc.parser.ExpressionParser;
import casio.theme.ClipboardHelper;

import com.solriria.calc.casio.office.view.display.CalcDisplayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpressionClipboardManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void copiedExpressionPastesIntoAnotherEditor() {
        CalcDisplayView source = new CalcDisplayView(context);
        source.setExpression(ExpressionParser.parse("1+2"));
        source.onCopy();

        CalcDisplayView target = new CalcDisplayView(context);
        target.onPaste();
        assertEquals("1+2", ExpressionParser.format(target.getExpression()));
    }

    @Test
    public void storedCopyIsReloadedAfterARestartButNotForForeignText() {
        ExpressionClipboardManager clipboard = ExpressionClipboardManager.getInstance();
        clipboard.copy(context, ExpressionParser.parse("3*4"), "3*4");
        // clear empties what the manager holds in memory, so paste finds nothing until load reads
        // the copy back.
        clipboard.clear();
        assertNull(clipboard.paste(context));

        clipboard.load(context);
        assertEquals("3*4", ExpressionParser.format(clipboard.paste(context)));

        // Once other text replaces the copied "3*4", paste returns null.
        ClipboardHelper.copyText(context, "other", "7-1");
        assertNull(clipboard.paste(context));
    }
}
