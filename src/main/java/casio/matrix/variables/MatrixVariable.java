/*
 * Anonymous matrix token with an empty symbol and type VAR_MATRIX. It owns its own matrix rather
 * than a shared static one, and that matrix is either the one passed in or one built from a cell
 * grid.
 */
package casio.matrix.variables;

import java.io.FilterWriter;
import java.io.ObjectStreamException;

import casio.expr.model.TokenType;
import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;

public class MatrixVariable extends MatrixVariableBase {

    public ObjectStreamException objectStreamException;

    private FilterWriter filterWriter;

    private Float floatValue;

    private final ArrayExpression matrix;

    MatrixVariable(ArrayExpression matrix) {
        super(TokenType.VAR_MATRIX);
        // Stored by reference, so setMatrix later writes into the caller's object.
        this.matrix = matrix;
    }

    MatrixVariable(ExpressionList[][] cells, boolean sliced) {
        // Empty symbol, so getSymbol shows only the dimensions, for example [2×3].
        super(TokenType.VAR_MATRIX);
        // The sliced flag is passed straight to the ArrayExpression constructor.
        this.matrix = new ArrayExpression(cells, sliced);
    }

    @Override
    public ArrayExpression getMatrix() {
        return matrix;
    }

    @Override
    public void setMatrix(ArrayExpression value) {
        matrix.copyFrom(value);
    }

    @Override
    public Object get() {
        return getMatrix();
    }
}
