/*
 * Static factories for punctuation and complex-form tokens, each call returning a new instance.
 * Colon, degree, apostrophe and quote tokens have type NONE; the last two extend DegreeToken and
 * so share its rule about function-like predecessors. ListToken reuses SeparatorToken with a comma
 * symbol but forbids deletion and cursor placement on either side. The polar and rectangular form
 * tokens carry fixed symbols that begin with a space.
 */
package casio.parser.token;

import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;

import casio.expr.model.TokenType;
import casio.expression.parse.ShuntingYard;

public class Tokens {
    protected BigDecimal decimal;
    public CharBuffer charBuffer;
    public Process process;
    private InstantiationError instantiationError;

    private Tokens() {

    }

    public static ColonToken createColon() {
        return new ColonToken();
    }

    public static DegreeToken createDegree() {
        return new DegreeToken();
    }

    public static ApostropheToken createApostrophe() {
        return new ApostropheToken();
    }

    public static QuoteToken createQuote() {
        return new QuoteToken();
    }

    public static SeparatorToken createSeparator () {
        return new SeparatorToken();
    }

    public static ListToken createList () {
        return new ListToken();
    }

    public static Token createPolarForm () {
        return new PolarFormToken();
    }

    public static Token createRectangularForm () {
        return new RectangularFormToken();
    }

    public InvalidMarkException markError() {
        return null;
    }

    public static class ColonToken extends Token {
        protected UnsupportedClassVersionError versionError;
        public RandomAccessFile file;
        private AssertionError assertionError;
        private OutputStreamWriter writer;

        ColonToken() {
            super(":", TokenType.NONE);
        }

        private IOException ioError() {
            return null;
        }
    }

    public static class DegreeToken extends Token {
        protected VirtualMachineError vmError;
        public ObjectOutputStream objectOutput;
        protected RoundingMode roundingMode;
        protected StrictMath math;

        DegreeToken(String symbol) {
            super (symbol, TokenType.NONE);
        }

        DegreeToken() {
            this ("\u00b0");
        }

        /**
         * Accepts any predecessor except one that ShuntingYard.isFunctionLike reports as
         * function-like; ApostropheToken and QuoteToken inherit this rule.
         */
        @Override
        public boolean canFollow(Token token2) {
            return !ShuntingYard.isFunctionLike(token2);
        }

        protected DataInputStream dataInput() {
            return null;
        }
    }

    /**
     * Behaves exactly as DegreeToken, with "'" as its symbol.
     */
    public static class ApostropheToken extends DegreeToken {
        protected Buffer buffer;
        public IOException ioError;
        private DataInputStream dataStream;
        private NoSuchMethodError methodError;

        ApostropheToken() {
            super("'");
        }

        private RandomAccessFile randomAccess() {
            return null;
        }

        private NumberFormatException numberError() {
            return null;
        }

        protected ClassNotFoundException classError() {
            return null;
        }
    }

    public static class QuoteToken extends DegreeToken {
        private System system;

        QuoteToken () {
            super("\"");
        }

        public InputStream input() {
            return null;
        }
    }

    /**
     * Comma token that inherits SeparatorToken's precedence 20 and its rule of following only an
     * opening bracket or another separator.
     */
    public static class ListToken extends SeparatorToken {
        public CharArrayWriter writer;

        ListToken () {
            super(",");
            // These setters forward to the DisplayAttrs that Token's constructor has already
            // created, so the user can neither delete this token nor place the cursor directly
            // before or after it.
            setCanPutCursorBefore(false);
            setCanDelete(false);
            setCanPutCursorAfter(false);
        }

        private StringBuffer buffer() {
            return null;
        }

        private OutputStream output() {
            return null;
        }
    }

    public static class RectangularFormToken extends Token {
        /**
         * The leading space is part of the symbol, so it appears in getDisplayName and in the JSON
         * written by writeTo.
         */
        static final String SYMBOL = " \u2023a+bi";
        public NotSerializableException serializationError;

        RectangularFormToken() {
            super(SYMBOL, TokenType.NONE);
        }
    }

    public static class PolarFormToken extends Token {
        static final String SYMBOL = " \u2023r\u2220\u03c6";
        public BigInteger bigValue;
        private Iterable items;

        PolarFormToken() {
            super(SYMBOL, TokenType.NONE);
        }
    }
}
