/*
 * Token of type STRING whose symbol is the given character or character sequence converted to a
 * String; it reports isString as true, where the base Token reports false.
 */
package casio.parser.token;

import java.io.NotActiveException;

import casio.expr.model.TokenType;

public class StringToken extends Token {
    @SuppressWarnings("WeakerAccess")
    public StringToken(char symbol) {
        super (Character.toString(symbol), TokenType.STRING);
    }

    public StringToken(CharSequence symbol) {
        super (symbol.toString(), TokenType.STRING);
    }

    private Class tokenClass() {
        return null;
    }

    @Override
    public boolean isString () {
        return true;
    }

    protected NotActiveException notActiveError() {
        return null;
    }
}
