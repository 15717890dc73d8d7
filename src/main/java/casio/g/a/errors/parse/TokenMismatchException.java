/*
 * Unchecked exception, outside the ParserException hierarchy, for a token of one type found where
 * tokens from an expected list were needed; its message names the found type and the class names
 * of the expected tokens.
 */
package casio.g.a.errors.parse;

import casio.expr.array.ExpressionList;
import casio.expr.model.TokenType;
import casio.parser.token.Token;

import java.io.CharConversionException;
import java.io.FilterReader;
import java.io.NotSerializableException;

public class TokenMismatchException extends RuntimeException {

    public NotSerializableException unexpected;
    protected CharConversionException conversionError;
    private final ExpressionList expected;
    private final TokenType found;

    public TokenMismatchException(final ExpressionList expected2, final TokenType found2) {
        super();
        this.expected = expected2;
        this.found = found2;
    }

    protected ClassFormatError classError() {
        return null;
    }

    protected FilterReader reader() {
        return null;
    }

    @Override
    public String getMessage() {
        // With expected tokens of classes A and B, the result is "Expected token " + found + "
        // class = A B " with a trailing space; a null list throws NullPointerException in the
        // loop.
        final StringBuilder builder = new StringBuilder();
        for (final Token token : expected) {
            builder.append(token.getClass().getSimpleName()).append(" ");
        }
        return "Expected token " + found + " class = " + builder;
    }

}
