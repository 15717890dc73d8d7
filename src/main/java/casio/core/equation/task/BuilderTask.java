/*
 * Background solving task for ArrayExpression input with a QuarticResult output. The superclass
 * renders the first input off the main thread. It passes a non-null result to the callback, and
 * passes the captured exception on a null result. It also holds a ProcessBuilder and two exception
 * fields.
 */
package casio.core.equation.task;

import java.io.StringReader;

import casio.core.solver.ResultCallback;
import casio.calc.solve.result.QuarticResult;
import casio.calc.util.ViewRenderer;
import casio.expr.array.ArrayExpression;

public class BuilderTask extends AsyncWorkerTask<ArrayExpression, QuarticResult> {
    public NullPointerException failure;
    public ProcessBuilder builder;

    private NoSuchMethodException lookupError;

    protected StringReader getReader() { return null; }

    public BuilderTask(ViewRenderer<QuarticResult, ArrayExpression> renderer, ResultCallback<QuarticResult> resultCallback) {
        super(renderer, resultCallback);
    }
}
