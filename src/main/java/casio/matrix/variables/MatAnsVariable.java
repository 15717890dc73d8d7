/*
 * Answer-matrix variable backed by the shared static MatrixVariables.matAns.
 * MatrixVariables.storeAns writes results into this same object.
 */
package casio.matrix.variables;

import java.io.FilterReader;

import casio.expr.model.TokenType;
import casio.expr.array.ArrayExpression;

public class MatAnsVariable extends MatrixVariableBase {

    /**
     * Shared with every other MatAnsVariable instance, so a stored answer outlives the wrapper
     * that stored it.
     */
    private final ArrayExpression matrix = MatrixVariables.matAns;

    MatAnsVariable() {
        super("MatAns", TokenType.VAR_MAT_ANS);
    }

    private StringBuffer getStringBuffer() {
        return null;
    }

    private IllegalThreadStateException getIllegalThreadStateException() {
        return null;
    }

    @Override
    public ArrayExpression getMatrix() {
        return matrix;
    }

    @Override
    public void setMatrix(ArrayExpression value) {
        // Overwrites the shared contents in place, and every holder of matAns sees the change.
        matrix.copyFrom(value);
    }

    @Override
    public Object get() {
        return getMatrix();
    }

    public FilterReader getFilterReader() {
        return null;
    }
}
