package casio.t.editor;

import casio.expr.array.ExpressionList;

/**
 * A view displaying an expression with a cursor.
 */

public interface EditorView extends CursorHost, ScrollAware, ActionHandler {

	void refresh();

    void clearState();

    /**
     * Set the Expression.
     *
     * @param expression the new expression
     */
    void setExpression(ExpressionList expression);

    /**
     * A View subclass already has public invalidate and requestLayout, so it satisfies these
     * without new code.
     */
    void invalidate();

    void requestLayout();

    void setTextSize(float size);

}
