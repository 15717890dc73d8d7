package casio.expression.token.function;

import org.json.JSONException;
import org.json.JSONObject;

import casio.expr.model.TokenType;
import casio.parser.token.Token;

/**
 * Makes the function tokens: by engine name, with a display name of their own, from JSON, and the
 * wrappers of the symbolic evaluators.
 */
public class FunctionParser {

    /**
     * Engine name of the list a top-level comma makes, as in 1,2.
     */
    public static final String LIST_FUNCTION = "List";

    private FunctionParser() {
    }

    /**
     * Shows display and is evaluated as engineName.
     */
    public static Function create(final String display, String engineName) {
        return new Function(engineName) {
            @Override
            public String toString() {
                return display;
            }
        };
    }

    public static Function parseFunction(String name) {
        return new Function(name);
    }

    public static Function fromName(String name) {
        return parseFunction(name);
    }

    /**
     * The token a keyboard key named by its text inserts.
     */
    public static Function parse(String text) {
        return parseFunction(text);
    }

    /**
     * A function saved by Token.writeTo, or null for another kind of token.
     */
    public static Token parse(TokenType type, JSONObject json) throws JSONException {
        if (type != TokenType.FUNCTION && type != TokenType.FUN_LIST && type != TokenType.FUN_SIMPLIFY
                && type != TokenType.FUN_FACTOR && type != TokenType.FUN_EXPAND_ALL && type != TokenType.FUN_SQRT) {
            return null;
        }
        Function function = new Function(json.getString(Token.SYMBOL_KEY), type);
        function.readFrom(json);
        return function;
    }

    public static Function createDefaultFunction() {
        return new Function(LIST_FUNCTION, TokenType.FUN_LIST);
    }

    /**
     * Wrapper of the Expand evaluator.
     */
    public static Function createWrapperToken() {
        return new Function("ExpandAll", TokenType.FUN_EXPAND_ALL);
    }

    /**
     * Wrapper of the Factor evaluator.
     */
    public static Function createWrapperFunction() {
        return new Function("Factor", TokenType.FUN_FACTOR);
    }
}
