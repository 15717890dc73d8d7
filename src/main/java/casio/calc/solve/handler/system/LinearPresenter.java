/*
 * Presents a two-unknown solve result on the host's result view step by step, and copies the roots
 * into calculator variables X and Y. setResult stores the result through the base handler, then
 * assigns x and y unless the result is null or lacks a root. showStep shows x at step 0, y at step
 * 1 and evaluation at step 2. A no-solution or infinite-solution result gets a single message step
 * instead.
 */
package casio.calc.solve.handler.system;

import casio.calc.solve.handler.BaseSolveResultHandler;
import casio.calc.solve.result.LinearResult;
import casio.expr.array.ExpressionList;
import casio.g.d.symbol.Variables;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.result.Result;

import java.io.BufferedInputStream;
import java.io.FilterOutputStream;
import java.nio.Buffer;
import java.nio.FloatBuffer;

public class LinearPresenter extends BaseSolveResultHandler<LinearResult> {

    public BufferedInputStream input;
    protected FilterOutputStream stream;
    public Buffer buffer;
    private FloatBuffer floats;

    @Override
    public void showStep(int step) {
        if(result == null)
            throw new RuntimeException("Null result cubic");
        // A flag-built LinearResult has null roots, so the flags decide the flow before any root
        // is read; step 0 shows the message.
        if(result.isNoSolution()) {
            if(step == 0) {
                host.getResultView().setEditable(false);
                host.getResultView().setLabel(new ExpressionList());
                host.getResultView().setLabel(new ExpressionList(new Token[]{new StringToken("No Solution")}));
                // Clears the pending value, since the message has no Result behind it.
                setPendingResult((Result) null);
                return;
            }
            // Later steps of a degenerate result go straight to evaluation
            showEvalResult();
            return;
        }
        // Same flow as above, with the infinite-solution message.
        if(result.isInfiniteSolutions()) {
            if(step == 0) {
                host.getResultView().setEditable(false);
                host.getResultView().setLabel(new ExpressionList());
                host.getResultView().setLabel(new ExpressionList(new Token[]{new StringToken("Infinite Solution")}));
                setPendingResult((Result) null);
                return;
            }
            showEvalResult();
            return;
        }
        // Step 0 pairs "x=" with result.getX() and step 1 pairs "y=" with result.getY(), each also
        // made pending; numbers above 2 or below 0 match no case and leave the view as it is.
        switch (step) {
            case 0:
                host.getResultView().setEditable(false);
                host.getResultView().setLabel(new ExpressionList(new Token[]{new StringToken("x=")}));
                host.getResultView().setResult(result.getX());
                setPendingResult(result.getX());
                break;
            case 1:
                host.getResultView().setEditable(false);
                host.getResultView().setLabel(new ExpressionList(new Token[]{new StringToken("y=")}));
                host.getResultView().setResult(result.getY());
                setPendingResult(result.getY());
                break;
            case 2:
                showEvalResult();
                break;
        }
    }

    @Override
    public void setResult(LinearResult result) {
        super.setResult(result);
        // A null result still reaches the base handler above but skips the variable assignment.
        if(result == null)
            return;

        // Both roots must be present; otherwise X and Y keep their earlier values.
        if(result.getX() != null && result.getY() != null) {
            Variables.variableX().assign(result.getX().getInputExpression());
            Variables.variableY().assign(result.getY().getInputExpression());
        }
    }
}
