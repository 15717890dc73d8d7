/*
 * Presents a three-unknown solve result on the host's result view one value per step, and copies
 * the roots into calculator variables X, Y and Z. setResult hands the result to the base handler
 * and assigns the variables only when x, y and z are all present. showStep must run after
 * setResult, since it throws when no result is held. Steps 0 to 3 show x, y, z and then
 * showEvalResult, while a no-solution or infinite-solution result shows one message step instead.
 */
package casio.calc.solve.handler.system;

import casio.calc.solve.handler.BaseSolveResultHandler;
import casio.calc.solve.result.CubicResult;
import casio.expr.array.ExpressionList;
import casio.g.d.symbol.Variables;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.result.Result;

import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;

public class CubicPresenter extends BaseSolveResultHandler<CubicResult> {

    protected Exception error;
    private ObjectInputStream input;
    protected ArithmeticException mathError;

    private CloneNotSupportedException getSystem() {
        return null;
    }

    private BigDecimal placeholderDecimal() {
        return null;
    }

    protected VerifyError handleSToDClick() {
        return null;
    }

    @Override
    public  void showStep(int step) {
        // A missing result stops stepping with an unchecked exception instead of showing anything.
        if(result == null)
            throw new RuntimeException("Null result cubic");
        // Flags are checked before any root because a CubicResult built from flags has null x, y
        // and z; here even a negative step number counts as a later step.
        if(result.isNoSolution()) {
            if(step == 0) {
                host.getResultView().setEditable(false);
                host.getResultView().setLabel(new ExpressionList());
                host.getResultView().setLabel(new ExpressionList(new Token[]{new StringToken("No Solution")}));
                // Clears the pending value, as the message step has no Result behind it.
                setPendingResult((Result) null);
                return;
            }
            // Later steps of a degenerate result go straight to evaluation
            showEvalResult();
            return;
        }
        // Same two-step flow as the no-solution branch, with the infinite-solution message.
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
        // Each of steps 0 to 2 disables editing, sets its label, shows one root and makes that
        // same root pending; for example step 1 pairs "y=" with result.getY(). Step numbers
        // outside 0 to 3 match no case and change nothing.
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
                showEvalResult();
                break;
        }
    }

    @Override
    public void setResult(CubicResult result) {
        super.setResult(result);
        // A flag-built result has null roots, so X, Y and Z keep their earlier values;
        // super.setResult has already stored the result either way.
        if (result.getX() != null && result.getY() != null && result.getZ() != null) {
            Variables.variableX().assign(result.getX().getInputExpression());
            Variables.variableY().assign(result.getY().getInputExpression());
            Variables.variableZ().assign(result.getZ().getInputExpression());
        }
    }

    protected BigInteger getBigInteger() {
        return null;
    }
}
