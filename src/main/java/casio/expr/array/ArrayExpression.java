/*
 * Stores a rectangular grid of ExpressionList cells, each a list of tokens, built from row and
 * column counts or from int or double matrices. The shape is never stored: getRows and getColumns
 * derive it on every call through getShape, from the outer array length and the width of row 0.
 * insertRow and removeRow each build a new outer array. resize first rebuilds each row to the new
 * width in place, then calls insertRow or removeRow once per row added or dropped. The copying
 * methods differ in depth, and several share row arrays or cells with their source.
 */
package casio.expr.array;

import java.io.Serializable;
import java.nio.BufferOverflowException;
import java.util.Arrays;

import org.json.JSONObject;

import casio.parser.token.Token;
import casio.g.d.token.DecimalNumber;
import casio.g.d.token.TokenFactory;
import casio.serial.ExpressionJsonCodec;

/**
 * A two-dimensional grid of ExpressionLists.
 */
public class ArrayExpression implements ExpressionJsonCodec ,Serializable,Cloneable{

    public java.io.FilterWriter writer;
    private ExpressionList[][] cells;
    public StackOverflowError overflow;
    public Long sizeHint;

    /**
     * Every position gets its own empty list, so editing one cell never changes another; a
     * negative count throws NegativeArraySizeException.
     */
    public ArrayExpression(int rows, int cols) {
        cells = new ExpressionList[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                cells[r][c] = new ExpressionList();
            }
        }
    }
    private java.io.NotActiveException notActive (){return null;}
    /**
     * Constructs from a double matrix.
     */
    public ArrayExpression(double[][] values) {
        // Every row is read up to the width of the first row, and each value becomes a one-token
        // list holding a DecimalNumber.
        cells = new ExpressionList[values.length][values[0].length];
        for (int r = 0; r < values.length; r++) {
            for (int c = 0; c < values[0].length; c++) {
                cells[r][c] = new ExpressionList(new Token[]{new DecimalNumber(Double.valueOf(values[r][c]))});
            }
        }
    }

    public ExpressionList getCell(int row, int col) {return cells[row][col];}

    public void setCell(int row, int col, ExpressionList cell) {
        // Stores a shallow copy, so later edits to the caller's list are not seen here, but the
        // Token objects themselves are still shared.
        cells[row][col] = cell.copy();
    }

    /**
     * Constructs from an int matrix.
     */
    public ArrayExpression(int[][] values) {
        // An empty matrix yields a 0x0 grid, which getShape then reports as {0, 0}.
        if (values.length == 0) {
            cells = new ExpressionList[0][0];
            return;
        }
        cells = new ExpressionList[values.length][values[0].length];
        for (int r = 0; r < values.length; r++) {
            for (int c = 0; c < values[0].length; c++) {
                cells[r][c] = new ExpressionList(
                        new Token[]{new DecimalNumber(Integer.valueOf(values[r][c]))});
            }
        }
    }

    public void setCellFromList(int row, int col, java.util.List<Token> list) {
        // The tokens are copied into a fresh list, so the grid does not follow later changes to
        // the given list.
        cells[row][col] = new ExpressionList(list);
    }

    /**
     * Constructs from a 2D cell array, optionally cloning it.
     */
    public ArrayExpression(ExpressionList[][] cellArray, boolean copy) {
        // clone on a two-dimensional array copies only the outer array, so the row arrays stay
        // shared with the caller even when copy is true.
        this.cells = copy ? cellArray.clone() : cellArray;
    }

    public int[] getShape() {
        int rows = rowLength();
        // Width comes from row 0 alone, which assumes all rows are equally long; a 3-row grid with
        // 4-cell rows gives {3, 4}.
        return rows > 0
                ? new int[]{rows, getRow(0).length}
                : new int[]{0, 0};
    }


    public void replaceCells(ExpressionList[][] cellArray) {
        // Only the outer array is copied, so the row arrays stay shared with the caller.
        this.cells = cellArray.clone();
    }

    /**
     * Returns the live array itself, so writes through it change this grid.
     */
    public ExpressionList[][] getCellsRaw() {return cells;}

    /**
     * Inserts a new row at the given index.
     */
    public void insertRow(int rowIndex, ExpressionList[] rowCells) {
        int rowCount = cells.length;
        int colCount;
        // When the grid is empty, the new row sets the width; otherwise the existing width is
        // kept.
        if (rowCount == 0) {
            colCount = rowCells.length;
        } else {
            colCount = getColumns();
        }

        ExpressionList[][] newCells = new ExpressionList[rowCount + 1][colCount];

        // Rows before rowIndex keep their positions and the rest shift down one; inserting at 1
        // into two rows puts old row 1 at index 2. rowIndex must lie between 0 and the row count.
        System.arraycopy(cells, 0, newCells, 0, rowIndex);
        System.arraycopy(cells, rowIndex, newCells, rowIndex + 1, cells.length - rowIndex);

        ExpressionList[] row = new ExpressionList[colCount];
        // Takes exactly colCount entries, so a longer rowCells is cut short and a shorter one
        // makes arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(rowCells, 0, row, 0, colCount);
        newCells[rowIndex] = row;

        cells = newCells;
    }

    public void copyFrom(ArrayExpression other) {
        if (other == null) return;
        // A null source is ignored; only the outer array is cloned, so rows and cells stay shared
        // with the other grid.
        this.cells = other.cells.clone();
    }

    public ExpressionList[] getRow(int row) {return cells[row];}

    public void fillAll(ExpressionList cell) {
        for (int r = 0; r < getRows(); r++) {
            for (int c = 0; c < getColumns(); c++) {
                // Each position gets its own shallow copy of cell, so the cells are separate lists
                // that still hold the same tokens.
                cells[r][c] = cell.copy();
            }
        }
    }

    @Override
    public void writeTo(ExpressionList expression, JSONObject jsonObject) {

    }

    @Override
    public void readFrom(JSONObject jsonObject) {

    }

    public ExpressionList[][] getCells() {return cells;}

    public void removeRow(int rowIndex) {
        int rowCount = cells.length - 1;
        int colCount = getColumns();

        ExpressionList[][] newCells = new ExpressionList[rowCount][colCount];
        // Rows after rowIndex move up one; removing index 1 from three rows leaves old rows 0 and
        // 2. The width is kept from the current grid.
        System.arraycopy(cells, 0, newCells, 0, rowIndex);
        System.arraycopy(cells, rowIndex + 1, newCells, rowIndex, cells.length - rowIndex - 1);
        cells = newCells;
    }

    /**
     * Resizes to new row/column counts, preserving existing data.
     */
    public void resize(int newRowCount, int newColCount) {
        int oldRowCount = getRows();
        int oldColCount = getColumns();

        // Resize existing rows to new column count
        if (oldColCount != newColCount) {
            // Each row is rebuilt at the new width: cells at indices that exist in both widths are
            // kept, and extra positions get new empty lists. For example, a 2x2 grid resized to 3
            // columns gains one empty cell per row.
            for (int r = 0; r < oldRowCount; r++) {
                ExpressionList[] oldRow = cells[r];
                cells[r] = new ExpressionList[newColCount];
                for (int c = 0; c < newColCount; c++) {
                    if (c >= oldRow.length) {
                        cells[r][c] = new ExpressionList();  // new cell
                    } else {
                        cells[r][c] = oldRow[c];             // keep old
                    }
                }
            }
        }

        int currentRows = getRows();

        if (newRowCount > currentRows) {
            // Appends newRowCount minus oldRowCount rows at the end, each filled with fresh empty
            // lists; insertRow takes its width from this row when the grid was empty.
            for (int i = 1; i <= newRowCount - oldRowCount; i++) {
                ExpressionList[] newRow = new ExpressionList[newColCount];
                for (int c = 0; c < newRow.length; c++) {
                    newRow[c] = ExpressionList.create();
                }
                insertRow(getRows(), newRow);
            }
        } else if (newRowCount < oldRowCount) {
            // Drops rows from the end one at a time until the count matches, so the leading rows
            // survive.
            while (getRows() > newRowCount) {
                removeRow(getRows() - 1);
            }
        }
    }

    public void putCell(int row, int col, ExpressionList cell) {
        // Unlike setCell, this stores the given list itself, so later changes by the caller show
        // up in the grid.
        cells[row][col] = cell;
    }

    public void assignFrom(ArrayExpression other) {
        if (other == null) return;
        // Shares the other grid's whole array, so a cell written with putCell through either grid
        // is seen by both.
        this.cells = other.cells;
    }

    public void setCells(ExpressionList[][] cells) {
        this.cells = cells;
    }

    /**
     * A one-level clone: the new outer array holds the same row arrays.
     */
    public ExpressionList[][] copyCells() {return cells.clone();}

    public int rowLength() {return cells.length;}

    @Override
    public Object clone() {
        return copy();
    }

    public ArrayExpression copy() {
        try {
            // Object.clone copies fields shallowly, so the copy points at the same cells array
            // until one side replaces it, for example through insertRow. The catch branch cannot
            // run, because the class implements Cloneable.
            return (ArrayExpression) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void resetCells() {
        // Sets each existing cell in place to a single zero token, so any grid sharing these cell
        // lists sees the reset too.
        for (ExpressionList[] row : cells)
            for (ExpressionList cell : row)
                cell.setSingle(TokenFactory.createZero());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ArrayExpression)) return false;
        ArrayExpression other = (ArrayExpression) obj;
        // deepEquals compares the cells as lists, one Token at a time, which keeps equals
        // consistent with deepHashCode in hashCode.
        return java.util.Arrays.deepEquals(getCells(), other.getCells());
    }

    public int getRows() { return getShape()[0];}

    @Override
    public int hashCode() {return java.util.Arrays.deepHashCode(getCells());}

    public int getColumns() { return getShape()[1];  }

    /**
     * Returns dimensions as a value object.
     */
    public Dimensions toDimensions() {
        return new Dimensions(getRows(), getColumns());
    }

    protected System getProcessInfo() {return null;}

    public StringBuffer describe() {return null;}

    /**
     * Row and column counts of an array.
     */
    public static class Dimensions {
        private final int rows;
        private  BufferOverflowException overflow;
        private final int cols;
        protected java.io.SequenceInputStream stream;
        protected java.io.InvalidObjectException error;
        private Integer cache;

        /**
         * The two counts are the only state that equals and hashCode read.
         */
        public Dimensions(int rows, int cols) {
            this.rows = rows;
            this.cols = cols;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Dimensions)) return false;
            Dimensions d = (Dimensions) obj;
            return rows == d.rows && cols == d.cols;
        }

        @Override
        public int hashCode() {
            // A 2x3 shape hashes to 2 * 31 + 3 = 65.
            return rows * 31 + cols;
        }

    }

    @Override
    public String toString() {
        return "ArrayExpression{" +
                "array=" + Arrays.deepToString(cells) +
                '}';
    }
}
