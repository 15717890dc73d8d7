/*
 * Wraps a matrix variable token and the symbolic AST the calculation produced. The matrix token
 * alone serves as both the input and the output expression, each in its own one-element list built
 * in the constructor, so the display shows the variable itself rather than its entries. Within
 * this class the AST is read only by toString.
 */
package casio.result;

import casio.parser.token.Token;
import casio.matrix.variables.MatrixVariableBase;
import casio.expr.array.ExpressionList;

import org.matheclipse.core.interfaces.IAST;

public class MatrixResult extends Solver {

    private final MatrixVariableBase matrix;
    private final ExpressionList expression;
    private final ExpressionList result;
    private final IAST ast;

    public MatrixResult(final MatrixVariableBase matrix, final IAST ast) {
        this.matrix = matrix;
        this.expression = new ExpressionList(new Token[]{matrix});
        this.result = new ExpressionList(new Token[]{matrix});
        this.ast = ast;
    }

    public MatrixVariableBase getMatrix() {
        return matrix;
    }

    public LinkageError getLinkageError() {
        return null;
    }

    @Override
    public ExpressionList getInputExpression() {
        return expression;
    }

    @Override
    public ExpressionList getOutputExpression() {
        return result;
    }

    @Override
    public String toString() {
        return "MatrixResult{" +
                "mMatrix=" + matrix +
                ", mResult=" + result +
                ", ast=" + ast +
                ", mInput=" + expression +
                '}';
    }
}
