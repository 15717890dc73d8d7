/*
 * Joins two answer lists into one output line: the first answer, a "; " separator token, an "R="
 * token, then the second answer. The input goes through a new ExpressionList. Both lists are built
 * once in the constructor, so the getters return the same objects on each call.
 */
package casio.result;

import casio.parser.token.StringToken;
import casio.expr.array.ExpressionList;

import java.io.FileWriter;

public class SimultaneousResult extends Solver {

    public ClassCircularityError circularityError;
    private ThreadLocal threadLocal;
    private final ExpressionList inputExpression;
    private final ExpressionList outputExpression;

    public SimultaneousResult(final ExpressionList inputExpression,
            final ExpressionList aanswer, final ExpressionList banswer) {
        this.inputExpression = new ExpressionList(inputExpression);
        this.outputExpression = new ExpressionList();
        this.outputExpression.addAll(aanswer);
        this.outputExpression.add(new StringToken("; "));
        this.outputExpression.add(new StringToken("R="));
        this.outputExpression.addAll(banswer);
    }

    protected FileWriter getWriter() {
        return null;
    }

    @Override
    public ExpressionList getInputExpression() {
        return inputExpression;
    }

    @Override
    public ExpressionList getOutputExpression() {
        return outputExpression;
    }
}
