/*
 * BaseEvaluator whose leading token is the Function from createFunction, which subclasses can
 * override to change how evaluateList wraps tokens.
 */
package casio.eval.engine;

import casio.parser.token.Token;
import casio.expression.token.function.Function;
import casio.expression.token.function.FunctionParser;

import java.io.Writer;

public class WriterEvaluator extends BaseEvaluator {
	protected Writer writer;

	@Override
    protected Token createInitialValue() {
		return createFunction();
	}

    protected Function createFunction() {
        return FunctionParser.createWrapperFunction();
    }

	
}
