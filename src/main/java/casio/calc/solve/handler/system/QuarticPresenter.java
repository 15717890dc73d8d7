/*
 * Shows a four-unknown solve result on the host's result view one step at a time: x, y, z and t at
 * steps 0 to 3, then showEvalResult at step 4. showStep needs a result already set through the
 * inherited setResult and throws if none is held. A no-solution or infinite-solution result
 * replaces the roots with one message step, after which every other step evaluates.
 */
package casio.calc.solve.handler.system;

import casio.calc.solve.handler.BaseSolveResultHandler;
import casio.calc.solve.result.QuarticResult;
import casio.expr.array.ExpressionList;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.result.Result;

import java.io.StringWriter;

public class QuarticPresenter extends BaseSolveResultHandler<QuarticResult> {

    public StringWriter output;
    private Number scale;

    @Override
    public void showStep(int step) {
        if(result == null)
            throw new RuntimeException("Null result cubic");
        // Flags are checked before the switch because the flag constructor of QuarticResult leaves
        // all four roots null.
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
        // Same two-step flow as above, with the infinite-solution message.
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
        // Each root step disables editing, sets its label, and both shows and makes pending the
        // same Result; for example step 3 pairs "t=" with result.getT(). Step numbers outside 0 to
        // 4 match no case and do nothing.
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
                host.getResultView().setEditable(false);
                host.getResultView().setLabel(new ExpressionList(new Token[]{new StringToken("z=")}));
                host.getResultView().setResult(result.getZ());
                setPendingResult(result.getZ());
                break;
            case 3:
                host.getResultView().setEditable(false);
                host.getResultView().setLabel(new ExpressionList(new Token[]{new StringToken("t=")}));
                host.getResultView().setResult(result.getT());
                setPendingResult(result.getT());
                break;
            case 4:
                showEvalResult();
                break;
        }
    }

}
