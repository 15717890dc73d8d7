package casio.expression.token.function;

import casio.expr.model.Associativity;
import casio.expr.model.TokenType;
import casio.parser.token.Token;

/**
 * A function call token, such as Sin or Det. The symbol is the engine name; toString is what the
 * display shows and may be overridden. The shunting yard counts the arguments on it.
 */
public class Function extends Token {

    private int argumentCount = 1;

    public Function(String name) {
        this(name, TokenType.FUNCTION);
    }

    public Function(String name, TokenType type) {
        super(name, type);
        this.associativity = Associativity.PREFIX;
    }

    @Override
    public boolean isVariadic() {
        return true;
    }

    /**
     * The name the engine knows the function by.
     */
    public String getName() {
        return getSymbol();
    }

    public int getArgumentCount() {
        return argumentCount;
    }

    public void incrementArgumentCount() {
        argumentCount++;
    }

    /**
     * Called for a call with empty brackets, as in f(): it has no argument.
     */
    public void addEmptyArgument() {
        argumentCount = 0;
    }

    /**
     * A copy whose arguments are not counted yet.
     */
    @Override
    public Token copy() {
        Function copy = (Function) super.copy();
        copy.argumentCount = 1;
        return copy;
    }
}
