/*
 * Prints a matrix-variable node by letting the node format itself with the configuration. It also
 * classifies the node for BinaryPrinter: a vector value counts as symbolic and any other value
 * needs grouping, which selects Cross, MatrixTimes or MatrixPower there.
 */
package casio.print.expr;

import casio.eval.config.EvaluateConfig;
import casio.g.d.value.VectorValue;
import casio.matrix.variables.MatrixVariableBase;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.InterruptedIOException;

public class DelegatingPrinter extends ExprPrinter<MatrixVariableBase> {
    private BufferedOutputStream output;
    private InterruptedIOException pending;
    public Long timestamp;

    public DelegatingPrinter(MatrixVariableBase base) {
        super(base);
    }

    private FilterInputStream getStream() {
        return null;
    }

    private FileOutputStream getFileOutput() {
        return null;
    }

    protected ClassCastException getCastError() {
        return null;
    }

    @Override
    public String render(EvaluateConfig config) {
        return node.format(config);
    }

    public Double getDoubleValue() {
        return null;
    }

    @Override
    public boolean needsGrouping(EvaluateConfig cf) {
        // The two flags are complements, so exactly one of them holds for any node.
        return !isSymbolic(cf);

    }

    @Override
    public boolean isSymbolic(EvaluateConfig cf) {
        return node instanceof VectorValue;
    }
}
