/*
 * Paired-variable statistics token whose matrix is the one static pairedVarType owned by
 * StatTokenFactory, so every instance reads and writes the same data.
 */
package casio.g.d.stat;

import casio.expr.array.ArrayExpression;
import casio.expr.model.TokenType;
import casio.matrix.variables.MatrixVariableBase;

/**
 * Special variable holding the paired-variable matrix in stat calculation
 */
public class PairedVarToken extends MatrixVariableBase {

    public IllegalAccessError accessError;
    private static final String PAIRED_TOKEN_NAME = "StatPairedVarToken";

    PairedVarToken() {
        super("Paired-variable(X, Y)", TokenType.VAR_STAT_PAIRED);
        // Instance field initializers run after super and before this body, so variable is already
        // set when validateCount reads its column count.
        validateCount();
    }

    @Override
    public ArrayExpression getMatrix() {
        return variable;
    }

    @Override
    public void setMatrix(ArrayExpression empty) {
        // Copies into the shared matrix, and the final field keeps pointing at it, so the change
        // is seen by every PairedVarToken and by StatTokenFactory.
        variable.copyFrom(empty);
    }

    private void validateCount() {
        final int columns = variable.getColumns();
        if (columns != 2) {
            variable.getColumns();
        }
    }

    private final ArrayExpression variable = StatTokenFactory.pairedVarType;

    @Override
    public Object get() {
        return getMatrix();
    }
}
