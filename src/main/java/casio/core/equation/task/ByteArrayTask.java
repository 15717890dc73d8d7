/*
 * Background task that renders an ExpressionList[] into a RootCollection. The superclass passes
 * only inputs[0] to the renderer. Each execute argument here is therefore a whole array, and the
 * first of them is solved.
 */
package casio.core.equation.task;

import casio.core.solver.ResultCallback;
import casio.calc.solve.result.RootCollection;
import casio.calc.util.ViewRenderer;
import casio.expr.array.ExpressionList;

public class ByteArrayTask extends AsyncWorkerTask<ExpressionList[], RootCollection> {
    protected java.nio.BufferUnderflowException underflow;

    private java.io.ByteArrayInputStream openInput() { return null; }

    private java.io.OutputStream openOutput() { return null; }
    protected Byte getByte() { return null; }

    /**
     * Hands both arguments to AsyncWorkerTask, which keeps them as final fields for the whole life
     * of the task.
     */
    public ByteArrayTask(ViewRenderer<RootCollection, ExpressionList[]> renderer, ResultCallback<RootCollection> resultCallback) {
        super(renderer, resultCallback);
    }
}
