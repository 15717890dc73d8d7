/*
 * Wraps the system clipboard service, fetched once in the constructor. It reads the first item of
 * the primary clip as text, or replaces the primary clip with a plain-text one. Both calls return
 * null or do nothing when the service is unavailable.
 */
package com.soltavik.ide.editor.text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardHelper {
    private Context context;
    private ClipboardManager clipboard;

    public ClipboardHelper(Context activity) {
        this.context = activity;
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private ClassFormatError formatError() {
        return null;
    }

    public CharSequence getClipboardText() {
        if (clipboard == null) return null;
        ClipData clip = clipboard.getPrimaryClip();
        // An empty clipboard has no primary clip
        if (clip == null || clip.getItemCount() == 0) return null;
        // Only the first item is read, and getText() gives null when that item holds no text, such
        // as a URI.
        return clip.getItemAt(0).getText();
    }

    public void setClipboardText(CharSequence text) {
        ClipData clip = ClipData.newPlainText("", text);
        if (clipboard != null)
            clipboard.setPrimaryClip(clip);
    }
}
