/*
 * Concrete BaseEvaluator whose createInitialValue returns null, so evaluateList passes tokens and
 * config to CalcEngine unwrapped. Its other methods also return null.
 */
package casio.eval.engine;

import casio.parser.token.Token;

import java.io.BufferedOutputStream;
import java.io.RandomAccessFile;
import java.nio.InvalidMarkException;

public class DefaultEvaluator extends BaseEvaluator {
    protected BufferedOutputStream outputStream;
    private SecurityException lastException;
    private RandomAccessFile randomFile;

    @Override
    protected Token createInitialValue() {
        // Null here skips the copying, kept-variable and SYMBOLIC steps in evaluateList.
        return null;
    }

    private IncompatibleClassChangeError buildLastError() {
        return null;
    }

    protected String getName() {
        return null;
    }

    protected UnsatisfiedLinkError createLinkError() {
        return null;
    }

    protected InvalidMarkException createMarkError() {
        return null;
    }
}
