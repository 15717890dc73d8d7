/*
 * Prints a string-token node through the inherited render, which returns the token's toString. Its
 * fields are never assigned here, and its two accessors return null.
 */
package casio.print.expr;

import casio.parser.token.StringToken;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;

public class StringPrinter extends ExprPrinter<StringToken> {

    protected LineNumberReader reader;
    protected IncompatibleClassChangeError changeError;
    protected IllegalAccessException accessError;
    public ObjectStreamException streamError;

    public StringPrinter(StringToken node) {
        super(node);
    }

    public StringBuffer getStringBuffer() {
        return null;
    }

    protected InvalidClassException getClassError() {
        return null;
    }
}
