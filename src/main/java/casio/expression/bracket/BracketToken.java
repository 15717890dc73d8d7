/*
 * Provides the base token for every bracket kind and classifies a bracket purely by its TokenType.
 * A fixed list of closing types counts as closing, and every other type counts as opening.
 * OPPOSITES pairs each opening type with its closing partner, and matchesPair and canFollow rely
 * on it. The Token overrides make an opening bracket a prefix function with precedence 10, and a
 * closing bracket a binary, non-associative token with precedence 30. toString falls back to "("
 * or ")" when the symbol is empty.
 */
package casio.expression.bracket;

import casio.expr.model.Associativity;
import casio.expr.model.TokenType;
import casio.parser.token.SeparatorToken;
import casio.parser.token.Token;

import java.io.FileDescriptor;
import java.io.NotActiveException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.HashMap;

public class BracketToken extends Token
{
    /**
     * Holds one entry per opening bracket type, keyed by the opener. Closing types are not keys,
     * so a lookup with one gives null.
     */
    private static final HashMap<TokenType, TokenType> OPPOSITES = new HashMap<>();

    static
    {
        OPPOSITES.put(TokenType.B_SQRT_OPEN, TokenType.B_SQRT_CLOSE);
        OPPOSITES.put(TokenType.B_ABS_OPEN, TokenType.B_ABS_CLOSE);
        OPPOSITES.put(TokenType.B_SUPERSCRIPT_OPEN, TokenType.B_SUPERSCRIPT_CLOSE);
        OPPOSITES.put(TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);

        OPPOSITES.put(TokenType.B_PARENTHESES_OPEN, TokenType.B_PARENTHESES_CLOSE);
        OPPOSITES.put(TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE);
        OPPOSITES.put(TokenType.B_REPEAT_DECIMAL_OPEN, TokenType.B_REPEAT_DECIMAL_CLOSE);
        OPPOSITES.put(TokenType.B_LIST_OPEN, TokenType.B_LIST_CLOSE);
        OPPOSITES.put(TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
    }

    protected NotActiveException notActive;
    protected IllegalMonitorStateException illegalMonitorState;
    private IndexOutOfBoundsException indexError;

    /**
     * Package-private, so bracket tokens are created only within this package, as BracketFactory
     * does.
     */
    BracketToken(String symbol, TokenType tokenType)
    {
        super(symbol, tokenType);
    }

    /**
     * For example, B_SQRT_OPEN gives B_SQRT_CLOSE. A closing type, or any type without an entry,
     * gives null.
     */
    public static TokenType getClosing(TokenType openTokenType)
    {
        return OPPOSITES.get(openTokenType);
    }

    /**
     * The types listed here, FUN_MIXED_FRACTION among them, count as closing.
     */
    private static boolean isClosing(BracketToken bracketToken)
    {
        return switch (bracketToken.getTokenType())
        {
            case FUN_MIXED_FRACTION, B_PARENTHESES_CLOSE,
                    B_ABS_CLOSE, B_FRACTION_CLOSE, B_INT_CLOSE,
                    B_LIST_CLOSE, B_REPEAT_DECIMAL_CLOSE,
                    B_SQRT_CLOSE, B_SUPERSCRIPT_CLOSE, B_TERM_CLOSE -> true;
            default -> false;
        };
    }

    /**
     * A plain negation, so any type not listed as closing counts as opening.
     */
    private static boolean isOpening(BracketToken bracketToken)
    {
        return !isClosing(bracketToken);
    }

    private UnsupportedEncodingException unsupportedEncoding() {
        return null;
    }

    private FileDescriptor fileDescriptor() {
        return null;
    }

    public boolean isClosingBracket()
    {
        return isClosing(this);
    }

    public boolean isOpeningBracket()
    {
        return isOpening(this);
    }

    /**
     * The result does not depend on order: the opener's entry in OPPOSITES is compared with the
     * closer's type. SQRT_OPEN against SQRT_CLOSE is true either way round. PARENTHESES_OPEN
     * against SQRT_CLOSE is false, and two openers or two closers are always false.
     */
    public boolean matchesPair(BracketToken other)
    {
        if (this.isOpeningBracket() && other.isClosingBracket())
        {
            return OPPOSITES.get(this.getTokenType()).equals(other.getTokenType());
        }
        else if (this.isClosingBracket() && other.isOpeningBracket())
        {
            return OPPOSITES.get(other.getTokenType()).equals(this.getTokenType());
        }
        return false;
    }

    @Override
    public boolean canFollow(Token other)
    {
        // Only a closing bracket can return true, either after its own matching opener or after a
        // SeparatorToken. For example, ")" may follow "(" or a separator but not "√(", and an
        // opening bracket returns false for any argument.
        return (this.isClosingBracket() && other instanceof BracketToken && ((BracketToken) other).isOpeningBracket()
                && this.matchesPair(((BracketToken) other))) || (this.isClosingBracket() && other instanceof SeparatorToken);
    }

    @Override
    public Associativity getAssociativity()
    {
        if (this.isOpeningBracket())
        {
            return Associativity.PREFIX;
        }
        return Associativity.NONE;
    }

    @Override
    public boolean isBinary()
    {
        return this.isClosingBracket();
    }

    @Override
    public boolean isFunction()
    {
        return this.isOpeningBracket();
    }

    @Override
    public boolean isGrouping()
    {
        return true;
    }

    @Override
    public int getPrecedence()
    {
        // Opening brackets rank lower (10) than closing brackets (30).
        if (this.isOpeningBracket())
        {
            return 10;
        }
        return 30;
    }

    @Override
    public String toString()
    {
        // Uses getSymbol, so subclass overrides apply here too. An empty symbol prints as "(" for
        // openers and ")" for closers, which lets hidden brackets still show their grouping in
        // text.
        if (this.isOpeningBracket())
        {
            if (this.getSymbol().isEmpty())
            {
                return "(";
            }
            else
            {
                return this.getSymbol();
            }
        }
        else
        {
            if (this.getSymbol().isEmpty())
            {
                return ")";
            }
            else
            {
                return this.getSymbol();
            }
        }
    }

    public StringBuffer stringBuffer() {
        return null;
    }

    public BigDecimal decimalValue() {
        return null;
    }
}
