package casio.document.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.display.DisplayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import casio.calc.parser.ExpressionParser;
import casio.document.spans.BoxedTextSpan;

@RunWith(RobolectricTestRunner.class)
public class XmlDocumentParserTest {

    @Test
    public void rendersTitleMarkupAndACalculatedDisplay() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout document = new XmlDocumentParser(activity).parseDocument("<document><title>Fractions</title>"
                + "<text>Press **S-D** or `=`</text>"
                + "<display calculate=\"true\"><expr>1/2+1/3</expr></display></document>");
        assertEquals(3, document.getChildCount());
        assertTrue(((TextView) document.getChildAt(0)).isAllCaps());

        Spanned text = (Spanned) ((TextView) document.getChildAt(1)).getText();
        assertEquals("Press S-D or `=`", text.toString());
        assertEquals(6, text.getSpanStart(text.getSpans(0, text.length(), StyleSpan.class)[0]));
        assertEquals(13, text.getSpanStart(text.getSpans(0, text.length(), BoxedTextSpan.class)[0]));

        // The expression is evaluated in the background, then shown.
        DisplayView display = (DisplayView) document.getChildAt(2).findViewById(R.id.display_output);
        for (int i = 0; i < 200 && display.getExpression().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("((5)/(6))", ExpressionParser.toText(display.getExpression()));
    }
}
