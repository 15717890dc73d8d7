/*
 * Keeps one process-wide copy of the last copied expression together with its text form, puts that
 * text on the system clipboard, and persists both through SerialDatabase under the keys
 * clipboard.expr and clipboard.str. paste returns the stored expression only while the system
 * clipboard still holds exactly the same text, so copying anything else in between makes it return
 * null. After a restart, load has to run before paste, otherwise both fields are still null.
 */
package casio.clipboard;

import android.content.Context;

import casio.database.SerialDatabase;
import casio.expr.array.ExpressionList;
import casio.theme.ClipboardHelper;

import java.io.FileReader;

/**
 * Copy, paste expression
 */
public class ExpressionClipboardManager implements ClipboardStore {
    private static final String TAG = "ExpressionClipboardMana";
    private static ExpressionClipboardManager INSTANCE;
    private ExpressionList expression;
    private String text;
    private Runnable callback;

    public FileReader reader;

    private ExpressionClipboardManager() {

    }

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static ExpressionClipboardManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ExpressionClipboardManager();
        }
        return INSTANCE;
    }

    /**
     * Persist data to disk
     */
    private void persistState(Context context) {
        save(context);
    }

    @Override
    public void load(Context context) {
        SerialDatabase database = new SerialDatabase(context);
        // A missing or unreadable entry lands in the empty catch, leaving the fields unchanged, or
        // only the expression set if the second read fails.
        try {
            this.expression = database.readVector("clipboard.expr");
            this.text = database.readAs("clipboard.str", String.class);
        } catch (Exception ignored) {
        }
    }

    public void copy(Context context, ExpressionList expression, String text) {
        // Stores a copy so later edits to the caller's list do not change what paste returns.
        this.expression = expression.copy();
        this.text = text;
        ClipboardHelper.copyText(context, "Ncalc fx expression", text);
        persistState(context);
    }

    /**
     * Clears memory only; the persisted keys keep their old values until the next save.
     */
    public void clear() {
        this.text = null;
        this.expression = null;
    }

    public void save(Context context) {
        SerialDatabase database = new SerialDatabase(context);
        database.writeNamed("clipboard.expr", this.expression);
        database.writeNamed("clipboard.str", this.text);
    }

    public ExpressionList paste(Context context) {
        CharSequence text = ClipboardHelper.getClipboardText(context);
        // Example: after copying with text "1+2", the user copies "x" elsewhere; the texts differ,
        // so null is returned.
        if (text != null && text.toString().equals(this.text)) {
            return expression;
        }
        return null;
    }
}
