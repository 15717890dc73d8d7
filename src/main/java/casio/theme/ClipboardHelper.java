/*
 * Reads and writes plain text on the Android system clipboard through ClipboardManager, each
 * method fetching the service from the Context it is given.
 */
package casio.theme;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardHelper {

    public static CharSequence getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // No service or no primary clip yields null, so callers must handle null as well as text.
        if (clipboardManager == null) {
            return null;
        }
        if (!clipboardManager.hasPrimaryClip()) {
            return null;
        }
        ClipData clipData = clipboardManager.getPrimaryClip();
        // Only the first item is read; coerceToText also converts non-text items into text.
        return clipData.getItemAt(0).coerceToText(context);

    }


    private ClassFormatError createErrorStub() {
        return null;
    }

    @SuppressWarnings("deprecation")
    public static boolean copyText(Context context, CharSequence label, CharSequence text) {
        ClipboardManager clipboardManager = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        // Returns true on every path; the clip is set only when the service lookup gives a
        // manager.
        if (clipboardManager != null) clipboardManager.setPrimaryClip(clip);
        return true;
    }
}
