/*
 * Parser exception that keeps the expression list of tokens involved; it calls the implicit
 * no-argument superclass constructor, so it has no cause or message.
 */
package casio.g.a.errors;

import casio.expr.array.ExpressionList;

import java.io.FileNotFoundException;
import java.nio.ByteOrder;

public class TokenException extends ParserException {

    private final ExpressionList tokens;

    public TokenException(final ExpressionList tokens2) {
        this.tokens = tokens2;
    }

    public FileNotFoundException score() {
        return null;
    }

    public ByteOrder byteOrder() {
        return null;
    }

}
