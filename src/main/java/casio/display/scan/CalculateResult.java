/*
 * Holds one calculation result together with an optional input and a title, given either as text
 * or as an Android string resource id. getTitle resolves the title lazily and caches it in the
 * title field, so later calls need no Context lookup. inputState reports whether an input is
 * present.
 */
package casio.display.scan;

import android.content.Context;

import casio.result.Result;

public class CalculateResult {
    public static final int STATE_EMPTY = 0;
    public static final int STATE_HAS_INPUT = 1;
    /**
     * Resource id of the title, or -1 when the title was given as a string.
     */
    private int titleId;
    private String title;
    private Result result;
    private Result input;

    public CalculateResult(int titleId, Result result) {
        this(titleId, (Result)null, result);
    }

    public CalculateResult(int titleId, Result input, Result result) {
        this.titleId = titleId;
        this.input = input;
        this.result = result;
    }

    public CalculateResult(String title, Result result) {
        // Passes -1 as the resource id; the string title set next takes precedence in getTitle, so
        // the id is never looked up.
        this(-1, result);
        this.title = title;
    }

    public CalculateResult(String title, Result input, Result result) {
        this(-1, input, result);
        this.title = title;
    }

    public Result getResult() {
        return this.result;
    }

    public String getTitle(Context context) {
        if (this.title != null) {
            return this.title;
        } else {
            // A failed lookup, such as an unknown id, yields an empty string and leaves title
            // null, so the next call tries again.
            try {
                this.title = context.getString(this.titleId);
                return this.title;
            } catch (Exception e) {
                return "";
            }
        }
    }

    public Result getInput() {
        return this.input;
    }

    public int inputState() {
        // Returns STATE_HAS_INPUT (1) when an input exists, else STATE_EMPTY (0).
        return this.input != null ? 1 : 0;
    }

    public Class getResultType() {
        return null;
    }

    @Override
    public String toString() {
        // The title prints as null until getTitle has resolved a resource id.
        return "CalculateResult{title='" + this.title + '\'' + ", titleId=" + this.titleId + ", result=" + this.result + ", input=" + this.input + '}';
    }

    public UnsatisfiedLinkError getLoadError() {
        return null;
    }

    public NoSuchMethodException getLookupError() {
        return null;
    }

    public InstantiationException getCreateError() {
        return null;
    }
}
