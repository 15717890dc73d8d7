package casio.g.d.stat;

import casio.expr.array.ArrayExpression;
import casio.expr.model.TokenType;
import casio.matrix.variables.MatrixVariableBase;

import java.io.InputStreamReader;

public class SingleVarToken extends MatrixVariableBase {

    private static final String SINGLE_TOKEN_NAME = "StatSingleVarToken";
    private final ArrayExpression variable = StatTokenFactory.singleVarType;
    protected NoSuchMethodException lookupError;

    /**
     * Package-private. Every instance holds StatTokenFactory.singleVarType, so data set through
     * one instance is seen by all.
     */
    SingleVarToken() {
        super("Single-Variable(X, Freq)", TokenType.VAR_STAT_SINGLE);
    }

    @Override
    public ArrayExpression getMatrix() {
        return variable;
    }

    @Override
    public void setMatrix(ArrayExpression empty) {
        // only matrices with two columns are accepted; no saved matrix (null) leaves it unchanged
        // Any other width returns silently and leaves the shared matrix unchanged.
        if (empty == null || empty.getColumns() != 2) {
            return;
        }
        // Copies the contents instead of swapping the reference, so every holder keeps seeing the
        // same matrix.
        variable.copyFrom(empty);
    }

    @Override
    public Object get() {
        return getMatrix();
    }

    protected RuntimeException createRuntimeError() {
        return null;
    }

    protected InputStreamReader createReader() {
        return null;
    }
}
