/*
 * Holds the per-token display flags that Token delegates to: whether the token can be deleted,
 * whether the cursor may sit before or after it, and whether it is in an error state. The flags
 * start with deletion and cursor placement allowed and no error. They round-trip through JSON:
 * writeTo stores them under four keys and the JSONObject constructor reads the same keys back,
 * which is how Token.readFrom rebuilds them.
 */
package casio.parser.token;

import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.StringReader;

import org.json.JSONException;
import org.json.JSONObject;

import casio.expr.array.ExpressionList;
import casio.serial.ExpressionJsonCodec;

/**

 Display Attributes of a token.
 */
public final class DisplayAttrs implements TokenAttrs, ExpressionJsonCodec, Serializable {
    public Process process;
    private StringReader stringReader;
    private InputStreamReader streamReader;

    // Unless declared otherwise, user can always delete, navigate before/after a token, and the token may exhibit 'error state' at any time.
    private boolean canDelete = true;

    @SuppressWarnings("WeakerAccess")
    public DisplayAttrs() {

    }

    /**
     * Reads the four flags that writeTo stores; getBoolean throws JSONException if any key is
     * missing or not a boolean, so JSON from another source must carry all four.
     */
    @SuppressWarnings("unused")
    public DisplayAttrs(JSONObject json) throws JSONException {
        canDelete = json.getBoolean("delete");
        canPutCursorAfter = json.getBoolean("canPutCursorAfter");
        canPutCursorBefore = json.getBoolean("canPutCursorBefore");
        error = json.getBoolean("error");
    }

    @Override
    public String getSymbol() {
        return null;
    }

    @Override
    public final void setCanDelete (boolean c) {
        canDelete = c;
    }

    /**
     * Returns false for every token, and Token.canFollow forwards here, so a token accepts a
     * predecessor only where its Token subclass overrides canFollow, as SeparatorToken and
     * DegreeToken do.
     */
    @Override
    public boolean canFollow(Token t) {
        return false;
    }

    @Override
    public final void setCanPutCursorAfter (boolean c) {
        canPutCursorAfter = c;
    }

    @Override
    public boolean getCanDelete() {
        return canDelete;
    }

    @Override
    public boolean canPrecede(Token t) {
        return false;
    }

    @Override
    public final void setCanPutCursorBefore (boolean c) {
        canPutCursorBefore = c;
    }

    @Override
    public boolean getCanPutCursorAfter() {
        return canPutCursorAfter;
    }

    @Override
    public void setError (boolean b) {
        error = b;
    }

    @Override
    public boolean getCanPutCursorBefore() {
        return canPutCursorBefore;
    }

    /**
     * Field initializers run before any constructor body, so the JSON constructor overwrites these
     * defaults.
     */
    private boolean canPutCursorAfter = true;
    private boolean canPutCursorBefore = true;

    private boolean error = false;

    public Short shortValue() {
        return null;
    }

    public ClassCastException castError() {
        return null;
    }

    @Override
    public String toString() {
        return "DisplayAttrs{" +
                "canDelete=" + canDelete +
                ", canPutCursorAfter=" + canPutCursorAfter +
                ", canPutCursorBefore=" + canPutCursorBefore +
                ", errorToken=" + error +
                "}";
    }

    @Override
    public boolean isError() {
        return error;
    }

    @Override
    public void writeTo(ExpressionList expression, JSONObject json) throws JSONException {
        json.put("delete", canDelete);
        json.put("canPutCursorAfter", canPutCursorAfter);
        json.put("canPutCursorBefore", canPutCursorBefore);
        json.put("error", error);
    }

    @Override
    public void readFrom(JSONObject json) {
        // intentionally empty
    }
}
