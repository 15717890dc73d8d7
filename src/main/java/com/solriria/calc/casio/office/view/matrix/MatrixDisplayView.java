/*
 * Keeps an ArrayExpression as the model and a parallel array of MatrixInputView editors as the
 * view. Changes to the matrix, its rows or the titles go through rebuild, which discards all child
 * views, creates fresh editors from the model's cells and repaints the selection. The selection is
 * a GridPoint whose x is the row and y the column; it survives rebuilds as a plain index and is
 * reset to none by setMatrix. Navigation keys go through moveTo, which ignores targets outside the
 * grid and reports each accepted move to the listener, as a tap does.
 */
package com.solriria.calc.casio.office.view.matrix;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.solriria.calc.casio.office.view.display.MatrixInputView;

import java.util.ArrayList;

import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;
import casio.matrix.variables.MatrixVariableBase;
import casio.result.Result;
import casio.t.editor.EditorView;
import casio.t.grid.DividerFactory;
import casio.t.grid.GridPoint;
import casio.t.grid.SelectionHandler;
import casio.view.ScrollableView;

/**
 * A matrix shown as a grid of cell editors under an optional row of column titles. One cell at a
 * time is selected (highlighted); a tap selects a cell and reports it to the listener. The keys
 * move the selection: onMatrixUndo (alias onUndo2) to the next cell, row by row, onMatrixRedo
 * (onRedo2) to the previous one, onMove one row down, onSelect one row up; onScroll brings the
 * selected cell into view and onClear empties it.
 */
public class MatrixDisplayView extends TableLayout implements SelectionHandler {

    public interface OnEntryClickListener {
        void onEntryClick(EditorView cell, ExpressionList data, int row, int column, boolean editable);
    }

    private ArrayExpression matrix;
    /**
     * Indexed [row][column] and resized by rebuild; it starts empty so the loops and bounds checks
     * work before any matrix is set.
     */
    private MatrixInputView[][] cells = new MatrixInputView[0][0];
    private ArrayList<CharSequence> columnTitles = new ArrayList<>();
    private GridPoint selected;
    private OnEntryClickListener listener;
    private ScrollableView scrollView;
    /**
     * Applied to every cell that rebuild creates, so a size from setCellTextSize survives later
     * rebuilds.
     */
    private float cellTextSize;
    private int selectionColor = 0x403f51b5;

    public MatrixDisplayView(Context context) {
        this(context, null);
    }

    public MatrixDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Defaults to the text size a plain TextView gets in this context.
        cellTextSize = new TextView(context).getTextSize();
    }

    public void setOnEntryClickListener(OnEntryClickListener listener) {
        this.listener = listener;
    }

    public void setScrollView(ScrollableView scrollView) {
        this.scrollView = scrollView;
    }

    public void setColumnTitles(ArrayList<CharSequence> titles) {
        // A null list is stored as empty, which makes rebuild skip the title row.
        columnTitles = titles == null ? new ArrayList<CharSequence>() : titles;
        rebuild();
    }

    public void setMatrix(MatrixVariableBase variable) {
        setMatrix(variable.getMatrix());
    }

    @Override
    public void setMatrix(ArrayExpression matrix) {
        this.matrix = matrix;
        // The old selection may not fit the new grid, so it is dropped before rebuilding.
        selected = null;
        rebuild();
    }

    public ArrayExpression getMatrixData() {
        return matrix;
    }

    public int getRowSize() {
        return matrix == null ? 0 : matrix.getRows();
    }

    public void insertRow(int index, ExpressionList[] row) {
        matrix.insertRow(index, row);
        rebuild();
    }

    public void removeRow(int index) {
        matrix.removeRow(index);
        // Keeps the selection inside the smaller grid: with 3 rows and row 2 selected, removing
        // any row leaves 2 rows, so the selection moves to row 1 in the same column; removing the
        // only row clears it.
        if (selected != null && selected.x >= matrix.getRows()) {
            selected = matrix.getRows() == 0 ? null : new GridPoint(matrix.getRows() - 1, selected.y);
        }
        rebuild();
    }

    public void setValueAt(int row, int column, Result result, boolean editable) {
        ExpressionList value = result.getOutputExpression();
        // Writes both the model and the existing editor without a rebuild; row and column must
        // already lie inside cells.
        matrix.setCell(row, column, value);
        cells[row][column].setExpression(value);
    }

    public void setCellTextSize(float size) {
        cellTextSize = size;
        for (MatrixInputView[] row : cells) {
            for (MatrixInputView cell : row) {
                cell.setTextSize(size);
                // The minimum width equals the rounded text size, so a size of 42.6 gives every
                // cell, even an empty one, a width of at least 43.
                cell.setMinimumWidth(Math.round(size));
            }
        }
    }

    public EditorView getCellEditor(int row, int column) {
        return cells[row][column];
    }

    @Override
    public EditorView getEditorAt(int column, int row) {
        // Arguments arrive as column, row and are swapped here, because getCellEditor takes the
        // row first.
        return getCellEditor(row, column);
    }

    /**
     * Selects the cell at row, column; -1, -1 clears the selection.
     */
    @Override
    public void setSelected(int row, int column) {
        // Any index outside the grid, including -1, -1 or any index on an empty grid, clears the
        // selection; unlike a tap, this does not notify the listener.
        if (row < 0 || column < 0 || row >= cells.length || column >= cells[row].length) {
            selected = null;
        } else {
            selected = new GridPoint(row, column);
        }
        showSelection();
    }

    /**
     * True selects the first cell when none is selected; false clears the selection.
     */
    @Override
    public void setSelected(boolean select) {
        // Updates the View's own selected state before the grid selection.
        super.setSelected(select);
        if (!select) {
            setSelected(-1, -1);
        } else if (selected == null) {
            // Only when nothing is selected, so an existing selection is kept; on an empty grid 0,
            // 0 is out of range and the selection stays cleared.
            setSelected(0, 0);
        }
    }

    public GridPoint getSelectedIndex() {
        return selected;
    }

    private void rebuild() {
        removeAllViews();
        int rows = matrix == null ? 0 : matrix.getRows();
        int columns = matrix == null ? 0 : matrix.getColumns();
        // Every editor is recreated, so state held by the old editors is lost; a null matrix gives
        // an empty grid.
        cells = new MatrixInputView[rows][columns];
        if (!columnTitles.isEmpty()) {
            TableRow titles = new TableRow(getContext());
            for (int c = 0; c < columns; c++) {
                TextView title = new TextView(getContext());
                title.setGravity(Gravity.CENTER);
                // Missing titles show blank; titles beyond the column count are never shown.
                title.setText(c < columnTitles.size() ? columnTitles.get(c) : "");
                // Title c goes in table column 2c because data rows put a divider between cells:
                // cell 0 is column 0, the divider column 1 and cell 1 column 2, so title 1 lines
                // up with cell 1.
                titles.addView(title, new TableRow.LayoutParams(2 * c));
            }
            addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        for (int r = 0; r < rows; r++) {
            TableRow line = new TableRow(getContext());
            for (int c = 0; c < columns; c++) {
                if (c > 0) {
                    line.addView(DividerFactory.createDivider(getContext(), 1), new TableRow.LayoutParams(1, LayoutParams.MATCH_PARENT));
                }
                MatrixInputView cell = new MatrixInputView(getContext());
                cell.setTextSize(cellTextSize);
                cell.setMinimumWidth(Math.round(cellTextSize));
                cell.setCursorEnable(false);
                cell.setPadding(8, 4, 8, 4);
                cell.setExpression(matrix.getCell(r, c));
                // Fixed copies for the click listener, since r and c keep changing in the loop.
                final int row = r;
                final int column = c;
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setSelected(row, column);
                        if (listener != null) {
                            // A tap selects first, then reports the cell with editable always
                            // true, reading the editor and value from the current arrays at click
                            // time.
                            listener.onEntryClick(cells[row][column], matrix.getCell(row, column), row, column, true);
                        }
                    }
                });
                cells[r][c] = cell;
                line.addView(cell, new TableRow.LayoutParams());
            }
            if (r > 0) {
                // Horizontal dividers are full-width children of the table placed between rows,
                // not views inside a TableRow.
                addView(DividerFactory.createDivider(getContext(), 1), new LayoutParams(LayoutParams.MATCH_PARENT, 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        showSelection();
    }

    private void showSelection() {
        for (int r = 0; r < cells.length; r++) {
            for (int c = 0; c < cells[r].length; c++) {
                // Every cell is repainted, so the previous highlight is cleared without tracking
                // which cell held it.
                cells[r][c].setBackgroundColor(selected != null && selected.matches(r, c) ? selectionColor : Color.TRANSPARENT);
            }
        }
        onScroll();
    }

    private void moveTo(int row, int column) {
        // Targets outside the grid are dropped silently, which is how every navigation key stops
        // at the edges.
        if (row >= 0 && row < cells.length && column >= 0 && column < cells[row].length) {
            setSelected(row, column);
            if (listener != null) {
                listener.onEntryClick(cells[row][column], matrix.getCell(row, column), row, column, true);
            }
        }
    }

    public void onMatrixUndo() {
        if (selected == null) {
            moveTo(0, 0);
        } else if (selected.y + 1 < cells[selected.x].length) {
            moveTo(selected.x, selected.y + 1);
        } else {
            moveTo(selected.x + 1, 0);
        }
    }

    public void onMatrixRedo() {
        if (selected == null) {
            moveTo(0, 0);
        } else if (selected.y > 0) {
            moveTo(selected.x, selected.y - 1);
        } else if (selected.x > 0) {
            moveTo(selected.x - 1, cells[selected.x - 1].length - 1);
        }
    }

    public void onUndo2() {
        onMatrixUndo();
    }

    public void onRedo2() {
        onMatrixRedo();
    }

    public void onMove() {
        // Does nothing without a selection; past the last row moveTo rejects the target.
        if (selected != null) {
            moveTo(selected.x + 1, selected.y);
        }
    }

    public void onSelect() {
        if (selected != null) {
            moveTo(selected.x - 1, selected.y);
        }
    }

    public void onScroll() {
        if (scrollView == null || selected == null) {
            return;
        }
        View cell = cells[selected.x][selected.y];
        int left = cell.getLeft();
        int right = cell.getRight();
        // Scrolls horizontally only, by the least needed to show the cell: with scrollX 100 and
        // width 300, a cell spanning 50 to 120 scrolls to 50 and one spanning 350 to 450 scrolls
        // to 150.
        if (left < scrollView.getScrollX()) {
            scrollView.smoothScrollTo(left, scrollView.getScrollY());
        } else if (right > scrollView.getScrollX() + scrollView.getWidth()) {
            scrollView.smoothScrollTo(right - scrollView.getWidth(), scrollView.getScrollY());
        }
    }

    public void onClear() {
        if (selected != null) {
            ExpressionList empty = new ExpressionList();
            // The model and the editor receive the same new empty list, so they stay in step.
            matrix.setCell(selected.x, selected.y, empty);
            cells[selected.x][selected.y].setExpression(empty);
        }
    }
}
