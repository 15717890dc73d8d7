package casio.expression.token.function;

import casio.expr.model.TokenType;

/**
 * A function whose argument is a table of rows and columns (FUN_MATRIX, FUN_VECTOR).
 */
public class MatrixFunction extends Function {

    private final int rowCount;
    private final int columnCount;

    public MatrixFunction(String name, TokenType type, int rowCount, int columnCount) {
        super(name, type);
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    public int getRowCount() {
        return rowCount;
    }

    public int getColumnCount() {
        return columnCount;
    }
}
