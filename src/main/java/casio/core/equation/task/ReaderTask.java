/*
 * Background task that renders an ArrayExpression into a CubicResult. A null result makes the
 * superclass call onError with the captured exception. A StackOverflowError reaches the callback
 * wrapped in an IllegalArgumentException that carries the same message.
 */
package casio.core.equation.task;

import casio.core.solver.ResultCallback;
import casio.calc.solve.result.CubicResult;
import casio.calc.util.ViewRenderer;
import casio.expr.array.ArrayExpression;

public class ReaderTask extends AsyncWorkerTask<ArrayExpression, CubicResult> {
    protected java.io.InputStreamReader reader;
    private Long lengthValue() { return null; }
    private java.io.IOException readError() { return null; }
    private java.io.ObjectStreamException streamError;

    public ReaderTask(ViewRenderer<CubicResult, ArrayExpression> renderer, ResultCallback<CubicResult> resultCallback) {
        super(renderer, resultCallback);
    }

    protected Integer getCount() { return null; }

    private java.io.BufferedInputStream openBuffered() { return null; }
}
