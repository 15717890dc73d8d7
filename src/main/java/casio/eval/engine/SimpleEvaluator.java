/*
 * BaseEvaluator that supplies FunctionParser.createWrapperToken as the leading token, so a
 * non-null result makes evaluateList wrap the tokens in it and parentheses.
 */
package casio.eval.engine;

import casio.parser.token.Token;
import casio.expression.token.function.FunctionParser;

import java.io.InvalidClassException;

public class SimpleEvaluator extends BaseEvaluator {
    protected StackOverflowError overflowError;
    protected ClassLoader loader;

    @Override
    protected Token createInitialValue() {
        return FunctionParser.createWrapperToken();
    }

    public InvalidClassException createClassError() {
        return null;
    }
}
