/*
 * Pages through the roots of a RootCollection, one per equals press, labelling each as x1=, x2=
 * and so on, and returns to normal evaluation once the presses pass the last root.
 */
package casio.calc.solve.handler.equation;

import casio.calc.solve.result.RootCollection;
import casio.calc.solve.handler.BaseSolveResultHandler;
import casio.result.Result;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.expr.array.ExpressionList;

/**
 * SolutionList display handling
 *
 * @see RootCollection
 */
public class SolutionListHandler extends BaseSolveResultHandler<RootCollection> {
    
    @Override
    public void showStep(int clickCount) {
        // Example: with three roots, counts 0, 1 and 2 show x1=, x2= and x3=, and count 3 leaves
        // result mode. An empty collection leaves result mode at once, as soon as setResult draws
        // page 0.
        if (clickCount < result.getRoots().size()) {
            Result currentSolution = result.getRoots().get(clickCount);
            host.getResultView().setInputVisible(false);
            host.getResultView().setLabel(
                    new ExpressionList(new Token[]{new StringToken("x" + (clickCount + 1) + "=")}));
            host.getResultView().setResult(currentSolution);
            // S⇔D opens the roots viewer with every root; the host keeps the root shown.
            setPendingResult(result);
            // This call must follow setPendingResult, which has just sent the whole collection to
            // the host.
            host.displayResult(currentSolution);
        } else {
            showEvalResult();
        }
    }
    
    @Override
    public void setResult(RootCollection result) {
        super.setResult(result);
    }
    
}
