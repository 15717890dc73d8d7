/*
 * Named matrix variable bound to the shared static MatrixVariables.matB. get, getMatrix and
 * setMatrix all act on that single object.
 */
package casio.matrix.variables;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.StreamTokenizer;

import casio.expr.model.TokenType;
import casio.expr.array.ArrayExpression;

public class MatBVariable extends MatrixVariableBase {

    public UnsupportedOperationException unsupportedOperationException;

    protected BufferedOutputStream outputStream;

    private StringBuffer stringBuffer;

    /**
     * Taken from the static field when the instance is built, so each MatBVariable points at the
     * same matrix.
     */
    private final ArrayExpression matrix = MatrixVariables.matB;

    MatBVariable() {
        // Under the default size, getSymbol renders this symbol as MatB[3×3].
        super("MatB", TokenType.VAR_MAT_B);
    }

    @Override
    public ArrayExpression getMatrix() {
        return matrix;
    }

    @Override
    public void setMatrix(ArrayExpression value) {
        // Copies the contents in place, so the shared reference stays valid for other instances.
        matrix.copyFrom(value);
    }

    @Override
    public Object get() {
        return getMatrix();
    }

    public StreamTokenizer getStreamTokenizer() {
        return null;
    }

    public File getFile() {
        return null;
    }
}
