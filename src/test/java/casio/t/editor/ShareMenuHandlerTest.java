/*
 * Builds a display view that holds a parsed expression and wraps it in the share menu handler. The
 * handler is fed menu items by id, and the tests check the clipboard text, the toast and the
 * broadcast intents each item produces.
 */
package casio.t.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import casio.calc.parser.ExpressionParser;
import casio.theme.ClipboardHelper;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.display.CalcDisplayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareMenuHandlerTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private ShareMenuHandler handlerFor(String expression) {
        CalcDisplayView view = new CalcDisplayView(context);
        view.setExpression(ExpressionParser.parse(expression));
        return new ShareMenuHandler(view);
    }

    @Test
    public void latexItemCopiesTheDisplayedExpression() {
        handlerFor("1/2").onMenuItemClick(new RoboMenuItem(R.id.action_export_latex));
        // 1/2 must export as the LaTeX fraction \frac{1}{2}; the backslashes are doubled only for
        // the Java string.
        assertEquals("\\frac{1}{2}", ClipboardHelper.getClipboardText(context).toString());
        assertEquals(context.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pasteItemBroadcastsToThisAppOnly() {
        // onMenuItemClick returns true when it handles the item.
        assertTrue(handlerFor("1").onMenuItemClick(new RoboMenuItem(R.id.action_paste)));
        List<Intent> sent = shadowOf(context).getBroadcastIntents();
        assertEquals("casio.calculator.keyboards.ACTION_PASTE", sent.get(0).getAction());
        // The intent carries this app's package name, which limits delivery to this app; only the
        // first recorded broadcast is checked.
        assertEquals(context.getPackageName(), sent.get(0).getPackage());
    }
}
