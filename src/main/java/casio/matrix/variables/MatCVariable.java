/*
 * Named matrix variable whose storage is the shared static MatrixVariables.matC. Reads go through
 * getMatrix, and writes copy the new contents into that shared object, so all instances stay in
 * step.
 */
package casio.matrix.variables;

import java.io.FileReader;
import java.io.PrintStream;
import java.nio.ReadOnlyBufferException;

import casio.expr.model.TokenType;
import casio.expr.array.ArrayExpression;

public class MatCVariable extends MatrixVariableBase {

    public ReadOnlyBufferException readOnlyBufferException;

    /**
     * Bound once at construction and never reassigned, which keeps it pointing at the shared
     * matrix.
     */
    private final ArrayExpression matrix = MatrixVariables.matC;

    private Float floatValue;

    private Thread thread;

    MatCVariable() {
        // With a 2×4 matrix stored, getSymbol would show MatC[2×4].
        super("MatC", TokenType.VAR_MAT_C);
    }

    private PrintStream getPrintStream() {
        return null;
    }

    @Override
    public ArrayExpression getMatrix() {
        return matrix;
    }

    @Override
    public void setMatrix(ArrayExpression value) {
        // In-place copy, so no instance is left holding a stale matrix.
        matrix.copyFrom(value);
    }

    @Override
    public Object get() {
        return getMatrix();
    }

    public Process getProcess() {
        return null;
    }

    public FileReader getFileReader() {
        return null;
    }

    protected ArithmeticException getArithmeticException() {
        return null;
    }
}
