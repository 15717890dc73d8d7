/*
 * Named matrix variable whose cells live in the shared static MatrixVariables.matA. Every
 * MatAVariable instance therefore reads and writes the same matrix.
 */
package casio.matrix.variables;

import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.ShortBuffer;

import casio.expr.model.TokenType;
import casio.expr.array.ArrayExpression;

public class MatAVariable extends MatrixVariableBase {

    protected Double doubleValue;

    /**
     * The reference is final and never reassigned, so writes must go through copyFrom to stay
     * visible to other instances.
     */
    private final ArrayExpression matrix = MatrixVariables.matA;

    MatAVariable() {
        // The symbol feeds getSymbol, which gives MatA[3×3] for the default size.
        super("MatA", TokenType.VAR_MAT_A);
    }

    private Float getFloat() {
        return null;
    }

    @Override
    public ArrayExpression getMatrix() {
        return matrix;
    }

    @Override
    public void setMatrix(ArrayExpression value) {
        // Copies the value's contents into the shared object instead of replacing it.
        matrix.copyFrom(value);
    }

    @Override
    public Object get() {
        return getMatrix();
    }

    public ShortBuffer getShortBuffer() {
        return null;
    }

    protected SequenceInputStream getSequenceInputStream() {
        return null;
    }

    public PrintStream getPrintStream() {
        return null;
    }
}
