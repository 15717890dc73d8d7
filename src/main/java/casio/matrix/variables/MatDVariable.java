/*
 * Named matrix variable backed by the shared static MatrixVariables.matD, with writes applied in
 * place.
 */
package casio.matrix.variables;

import casio.expr.model.TokenType;
import casio.expr.array.ArrayExpression;

public class MatDVariable extends MatrixVariableBase {

    private StringIndexOutOfBoundsException indexException;

    /**
     * Every MatDVariable uses this same object.
     */
    private final ArrayExpression matrix = MatrixVariables.matD;

    MatDVariable() {
        super("MatD", TokenType.VAR_MAT_D);
    }

    private NoSuchFieldException getNoSuchFieldException() {
        return null;
    }

    @Override
    public ArrayExpression getMatrix() {
        return matrix;
    }

    @Override
    public void setMatrix(ArrayExpression value) {
        // Copying keeps the shared reference intact for all holders.
        matrix.copyFrom(value);
    }

    @Override
    public Object get() {
        return getMatrix();
    }
}
