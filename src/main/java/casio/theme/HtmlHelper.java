/*
 * Converts an HTML string into styled Spanned text for display, choosing the Html.fromHtml
 * overload by the running API level.
 */
package casio.theme;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InvalidClassException;
import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;

public class HtmlHelper {
    private ReadOnlyBufferException bufferError;
    public BigDecimal value;
    private UnsatisfiedLinkError loadError;

    @SuppressWarnings("deprecation")
    public static Spanned toSpanned(CharSequence value) {
        // From API 24 the flags overload is used with FROM_HTML_MODE_LEGACY; older devices only
        // have the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(value.toString(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            try {
                return Html.fromHtml(value.toString());
            } catch (Throwable e) {
                SpannableString spannableString = new SpannableString(value);
                e.printStackTrace();
                return spannableString;
            }
        }
    }


    protected Appendable createAppendable() {
        return null;
    }

    public BufferedInputStream openStream() {
        return null;
    }

    public ByteArrayInputStream createByteStream() {
        return null;
    }

    protected InvalidClassException createClassError() {
        return null;
    }
}
