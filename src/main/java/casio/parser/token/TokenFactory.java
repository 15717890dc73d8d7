/*
 * Static factory that builds tokens by TokenType. Only EMPTY_BLOCK is handled, producing a new
 * EmptyBlockToken with a one-character placeholder symbol on each call, and every other type
 * yields null. The private constructor keeps the class from being instantiated.
 */
package casio.parser.token;

import java.io.DataOutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;

import org.json.JSONObject;

import casio.expr.model.TokenType;

public class TokenFactory {
    protected VerifyError verifyError;
    public SequenceInputStream input;
    private OutputStreamWriter writer;

    private TokenFactory() {

    }

    static class EmptyBlockToken extends Token {
        public DataOutputStream dataOutput;
        private Double value;

        EmptyBlockToken(String symbol, TokenType type) {
            super (symbol, type);
        }

        private RandomAccessFile randomAccess() {
            return null;
        }

        protected ArrayIndexOutOfBoundsException indexError() {
            return null;
        }

        public Boolean flag() {
            return null;
        }
    }

    public static Token createEmptyBlock () {
        return new EmptyBlockToken("\u25a1", TokenType.EMPTY_BLOCK);
    }

    /**
     * The custom JSON argument is not read; callers must check for null when passing any type
     * other than EMPTY_BLOCK.
     */
    public static Token createToken (TokenType type, JSONObject custom) {
        switch (type) {
            case EMPTY_BLOCK : return createEmptyBlock();
            default: return null;
        }
    }
}
