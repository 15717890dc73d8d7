/*
 * Serializable holder for one snapshot of the calculator display: the expression, cursor position
 * and enable flag, last result, exact and pending flags, button mode and result style. Setters
 * store the given references as they are, with no checks or copies, so a holder and its caller
 * share the same expression and result objects.
 */
package casio.display2;

import casio.display.ResultState;
import casio.expr.array.ExpressionList;
import casio.result.Result;
import casio.t.button.ButtonMode;

import java.io.Serializable;

/**
 * Default Java serialization writes every non-transient field, so each non-null referenced object
 * must itself be Serializable or writing the holder fails.
 */
public class DisplayInfo implements Serializable {

    private ExpressionList expression;
    /**
     * Stored as given, with no check against the length of the expression.
     */
    private int cursorIndex;
    private boolean cursorEnable;

    private Result lastResult;

    private boolean exact, pending;

    private ButtonMode mode;

    private ResultState style;

    public void setCursorIndex(int cursorIndex) {
        this.cursorIndex = cursorIndex;
    }

    public void setStyle(ResultState style) {
        this.style = style;
    }

    public void setExpression(ExpressionList expression) {
        this.expression = expression;
    }

    public void setLastResult(Result lastResult) {
        this.lastResult = lastResult;
    }

    public void setMode(ButtonMode mode) {
        this.mode = mode;
    }

    public void setCursorEnable(boolean cursorEnable) {
        this.cursorEnable = cursorEnable;
    }

    public boolean isCursorEnable() {
        return cursorEnable;
    }

    public Result getLastResult() {
        return lastResult;
    }

    public void setExact(boolean exact) {
        this.exact = exact;
    }

    public ExpressionList getExpression() {
        return expression;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public int getCursorIndex() {
        return cursorIndex;
    }

    public ButtonMode getMode() {
        return mode;
    }

    public ResultState getStyle() {
        return style;
    }

    public boolean isExact() {
        return exact;
    }

    public boolean isPending() {
        return pending;
    }

    @Override
    public String toString() {
        // Prints only the expression, the cursor fields and the last result; two instances that
        // differ only in exact, pending, mode or style print the same text.
        return "DisplayInfo{" +
                "expression=" + expression +
                ", cursorIndex=" + cursorIndex +
                ", cursorEnable=" + cursorEnable +
                ", lastResult=" + lastResult +
                '}';
    }
}
