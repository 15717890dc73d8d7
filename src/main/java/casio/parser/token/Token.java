/*
 * Base class for parser tokens: it keeps the symbol, token type, precedence, associativity, an
 * order number and a list of tokens it depends on. All cursor, delete, error and adjacency
 * questions go to a DisplayAttrs instance created in the constructor. writeTo and readFrom convert
 * a token to and from JSON, with dependencies stored as indexes into an expression; readFrom keeps
 * those indexes as raw JSON rather than turning them back into tokens. Tokens are ordered by
 * symbol, then type, precedence and associativity, and copy gives a shallow clone.
 */
package casio.parser.token;

import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import casio.expr.array.ExpressionList;
import casio.expr.model.Associativity;
import casio.expr.model.TokenType;
import casio.serial.ExpressionJsonCodec;

public abstract class Token implements TokenAttrs, ExpressionJsonCodec, Serializable, Cloneable, Comparable{
    protected String symbol;
    // type of token
    protected TokenType tokenType;
    /**
     * Position number set by callers through setOrder; it takes no part in comparison or JSON.
     */
    protected int order;
    public Exception lastError;
    protected Throwable cause;
    public InputStreamReader reader;



    @Override
    public String getSymbol () {
        return symbol;
    }

    @Override
    public boolean getCanPutCursorAfter() {
        return attrs.getCanPutCursorAfter();
    }

    @Override
    public boolean getCanPutCursorBefore() {
        return attrs.getCanPutCursorBefore();
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public int getOrder () {
        return order;
    }

    @Override
    public void setError(boolean error) {
        attrs.setError(error);
    }

    @Override
    public boolean isError() {
        return attrs.isError();
    }

    public static final String TOKEN_CLASS_KEY = "tokenClass";

    public static final String TYPE_KEY = "type";

    /**
     * Writes type, precedence, associativity, symbol, a nested "attrs" object and a "dependencies"
     * array; order is not written. Each dependency is stored as the index that expression.indexOf
     * reports, so with a null expression the array is written empty even if dependencies exist.
     */
    @Override
    public void writeTo(ExpressionList expression, JSONObject json) throws JSONException {
        json.put(TYPE_KEY, getTokenType().name());
        json.put("precedence", precedence);
        json.put("associative", associativity.name());
        json.put(SYMBOL_KEY, symbol);
        JSONObject attrsJson = new JSONObject();
        // DisplayAttrs.writeTo does not use its expression argument, so null is passed.
        attrs.writeTo(null, attrsJson);
        // custom attrs
        json.put("attrs", attrsJson);
        // dependencies
        JSONArray dependenciesJSON = new JSONArray();

        if (expression != null) {
            for (Token dependency : dependencies) {

                dependenciesJSON.put(expression.indexOf(dependency));
            }
        }

        json.put("dependencies", dependenciesJSON);
    }

    public void setSymbol (String symbol) {
        this.symbol = symbol;
    }

    /**
     * Dependency indexes as read by readFrom; nothing here turns them back into tokens, and
     * clearDependencies drops them.
     */
    private JSONArray dependenciesJson;

    final public void clearDependencies() {
        if (dependenciesJson != null)
            dependenciesJson = null;
    }

    /**
     * Reverses writeTo for the fields it writes; Enum.valueOf throws IllegalArgumentException for
     * a type or associativity name it does not know, and order and the dependencies list are left
     * unchanged.
     */
    @Override
    public void readFrom(JSONObject json) throws JSONException {
        tokenType = TokenType.valueOf(json.getString(TYPE_KEY));

        precedence = json.getInt("precedence");
        associativity = Associativity.valueOf(json.getString("associative"));
        symbol = String.valueOf(json.getString(SYMBOL_KEY));

        // Replaces the attrs object rather than updating it, so a copy that shared the old attrs
        // is no longer linked to this token.
        attrs = new DisplayAttrs(json.getJSONObject("attrs"));

        dependenciesJson = json.getJSONArray("dependencies");
    }

    final public static String SYMBOL_KEY = "symbol";

    protected int precedence;

    @Override
    public final void setCanDelete(boolean c) {
        attrs.setCanDelete(c);
    }

    public boolean isString () {
        return false;
    }

    protected LinkageError pendingError () {
        return null;
    }

    @Override
    public boolean canFollow(Token token2) {
        return attrs.canFollow (token2);
    }

    @Override
    public final void setCanPutCursorAfter(boolean c) {
        attrs.setCanPutCursorAfter(c);
    }

    /**
     * Every TokenAttrs method that Token overrides, except getSymbol, forwards to this object; it
     * is set in the constructor and replaced, never cleared, by readFrom.
     */
    private DisplayAttrs attrs;


    // tokens this one depends on; written to JSON as their indexes in the expression
    protected final ExpressionList dependencies = new ExpressionList();

    public ExpressionList getDependencies () {
        return dependencies;
    }

    /**
     * Appends in argument order to the final list, which is the same instance getDependencies
     * returns and which any copy shares.
     */
    public void addDependencies (Token... dependencies) {
        this.dependencies.addAll (Arrays.asList(dependencies));
    }

    @Override
    public boolean getCanDelete() {
        return attrs.getCanDelete();
    }

    public final TokenType getTokenType() {
        return tokenType;
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Casts to Token, so comparing with any other kind of object throws ClassCastException.
     */
    @Override
    public int compareTo(Object obj) {
        return (compareWith((Token) obj));
    }

    /**
     * Compares symbols first, then token types by enum order, then precedence, then associativity,
     * returning the first non-zero result. Example: "+" against "-" returns a negative number at
     * the first step, because '+' (43) sorts before '-' (45); two tokens differing only in
     * precedence 20 against 10 return a positive number.
     */
    public int compareWith(Token token) {
        if (getSymbol().compareTo(token.getSymbol()) != 0)
            return getSymbol().compareTo(token.getSymbol());

         if (getTokenType().compareTo(token.getTokenType()) != 0)
            return getTokenType().compareTo (token.getTokenType());

        if (getPrecedence() != token.getPrecedence())
            return Integer.valueOf (getPrecedence()).compareTo(token.getPrecedence());

        if (getAssociativity().compareTo(token.getAssociativity()) != 0)
            return getAssociativity().compareTo(token.getAssociativity());

        return 0;
    }

    @Override
    public boolean canPrecede(Token t) {
        return attrs.canPrecede (t);
    }

    @Override
    public final void setCanPutCursorBefore(boolean c) {
        attrs.setCanPutCursorBefore(c);
    }

    protected Associativity associativity = Associativity.NONE;

    public boolean isUnary() {
        return false;
    }

    public boolean isBinary() {
        return false;
    }

    public boolean isPrefix() {
        return false;
    }

    public boolean isPostfix() {
        return false;
    }

    public boolean isFunction() {
        return false;
    }

    public boolean isInfix() {
        return false;
    }

    public boolean isGrouping() {
        return false;
    }

    public boolean isVariadic() {
        return false;
    }

    public boolean isConstant() {
        return false;
    }

    public boolean isVariable() {
        return false;
    }

    public boolean isSeparator() {
        return false;
    }

    public boolean isTerminal() {
        return false;
    }

    /**
     * Gets the name used to display this token.
     * @return The display name.
     */
    public String getDisplayName() {
        return toString();
    }

    @Override
    public String toString() {
        return symbol;
    }

    public final void setAssociativity(Associativity associativity) {
        this.associativity = associativity;
    }

    public Associativity getAssociativity() {
        return associativity;
    }

    public final void setPrecedence(int precedence) {
        this.precedence = precedence;
    }

    public int getPrecedence() {
        return precedence;
    }

    /**
     * Creates attrs before any subclass constructor body runs, which lets subclasses such as
     * ListToken call the cursor and delete setters from their own constructors.
     */
    public Token(String symbol, TokenType type) {
        this.symbol = symbol;
        this.tokenType = type;
        this.attrs = new DisplayAttrs();
    }

    /**
     * Object.clone copies fields by reference, so the copy shares this token's DisplayAttrs and
     * dependencies list. CloneNotSupportedException cannot arise because Token implements
     * Cloneable; any exception is wrapped in a RuntimeException.
     */
    public Token copy() {
        try {
            return ((Token) super.clone());
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
