/*
 * Presents a shared ArrayExpression as a named vector variable token. getMatrix and get return the
 * wrapped array itself, and setMatrix copies into it through assignFrom, so every VectorValue
 * built over the same array sees the same contents. Formatting prints only the first row as a
 * braced, comma-separated list.
 */
package casio.g.d.value;

import casio.eval.config.EvaluateConfig;
import casio.calc.parser.ExpressionParser;
import casio.expr.model.TokenType;
import casio.matrix.variables.MatrixVariableBase;
import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;

import java.io.BufferedReader;

public class VectorValue extends MatrixVariableBase {
    protected BufferedReader reader;
    private final ArrayExpression values;

    VectorValue(String tag, ArrayExpression expressions, TokenType type) {
        super(tag, type);
        this.values = expressions;
    }

    @Override
    public ArrayExpression getMatrix() {
        return this.values;
    }

    @Override
    public String format(EvaluateConfig config) {
        // An empty matrix prints as {}; otherwise row 0 must exist, and a row holding elements a
        // and b prints as {a,b}, with each element formatted under the given config.
        if (this.getRowCount() == 0) {
            return "{}";
        }

        StringBuilder resultBuilder = new StringBuilder();
        resultBuilder.append('{');

        // a vector is written from the first row of its matrix
        for (int i = 0; i < this.getMatrix().getRow(0).length; i++) {
            if (i != 0) {
                resultBuilder.append(",");
            }
            ExpressionList element = this.getMatrix().getRow(0)[i];
            resultBuilder.append(ExpressionParser.format(element, config));
        }
        resultBuilder.append("}");
        return resultBuilder.toString();
    }

    @Override
    public void setMatrix(ArrayExpression mat) {
        // Copies into the existing array instead of replacing the reference, which keeps the final
        // field and every other wrapper over the same array in step.
        this.values.assignFrom(mat);
    }

    @Override
    public Object get() {
        return this.getMatrix();
    }

    public boolean hasValues() {
        return getMatrix().getColumns() > 0;
    }

    @Override
    public boolean isConstant() {
        return false;
    }

    @Override
    public boolean isVariable() {
        return true;
    }

    @Override
    public String toString() {
        return format(EvaluateConfig.create());
    }
}
