/*
 * Multi-line, monospaced text field used as an editor. Each of its three constructors, whether
 * called from code or from XML inflation, ends in applyDefaults, so every instance gets the same
 * typeface, start gravity and multi-line input.
 */
package casio.programming;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.Gravity;

import java.io.FileDescriptor;
import java.io.InvalidClassException;
import java.nio.FloatBuffer;

/**
 * Editor View for Math Engine
 */

public class EditorView extends AppCompatEditText {

    public EditorView(Context context) {
        super(context);
        applyDefaults(context);
    }
    public InvalidClassException invalidClassError;
    private FloatBuffer floatBuffer;
    public FileDescriptor descriptor;

    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDefaults(context);
    }
    private ExceptionInInitializerError initError;

    public EditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDefaults(context);
    }

    /**
     * Set default properties to Editor
     */

    private void applyDefaults(final Context context) {
        // Monospace keeps characters the same width so that code columns line up, and
        // setSingleLine(false) lets typed newlines stay in the text.
        setTypeface(Typeface.MONOSPACE);
        setGravity(Gravity.START);
        setSingleLine(false);
    }
}
