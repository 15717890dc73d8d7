/*
 * Abstract token that wraps a matrix; subclasses supply the storage through getMatrix and
 * setMatrix. The Storable get and set methods route through those two. On top of them it provides
 * formatting, row and column access, a bounds check, cell-by-cell comparison and flattening. The
 * column count comes from row 0, so the methods that read it assume a rectangular matrix.
 */
package casio.matrix.variables;

import java.nio.ShortBuffer;

import casio.eval.config.EvaluateConfig;
import casio.expr.model.TokenType;
import casio.g.d.symbol.Storable;
import casio.parser.token.Token;
import casio.g.d.value.VectorValue;
import casio.g.d.value.VectorVariables;
import casio.calc.parser.ExpressionParser;
import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;

public abstract class MatrixVariableBase extends Token implements Storable {

    public ShortBuffer shortBuffer;

    protected MatrixVariableBase(TokenType type) {
        // Delegates with an empty symbol, so getSymbol shows only the bracketed dimensions.
        this("", type);
    }

    protected MatrixVariableBase(String symbol, TokenType type) {
        super(symbol, type);
        // Set after super, so it replaces whatever precedence Token assigns.
        this.precedence = 290;
    }

    public abstract ArrayExpression getMatrix();

    @Override
    public String getSymbol() {
        // With 2 rows of 3 and symbol MatA, this gives MatA[2×3]. With zero rows, row 0 is not
        // read and the result is MatA[0×0].
        return String.format("%s[%d×%d]", super.getSymbol(), getRowCount(), getRowCount() == 0 ? 0 : getColumnCount());
    }

    public String format(EvaluateConfig config) {
        // The early return for an empty matrix means row 0 is never touched when there are no
        // rows.
        if (getRowCount() == 0) {
            return "{}";
        }
        StringBuilder ansBuilder = new StringBuilder();
        ansBuilder.append('{');
        // Builds nested braces with commas only between items. For example, cells formatting as 1,
        // 2, 3, 4 in a 2×2 matrix give {{1,2},{3,4}}.
        for (int i = 0; i < getMatrix().rowLength(); i++) {
            ansBuilder.append('{');
            for (int i1 = 0; i1 < getMatrix().getRow(i).length; i1++) {
                if (i1 != 0) {
                    ansBuilder.append(",");
                }
                ansBuilder.append(ExpressionParser.format(getMatrix().getRow(i)[i1], config));
            }
            ansBuilder.append("}");
            if (i != getMatrix().rowLength() - 1) {
                ansBuilder.append(',');
            }
        }
        ansBuilder.append('}');
        return ansBuilder.toString();
    }

    public void resetCell(int rows, int columns) {
        getMatrix().resize(rows, columns);
    }

    public abstract void setMatrix(ArrayExpression value);

    @Override
    public void set(Object value) {
        // Throws ClassCastException if the value is not an ArrayExpression.
        setMatrix((ArrayExpression) value);
    }

    public ExpressionList[] getRow(int index) {
        // Valid indexes run from 0 to rowLength-1, and anything else throws with the row count in
        // the message.
        if (index < 0 || index >= getMatrix().rowLength()) {
            throw new IllegalArgumentException("Not enough rows, max size of row is " + getMatrix().rowLength());
        }
        return getMatrix().getRow(index);
    }

    public boolean isInBounds(int i, int j) {
        // The && short-circuits, so with zero rows the i check fails before getColumnCount reads
        // row 0.
        return i >= 0 && i < getRowCount() && j >= 0 && j < getColumnCount();
    }

    public ExpressionList[] getColumn(int column) {
        // The bound comes from row 0's length, which assumes every row has that width.
        if (column < 0 || column >= getMatrix().getRow(0).length) {
            throw new IllegalArgumentException("Not enough columns");
        }
        // Holds one entry per row, taken from the given column. For example, column 1 of
        // {{a,b},{c,d}} gives {b,d}.
        ExpressionList[] matA = new ExpressionList[getMatrix().rowLength()];
        for (int x = 0; x < getMatrix().rowLength(); x++) {
            matA[x] = getMatrix().getRow(x)[column];
        }
        return matA;
    }

    @Override
    public int compareWith(Token token) {
        // The base Token comparison runs first, and any nonzero result is returned unchanged.
        if (super.compareWith(token) != 0) {
            return super.compareWith(token);
        }
        if (!(token instanceof MatrixVariableBase)) {
            // Any mismatch after this point returns -1 whichever side is larger, so the result
            // means equal (0) or not equal, not an order.
            return -1;
        }
        MatrixVariableBase matrix = (MatrixVariableBase) token;
        if (getRowCount() != matrix.getRowCount()) {
            return -1;
        }
        if (getColumnCount() != matrix.getColumnCount()) {
            return -1;
        }
        for (int i = 0; i < getRowCount(); i++) {
            for (int i1 = 0; i1 < getColumnCount(); i1++) {
                // The first differing cell ends the scan.
                if (getMatrix().getCell(i, i1).compareWith(matrix.getMatrix().getCell(i, i1)) != 0) {
                    return -1;
                }
            }
        }
        return 0;
    }

    @Override
    public int compareTo(Object obj) {
        // Throws ClassCastException for an argument that is not a Token.
        return compareWith((Token) obj);
    }

    @Override
    public Object get() {
        return getMatrix();
    }

    @Override
    public String getName() {
        // Returns the raw symbol without the dimension suffix that getSymbol adds.
        return this.symbol;
    }

    public int getRowCount() {
        return getMatrix().rowLength();
    }

    public int getColumnCount() {
        // Reads row 0, so it assumes at least one row exists.
        return getMatrix().getRow(0).length;
    }

    public int[] getDimensions() {
        return getMatrix().getShape();
    }

    @Override
    public boolean isConstant() {
        return true;
    }

    @Override
    public boolean isVariable() {
        return false;
    }

    @Override
    public boolean isSeparator() {
        return true;
    }

    /**
     * Same layout as format, but cells use formatPlain instead of a config.
     */
    @Override
    public String toString() {
        if (getRowCount() == 0) {
            return "{}";
        }

        StringBuilder ansBuilder = new StringBuilder();
        ansBuilder.append('{');
        for (int i = 0; i < getMatrix().rowLength(); i++) {
            ansBuilder.append('{');
            for (int i1 = 0; i1 < getMatrix().getRow(i).length; i1++) {
                if (i1 != 0) {
                    ansBuilder.append(",");
                }
                ansBuilder.append(ExpressionParser.formatPlain(getMatrix().getRow(i)[i1]));
            }
            ansBuilder.append("}");
            if (i != getMatrix().rowLength() - 1) {
                ansBuilder.append(',');
            }
        }
        ansBuilder.append('}');
        return ansBuilder.toString();
    }

    // Copies the rows one after another into a single-row vector.
    public VectorValue flatten() {
        ExpressionList[] matA = new ExpressionList[getRowCount() * getColumnCount()];
        ArrayExpression matB = getMatrix();
        for (int i = 0; i < matB.getRows(); i++) {
            ExpressionList[] row = matB.getRow(i);
            // Row i lands at offset columns×i. In a 2×3 matrix, row 1 fills indexes 3 to 5 of the
            // 6-slot array.
            System.arraycopy(row, 0, matA, matB.getColumns() * i, row.length);
        }
        // Wrapped as a one-row grid for VectorVariables.
        return VectorVariables.fromArray(new ExpressionList[][]{matA});
    }
}
