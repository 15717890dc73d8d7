package casio.core.ui.input;

import casio.expression.token.function.Function;
import casio.parser.token.Token;

/**
 * Takes tokens and functions chosen from a menu into the current input.
 */
public interface TokenReceiver {
    void insertTokens(Token... tokens);

    void insertFunction(Function function);
}
