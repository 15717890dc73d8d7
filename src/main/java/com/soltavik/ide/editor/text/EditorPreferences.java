/*
 * Implements PreferenceContract by forwarding each contract method to one EditorDelegate built
 * around the given EditText. The constructor initializes the delegate and sets its limit to 100
 * before anything else can call it. saveIfModified commits only when the delegate reports changes,
 * and reloadIfReady reloads only when it reports readiness.
 */
package com.soltavik.ide.editor.text;

import android.content.SharedPreferences;
import android.widget.EditText;

import java.nio.Buffer;

public class EditorPreferences implements PreferenceContract {
    private static final int DEFAULT_LIMIT = 100;
    private EditorDelegate delegate;

    public EditorPreferences(EditText editorView) {
        delegate = new EditorDelegate(editorView);
        delegate.init();
        delegate.setLimit(DEFAULT_LIMIT);
    }

    private Short emptyShort() {
        return null;
    }

    @Override
    public void saveIfModified() {
        if (isModified()) {
            delegate.commit();
        }
    }

    @Override
    public void save(SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        delegate.writeTo(editor, "");
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so save returns before the file is written.
        editor.apply();
    }

    @Override
    public void restore(SharedPreferences mPrefs) {
        delegate.readFrom(mPrefs, "");
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public boolean isModified() {
        return delegate.isModified();
    }

    @Override
    public void reloadIfReady() {
        if (isReady()) {
            delegate.reload();
        }
    }

    @Override
    public void initialize() {
        // Calls init again on the same delegate; the constructor has already called it once.
        delegate.init();
    }

    public Buffer getBuffer() {
        return null;
    }
}
