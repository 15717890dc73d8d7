/*
 * Checks the exporters on the expression 1/2. PrettyXmlExporter returns LaTeX, CompactXmlExporter
 * returns MathML and PlainTextExporter returns plain text, and PlainTextExporter rejects null with
 * ExportException. Image export renders a CalcDisplayView and must return a content URI from the
 * app's file provider. The file behind that URI, under images in the files directory, must begin
 * with the PNG signature.
 */
package casio.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import casio.calc.parser.ExpressionParser;
import casio.expr.array.ExpressionList;

import com.solriria.calc.casio.office.view.display.CalcDisplayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;

/**
 * Native graphics mode makes the view's drawing produce real pixel data, which the image export
 * then encodes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportTest {
    /**
     * A fresh copy is parsed for each test instance and is the input to all three tests.
     */
    private final ExpressionList half = ExpressionParser.parse("1/2");

    @Test
    public void exportsLatexMathmlAndPlainText() throws Exception {
        assertEquals("\\frac{1}{2}", new PrettyXmlExporter().export(half));
        String mathml = new CompactXmlExporter().export(half);
        assertTrue(mathml, mathml.contains("<mfrac><mn>1</mn><mn>2</mn></mfrac>"));
        assertEquals("1/2", new PlainTextExporter().export(half));
    }

    @Test(expected = ExportException.class)
    public void plainTextOfNothingFails() throws Exception {
        new PlainTextExporter().export(null);
    }

    @Test
    public void imageExportWritesPngBehindShareableUri() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CalcDisplayView view = new CalcDisplayView(context);
        view.setExpression(half);
        Uri uri = new ImageExporter().export(view);
        assertEquals("content", uri.getScheme());
        // The authority is the package name followed by .fileprovider, so the URI comes from the
        // app's FileProvider.
        assertEquals(context.getPackageName() + ".fileprovider", uri.getAuthority());
        File file = new File(context.getFilesDir(), "images/tmp.png");
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            in.read(head);
        }
        assertEquals("\u0089PNG", new String(head, "ISO-8859-1"));
    }
}
