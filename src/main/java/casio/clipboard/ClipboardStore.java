package casio.clipboard;

import android.content.Context;

import casio.expr.array.ExpressionList;

/**
 * Holds one copied expression together with its text form, saved and restored through a Context.
 */
public interface ClipboardStore {
    void load(Context context);

    /**
     * Copy expression to clipboard
     * @param context - the context
     * @param expression - expression
     * @param text - text format
     */
    void copy(Context context, ExpressionList expression, String text);

    void clear();

    void save(Context context);

    ExpressionList paste(Context context);
}
