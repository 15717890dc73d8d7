/*
 * Contract for a token's symbol, deletion and cursor-placement flags, error state and adjacency
 * checks; DisplayAttrs stores the values and Token forwards to it.
 */
package casio.parser.token;

public interface TokenAttrs {
    String getSymbol();
    void setCanDelete(boolean canDelete);
    boolean canFollow(Token t);
    void setCanPutCursorAfter(boolean c);
    boolean getCanDelete();
    boolean canPrecede (Token t);
    void setCanPutCursorBefore (boolean c);
    boolean getCanPutCursorAfter();
    void setError(boolean error);
    boolean getCanPutCursorBefore();

    boolean isError();
}
