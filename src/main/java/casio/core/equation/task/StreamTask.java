package casio.core.equation.task;

import java.io.ObjectOutputStream;

import casio.core.solver.ResultCallback;
import casio.calc.solve.result.QuadraticResult;
import casio.calc.util.ViewRenderer;
import casio.expr.array.ExpressionList;

/**
 * Background task that renders an ExpressionList[] into a QuadraticResult. The superclass solves
 * only the first argument passed to execute and routes the outcome to the callback. It also keeps
 * stream and cast error fields and stream getters.
 */
public class StreamTask extends AsyncWorkerTask<ExpressionList[], QuadraticResult> {
    public java.io.ObjectStreamException streamError;
    protected java.io.CharConversionException charError;

    private ClassCastException castError() { return null; }

    private Class type;

    public StreamTask(ViewRenderer<QuadraticResult, ExpressionList[]> renderer, ResultCallback<QuadraticResult> resultCallback) {
        super(renderer, resultCallback);
    }

    public ObjectOutputStream getOutput() { return null; }

    protected java.io.FilterOutputStream getFilter() { return null; }

    public java.io.ByteArrayInputStream getInput() { return null; }
}
