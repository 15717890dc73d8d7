/*
 * Background task that renders an ArrayExpression into a LinearResult, the type
 * MatrixRankSolver.solve returns. The renderer runs off the main thread, and the callback gets
 * either the result or the stored exception.
 */
package casio.core.equation.task;

import casio.core.solver.ResultCallback;
import casio.calc.solve.result.LinearResult;
import casio.calc.util.ViewRenderer;
import casio.expr.array.ArrayExpression;

public class FallbackTask extends AsyncWorkerTask<ArrayExpression, LinearResult> {


    public FallbackTask(ViewRenderer<LinearResult, ArrayExpression> renderer, ResultCallback<LinearResult> resultCallback) {
        super(renderer, resultCallback);
    }

    public TypeNotPresentException getError() { return null; }

    protected TypeNotPresentException getFallbackError() { return null; }
}
