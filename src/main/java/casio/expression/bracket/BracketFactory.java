/*
 * Builds the bracket tokens of the expression editor. Each factory returns either a plain
 * BracketToken or a nested subclass that fixes its stored symbol and its editing limits: whether
 * it can be deleted, and whether the cursor may sit before or after it. fromType maps a TokenType
 * to a new token. For the integer and term brackets it returns the hidden variants, whose
 * showSymbol flag readFrom can later restore from JSON. Several getSymbol overrides read the
 * static DisplayFlags switches on every call, so the drawn symbol follows those switches without
 * the tokens being rebuilt.
 */
package casio.expression.bracket;

import casio.expr.array.ExpressionList;
import casio.expr.model.TokenType;
import casio.parser.token.Token;
import casio.layout.math.DisplayFlags;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static factories and nested token classes. Every call returns a new instance, so
 * tokens are never shared between expressions.
 */
public class BracketFactory
{
    /**
     * The private constructor keeps this holder of static factories from being instantiated.
     */
    private BracketFactory()
    {
    }

    /**
     * Gives a visible "(" with none of the editing limits the nested subclasses set.
     */
    public static BracketToken createParenthesesOpen()
    {
        return new BracketToken("(", TokenType.B_PARENTHESES_OPEN);
    }

    /**
     * With showSymbol true the token shows "[". With false its stored symbol is empty, and it is
     * drawn only while DisplayFlags.showHiddenBrackets is on.
     */
    public static BracketToken createIntOpen(boolean showSymbol)
    {
        return new IntOpenToken(showSymbol);
    }

    /**
     * Covers eighteen bracket types and returns a fresh token for each; any other type yields
     * null. B_INT_* and B_TERM_* come back hidden (showSymbol false), so a caller that needs them
     * shown must set that afterwards, for example through readFrom.
     */
    public static Token fromType(TokenType tokenType, JSONObject data)
    {
        return switch (tokenType)
                {
                    case B_PARENTHESES_OPEN -> createParenthesesOpen();
                    case B_PARENTHESES_CLOSE -> createParenthesesClose();
                    case B_LIST_OPEN -> createListOpen();
                    case B_LIST_CLOSE -> createListClose();
                    case B_SUPERSCRIPT_OPEN -> createSuperscriptOpen();
                    case B_SUPERSCRIPT_CLOSE -> createSuperscriptClose();
                    case B_FRACTION_OPEN -> createFractionOpen();
                    case B_FRACTION_CLOSE -> createFractionClose();
                    case B_SQRT_OPEN -> createSqrtOpen();
                    case B_SQRT_CLOSE -> createSqrtClose();
                    case B_ABS_OPEN -> createAbsOpen();
                    case B_ABS_CLOSE -> createAbsClose();
                    case B_INT_OPEN -> createIntOpenHidden();
                    case B_INT_CLOSE -> createIntCloseHidden();
                    case B_REPEAT_DECIMAL_OPEN -> createRepeatDecimalOpen();
                    case B_REPEAT_DECIMAL_CLOSE -> createRepeatDecimalClose();
                    case B_TERM_OPEN -> createTermOpenHidden();
                    case B_TERM_CLOSE -> createTermCloseHidden();
                    default -> null;
                };
    }

    public static BracketToken createParenthesesClose()
    {
        return new BracketToken(")", TokenType.B_PARENTHESES_CLOSE);
    }

    public static BracketToken createIntClose(boolean showSymbol)
    {
        return new IntCloseToken(showSymbol);
    }

    /**
     * The list brackets draw braces through getSymbol, but their toString gives parentheses, so
     * their text form reads like ordinary grouping.
     */
    public static BracketToken createListOpen()
    {
        return new ListOpenToken();
    }

    /**
     * Declared to return Token, although the object is a TermOpenToken and therefore also a
     * BracketToken.
     */
    public static Token createTermOpen(boolean showSymbol)
    {
        return new TermOpenToken(showSymbol);
    }

    public static BracketToken createListClose()
    {
        return new ListCloseToken();
    }

    public static Token createTermClose(boolean showSymbol)
    {
        return new TermCloseToken(showSymbol);
    }

    public static BracketToken createSuperscriptOpen()
    {
        return new SuperscriptOpenToken();
    }

    public static BracketToken createSuperscriptClose()
    {
        return new SuperscriptCloseToken();
    }

    public static BracketToken createFractionOpen()
    {
        return new FractionOpenToken();
    }

    public static BracketToken createFractionClose()
    {
        return new FractionCloseToken();
    }

    public static BracketToken createSqrtOpen()
    {
        return new SqrtOpenToken();
    }

    public static BracketToken createSqrtClose()
    {
        return new SqrtCloseToken();
    }

    public static BracketToken createAbsOpen()
    {
        return new AbsOpenToken();
    }

    public static BracketToken createAbsClose()
    {
        return new AbsCloseToken();
    }

    public static BracketToken createIntOpenHidden()
    {
        return createIntOpen(false);
    }

    public static BracketToken createIntCloseHidden()
    {
        return createIntClose(false);
    }

    /**
     * Uses a plain BracketToken with an empty symbol. It sets no editing limits, and its toString
     * falls back to "(" because the symbol is empty.
     */
    public static Token createRepeatDecimalOpen()
    {
        return new BracketToken("", TokenType.B_REPEAT_DECIMAL_OPEN);
    }

    public static Token createRepeatDecimalClose()
    {
        return new RepeatDecimalCloseToken();
    }

    public static Token createTermOpenHidden()
    {
        return createTermOpen(false);
    }

    public static Token createTermCloseHidden()
    {
        return createTermClose(false);
    }

    /**
     * Opening term marker. It cannot be deleted and the cursor may not sit before it. When shown
     * it stores "(" but getSymbol reports "[".
     */
    static class TermOpenToken extends BracketToken
    {
        private boolean showSymbol;

        TermOpenToken(boolean showSymbol)
        {
            super(showSymbol ? "(" : "", TokenType.B_TERM_OPEN);
            this.showSymbol = showSymbol;
            setCanDelete(false);
            setCanPutCursorBefore(false);
        }

        @Override
        public String getSymbol()
        {
            // The empty stored symbol is returned only when both the token's own flag and the
            // global term-bracket flag are off. Otherwise "[" is returned, even though
            // setShowSymbol(true) stores "(". toString goes through getSymbol, so it follows the
            // same rule.
            if (!showSymbol && !DisplayFlags.showTermBrackets)
            {
                return super.getSymbol();
            }
            else
            {
                return "[";
            }
        }

        @Override
        public void writeTo(ExpressionList expressionList, JSONObject data) throws JSONException
        {
            // The flag goes into the same JSON object before the superclass adds its own fields,
            // so one object carries the whole token.
            data.put("showSymbol", showSymbol);
            super.writeTo(expressionList, data);
        }

        @Override
        public void readFrom(JSONObject data) throws JSONException
        {
            super.readFrom(data);
            // getBoolean throws JSONException when the key is missing or is not a boolean. Data
            // saved without showSymbol therefore cannot be read back.
            showSymbol = data.getBoolean("showSymbol");
            setShowSymbol(showSymbol);
        }

        /**
         * Keeps the flag and the inherited symbol field in step. The field gets "(" or "" even
         * though getSymbol draws "[" when shown.
         */
        public void setShowSymbol(boolean show)
        {
            showSymbol = show;
            symbol = show ? "(" : "";
        }
    }

    /**
     * Closing term marker. It cannot be deleted, and the cursor may sit neither before nor after
     * it. When shown it is drawn as "]", mirroring TermOpenToken.
     */
    static class TermCloseToken extends BracketToken
    {
        private boolean showSymbol;

        TermCloseToken(boolean showSymbol)
        {
            super(showSymbol ? ")" : "", TokenType.B_TERM_CLOSE);
            this.showSymbol = showSymbol;
            setCanDelete(false);
            setCanPutCursorBefore(false);
            setCanPutCursorAfter(false);
        }

        @Override
        public String getSymbol()
        {
            if (!showSymbol && !DisplayFlags.showTermBrackets)
            {
                return super.getSymbol();
            }
            else
            {
                return "]";
            }
        }

        @Override
        public void writeTo(ExpressionList expressionList, JSONObject data) throws JSONException
        {
            data.put("showSymbol", showSymbol);
            super.writeTo(expressionList, data);
        }

        @Override
        public void readFrom(JSONObject data) throws JSONException
        {
            super.readFrom(data);
            showSymbol = data.getBoolean("showSymbol");
            setShowSymbol(showSymbol);
        }

        @Override
        public boolean canFollow(Token other)
        {
            // Narrower than the base rule. Only a term-open token qualifies, so a SeparatorToken
            // or a matching parenthesis gives false, and so does null.
            return other != null && other.getTokenType() == TokenType.B_TERM_OPEN;
        }

        @Override
        public boolean canPrecede(Token other)
        {
            // True only when the other token is also a term close, so term closes may stack one
            // after another.
            return other != null && other.getTokenType() == TokenType.B_TERM_CLOSE;
        }

        public void setShowSymbol(boolean show)
        {
            showSymbol = show;
            symbol = show ? ")" : "";
        }
    }

    /**
     * Always draws "{", whatever the flags, and prints as "(" in toString.
     */
    static class ListOpenToken extends BracketToken
    {
        ListOpenToken()
        {
            super("{", TokenType.B_LIST_OPEN);
        }

        @Override
        public String getSymbol()
        {
            return "{";
        }

        @Override
        public String toString()
        {
            return "(";
        }
    }

    static class ListCloseToken extends BracketToken
    {
        /**
         * A list close cannot be deleted on its own; no cursor limits are set.
         */
        ListCloseToken()
        {
            super("}", TokenType.B_LIST_CLOSE);
            setCanDelete(false);
        }

        @Override
        public String getSymbol()
        {
            return "}";
        }

        @Override
        public String toString()
        {
            return ")";
        }
    }

    /**
     * Hidden integer bracket. The cursor may sit neither before nor after it, but unlike the
     * closing side it can be deleted.
     */
    static class IntOpenToken extends BracketToken
    {
        private boolean showSymbol;

        IntOpenToken(boolean showSymbol)
        {
            super(showSymbol ? "[" : "", TokenType.B_INT_OPEN);
            this.showSymbol = showSymbol;
            setCanPutCursorBefore(false);
            setCanPutCursorAfter(false);
        }

        @Override
        public String getSymbol()
        {
            // The global showHiddenBrackets flag is checked first and forces "[". After that the
            // token's own flag gives "[". Otherwise the stored symbol is used, which is empty when
            // hidden.
            if (DisplayFlags.showHiddenBrackets)
            {
                return "[";
            }
            if (showSymbol)
            {
                return "[";
            }
            return super.getSymbol();
        }

        @Override
        public void writeTo(ExpressionList expressionList, JSONObject data) throws JSONException
        {
            // Written before the superclass fields so the saved object also keeps the visibility
            // flag.
            data.put("showSymbol", showSymbol);
            super.writeTo(expressionList, data);
        }

        @Override
        public void readFrom(JSONObject data) throws JSONException
        {
            super.readFrom(data);
            // The flag is reloaded here, and the symbol field is set to match it.
            showSymbol = data.getBoolean("showSymbol");
            setShowSymbol(showSymbol);
        }

        /**
         * Keeps the flag and the stored symbol consistent: true gives "[" and false gives "".
         */
        public void setShowSymbol(boolean show)
        {
            showSymbol = show;
            symbol = show ? "[" : "";
        }
    }

    static class IntCloseToken extends BracketToken
    {
        private boolean showSymbol;

        /**
         * Hidden integer close. It cannot be deleted and the cursor may not sit before it, the
         * reverse of the opening side's cursor rule.
         */
        IntCloseToken(boolean showSymbol)
        {
            super(showSymbol ? "]" : "", TokenType.B_INT_CLOSE);
            this.showSymbol = showSymbol;
            setCanDelete(false);
            setCanPutCursorBefore(false);
        }

        @Override
        public String getSymbol()
        {
            // Same order as IntOpenToken: the global flag first, then the token's own flag, then
            // the stored symbol, which is empty when hidden.
            if (DisplayFlags.showHiddenBrackets)
            {
                return "]";
            }
            if (showSymbol)
            {
                return "]";
            }
            return super.getSymbol();
        }

        @Override
        public void writeTo(ExpressionList expressionList, JSONObject data) throws JSONException
        {
            data.put("showSymbol", showSymbol);
            super.writeTo(expressionList, data);
        }

        @Override
        public void readFrom(JSONObject data) throws JSONException
        {
            super.readFrom(data);
            // A missing "showSymbol" key makes getBoolean throw JSONException after the superclass
            // has already read its fields.
            showSymbol = data.getBoolean("showSymbol");
            setShowSymbol(showSymbol);
        }

        public void setShowSymbol(boolean show)
        {
            showSymbol = show;
            symbol = show ? "]" : "";
        }
    }

    /**
     * Public, unlike the other nested tokens. It has an empty symbol and cannot be deleted.
     */
    public static class RepeatDecimalCloseToken extends BracketToken
    {
        public RepeatDecimalCloseToken()
        {
            super("", TokenType.B_REPEAT_DECIMAL_CLOSE);
            setCanDelete(false);
        }
    }

    /**
     * Square-root opening token: empty symbol, and the cursor may not sit before it.
     */
    static class SqrtOpenToken extends BracketToken
    {
        SqrtOpenToken()
        {
            super("", TokenType.B_SQRT_OPEN);
            setCanPutCursorBefore(false);
        }
    }

    /**
     * Square-root closing token: empty symbol, and it cannot be deleted.
     */
    static class SqrtCloseToken extends BracketToken
    {
        SqrtCloseToken()
        {
            super("", TokenType.B_SQRT_CLOSE);
            setCanDelete(false);
        }
    }

    /**
     * Fraction opening token. It cannot be deleted and the cursor may not sit after it.
     */
    static class FractionOpenToken extends BracketToken
    {
        FractionOpenToken()
        {
            super("", TokenType.B_FRACTION_OPEN);
            setCanDelete(false);
            setCanPutCursorAfter(false);
        }
    }

    /**
     * Fraction closing token. It cannot be deleted and the cursor may not sit before it.
     */
    static class FractionCloseToken extends BracketToken
    {
        FractionCloseToken()
        {
            super("", TokenType.B_FRACTION_CLOSE);
            setCanPutCursorBefore(false);
            setCanDelete(false);
        }
    }

    /**
     * Superscript closing token. It cannot be deleted and is drawn as "]" only while
     * showHiddenBrackets is on; otherwise it uses the empty stored symbol.
     */
    static class SuperscriptCloseToken extends BracketToken
    {
        SuperscriptCloseToken()
        {
            super("", TokenType.B_SUPERSCRIPT_CLOSE);
            setCanDelete(false);
        }

        @Override
        public String getSymbol()
        {
            if (DisplayFlags.showHiddenBrackets)
            {
                return "]";
            }
            return super.getSymbol();
        }
    }

    /**
     * Superscript opening token. The cursor may not sit before it, and it is drawn as "[" only
     * while showHiddenBrackets is on.
     */
    static class SuperscriptOpenToken extends BracketToken
    {
        SuperscriptOpenToken()
        {
            super("", TokenType.B_SUPERSCRIPT_OPEN);
            setCanPutCursorBefore(false);
        }

        @Override
        public String getSymbol()
        {
            if (DisplayFlags.showHiddenBrackets)
            {
                return "[";
            }
            return super.getSymbol();
        }
    }

    /**
     * Absolute-value opening token. It explicitly allows the cursor after it and forbids it
     * before.
     */
    static class AbsOpenToken extends BracketToken
    {
        AbsOpenToken()
        {
            super("", TokenType.B_ABS_OPEN);
            setCanPutCursorAfter(true);
            setCanPutCursorBefore(false);
        }
    }

    /**
     * Absolute-value closing token: empty symbol, and it cannot be deleted.
     */
    static class AbsCloseToken extends BracketToken
    {
        AbsCloseToken()
        {
            super("", TokenType.B_ABS_CLOSE);
            setCanDelete(false);
        }
    }
}
