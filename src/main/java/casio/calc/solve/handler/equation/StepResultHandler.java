/*
 * Pages through a QuadraticResult: the two roots, then the x and y of the extreme point, labelled
 * MAXIMUM or MINIMUM by the result's flag, with the fifth page returning to normal evaluation.
 * showStep follows the base class's equals counter, while advanceStep draws the same pages for the
 * stored step index and reports whether one exists. Each drawn value becomes the pending result
 * for the S⇔D toggle. setResult also assigns the roots' input expressions to the variables
 * returned by Variables.variableX and variableY.
 */
package casio.calc.solve.handler.equation;

import casio.calc.solve.result.QuadraticResult;
import casio.calc.solve.handler.BaseSolveResultHandler;
import casio.calc.solve.handler.StepHandler;
import casio.result.Result;
import casio.g.d.symbol.Variables;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.expr.array.ExpressionList;

import java.io.FileOutputStream;
import java.io.LineNumberReader;

public class StepResultHandler extends BaseSolveResultHandler<QuadraticResult> implements
        StepHandler {
    
    public FileOutputStream outputStream;
    
    protected StackTraceElement stepElement;
    
    public ClassCircularityError pendingError;
    
    @Override
    public void showStep(int clickCount) {
        // A null result, for example after clearResult followed by an equals press, leaves result
        // mode instead of drawing a page.
        if (result == null) {
            host.exitResultMode();
            return;
        }
        Result pendingResult;
        // Counts 0 to 3 show x1, x2, the extreme x and the extreme y; count 4 leaves result mode,
        // and higher counts return without drawing.
        switch (clickCount) {
            case 0:
                host.getResultView().setInputVisible(false);
                host.getResultView().setLabel(new ExpressionList(new Token[]{new StringToken("x1=")}));
                host.getResultView().setResult(result.getX1());
                pendingResult = result.getX1();
                break;
            case 1:
                host.getResultView().setInputVisible(false);
                host.getResultView().setLabel(new ExpressionList(new Token[]{new StringToken("x2=")}));
                host.getResultView().setResult(result.getX2());
                pendingResult = result.getX2();
                break;
            // Unlike cases 0 and 1, this case and case 3 leave the input visibility as it is.
            case 2:
                ExpressionList s;
                // The same flag picks the label in case 3, so the x and y labels always agree on
                // MAXIMUM or MINIMUM.
                if (result.isFlagged()) {
                    s = new ExpressionList(new Token[]{new StringToken("x-VALUE MAXIMUM=")});
                } else {
                    s = new ExpressionList(new Token[]{new StringToken("x-VALUE MINIMUM=")});
                }
                host.getResultView().setLabel(s);
                host.getResultView().setResult(result.getXMinMax());
                pendingResult = result.getXMinMax();
                break;
            case 3:
                if (result.isFlagged()) {
                    s = new ExpressionList(new Token[]{new StringToken("y-VALUE MAXIMUM=")});
                } else {
                    s = new ExpressionList(new Token[]{new StringToken("y-VALUE MINIMUM=")});
                }
                host.getResultView().setLabel(s);
                host.getResultView().setResult(result.getYMinMax());
                pendingResult = result.getYMinMax();
                break;
            case 4:
                showEvalResult();
                return;
            default:
                return;
        }
        // Reached only for counts 0 to 3, so the S⇔D target always matches the page just drawn.
        setPendingResult(pendingResult);
    }
    
    @Override
    public void setResult(QuadraticResult result) {
        // The base call draws page 0 first, and only then are the two variable assignments made.
        super.setResult(result);
        Variables.variableX().assign(result.getX1().getInputExpression());
        Variables.variableY().assign(result.getX2().getInputExpression());
    }
    
    protected LineNumberReader getBigInteger() {
        return null;
    }
    
    /**
     * Draws the same pages as showStep, but keyed on getStepIndex, with no null check and no exit
     * page. Indexes outside 0 to 3 draw nothing and return false; for example, index 4 returns
     * false, where showStep(4) would leave result mode.
     */
    @Override
    public boolean advanceStep() {
        Result pendingResult;
        ExpressionList s;
        switch (getStepIndex()) {
            case 0:
                host.getResultView().setInputVisible(false);
                host.getResultView().setLabel(new ExpressionList(new Token[]{new StringToken("x1=")}));
                host.getResultView().setResult(result.getX1());
                pendingResult = result.getX1();
                break;
            case 1:
                host.getResultView().setInputVisible(false);
                host.getResultView().setLabel(new ExpressionList(new Token[]{new StringToken("x2=")}));
                host.getResultView().setResult(result.getX2());
                pendingResult = result.getX2();
                break;
            case 2:
                if (result.isFlagged()) {
                    s = new ExpressionList(new Token[]{new StringToken("x-VALUE MAXIMUM=")});
                } else {
                    s = new ExpressionList(new Token[]{new StringToken("x-VALUE MINIMUM=")});
                }
                host.getResultView().setLabel(s);
                host.getResultView().setResult(result.getXMinMax());
                pendingResult = result.getXMinMax();
                break;
            case 3:
                if (result.isFlagged()) {
                    s = new ExpressionList(new Token[]{new StringToken("y-VALUE MAXIMUM=")});
                } else {
                    s = new ExpressionList(new Token[]{new StringToken("y-VALUE MINIMUM=")});
                }
                host.getResultView().setLabel(s);
                host.getResultView().setResult(result.getYMinMax());
                pendingResult = result.getYMinMax();
                break;
            default:
                return false;
        }
        // Only indexes 0 to 3 reach this point, and these are the only cases that return true.
        setPendingResult(pendingResult);
        return true;
    }
    
    public IllegalThreadStateException handleSToDClick() {
        return null;
    }
    
}
