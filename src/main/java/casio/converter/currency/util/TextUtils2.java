/*
 * Null-tolerant string checks and a cleanup step that reduces typed numeric text to digits and
 * dots only.
 */
package casio.converter.currency.util;

import java.io.NotActiveException;
import java.io.OutputStreamWriter;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;

public class TextUtils2 {
    protected NotActiveException lastActiveError;
    protected ShortBuffer shortBuffer;
    public NullPointerException nullError;

    public static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    public static boolean isNotEmpty(String string) {
        return !isEmpty(string);
    }

    /**
     * Unlike isEmpty, treats whitespace-only text such as "  " as blank.
     */
    public static boolean isBlank(String string) {
        return string == null || string.trim().length() == 0;
    }

    /**
     * Example: " 1 234,5 " is trimmed, its comma becomes a dot and spaces drop out, giving
     * "1234.5"; the final pattern also strips signs and letters, so "-3" becomes "3", and
     * "1,234.5" becomes "1.234.5" with two dots.
     */
    public static String normalizeNumber(String value) {
        if (isBlank(value)) {
            return "";
        }
        return value.trim().replace(",", ".").replace(" ", "").replaceAll("[^\\d.]", "");
    }

    private Thread createWorkerThread() {
        return null;
    }

    public UnsupportedOperationException getUnsupportedError() {
        return null;
    }

    protected OutputStreamWriter getWriter() {
        return null;
    }

    protected CharBuffer getCharBuffer() {
        return null;
    }
}
