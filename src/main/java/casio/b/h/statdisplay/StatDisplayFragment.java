/*
 * Hosts the statistics data grid. While editing, the open, close, clear and refresh callbacks
 * insert, remove, reset and complete rows of the matrix view's data. Each row's width comes from
 * cellCount(), which depends on the stat type from the keyboard host and on the frequency setting.
 * buildMatrixCells() creates the empty cells and resetMatrixCells() places them as a new row. For
 * the two named statistic variables, column titles are set before the data goes to the parent.
 * Evaluation is refused while editing; outside editing, clear and evaluate defer to the parent.
 */
package casio.b.h.statdisplay;

import android.os.Bundle;
import android.view.View;

import casio.result.ExpressionResult;
import casio.parser.token.Token;
import casio.g.d.stat.PairedVarToken;
import casio.g.d.token.TokenFactory;
import casio.matrix.variables.MatrixVariableBase;
import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;
import casio.t.grid.GridPoint;
import casio.solve.matrix.MatrixDisplayFragment;
import casio.core.contract.AmountHolder;
import casio.ui.stat.model.StatType;
import casio.b.h.statmenu.StatMenuHost;
import casio.ui.stat.statmenu.StatMenuHostImpl;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.matrix.MatrixDisplayView;

import java.io.Writer;
import java.util.ArrayList;

/**
 * Fragment that allows user to enter data which can then be used for statistic
 * calculations. This is mostly a container fragment for the matrix display
 * class that inserts, fills in and deletes data rows.
 */
public class StatDisplayFragment extends MatrixDisplayFragment
        implements AmountHolder.AmountObserver, MatrixDisplayView.OnEntryClickListener {
    public static final String TAG4 = "StatDisplayFragment";
    public ArithmeticException arithmeticError;
    public Exception statError;
    protected String statName;
    private Writer statWriter;

    /**
     * Creates the fragment with an empty argument Bundle, so no options are passed in.
     */
    public static StatDisplayFragment newInstance() {
        Bundle b = new Bundle();
        StatDisplayFragment e = new StatDisplayFragment();
        e.setArguments(b);
        return e;
    }

    /**
     * Creates one fresh empty cell for each column of the current data, falling back to
     * cellCount() when there is no data or it has zero columns. For example, a null matrix in a
     * paired type with frequency on gives three empty cells. The cells are new objects on every
     * call, so inserted rows never share cells.
     */
    private ExpressionList[] buildMatrixCells() {
        ArrayExpression matrixData = this.matrixView.getMatrixData();
        int cols = 0;
        if (matrixData != null) {
            cols = matrixData.getColumns();
        }
        if (cols == 0) {
            // empty, add default.
            cols = cellCount();
        }
        ExpressionList[] newCells = new ExpressionList[cols];
        int i = 0;
        while (i < newCells.length) {
            newCells[i] = new ExpressionList();
            i++;
        }
        return newCells;
    }

    /**
     * Returns the row width. Single-variable types give 1, or 2 with the frequency setting; other
     * types give 2, or 3 with frequency. The keyboard must be a StatMenuHost, or the cast throws
     * ClassCastException.
     */
    private int cellCount() {
        StatMenuHost b = (StatMenuHost) this.controller.getKeyboardHost().getKeyboard();
        boolean shiftStat = this.settings.isStatFrequency();
        int i = 2;
        if (b.getStatType().isSingleVariable()) {
            if (!shiftStat) {
                i = 1;
            }
            return i;
        } else {
            if (shiftStat) {
                i = 3;
            }
            return i;
        }
    }

    /**
     * Inserts a row of empty cells at the given row index. Callers pass the current row count to
     * add the row at the end.
     */
    private void resetMatrixCells(int rows) {
        this.matrixView.insertRow(rows, buildMatrixCells());
    }

    @Override
    public void setMatrixData(MatrixVariableBase variable) {
        // Only these two named variables get column titles and a hidden name view; any other
        // variable goes straight to the parent. The second dimension is the column count, and it
        // decides whether a frequency title is added. A paired variable with 3 columns gets x, y
        // and frequency; a non-paired one with 2 columns gets x and frequency.
        if (variable.getName().equals("Single-Variable(X, Freq)") || variable.getName().equals("Paired-variable(X, Y)")) {
            int i = variable.getDimensions()[1];
            if (variable instanceof PairedVarToken) {
                ArrayList<CharSequence> titles = new ArrayList<>();
                titles.add("x");
                titles.add("y");
                if (i > 2) {
                    titles.add(getString(R.string.frequency));
                }
                // When the view does not exist yet, titles are skipped but the data is still
                // handed to the parent.
                if (this.matrixView != null) {
                    this.matrixView.setColumnTitles(titles);
                }
            } else {
                ArrayList<CharSequence> titles2 = new ArrayList<>();
                titles2.add("x");
                if (i > 1) {
                    titles2.add(getString(R.string.frequency));
                }
                if (this.matrixView != null) {
                    this.matrixView.setColumnTitles(titles2);
                }
            }
            super.setMatrixData(variable);
            if (this.nameView != null) {
                this.nameView.setVisibility(View.GONE);
            }
            return;
        }
        super.setMatrixData(variable);
    }

    @Override
    public void onClear() {
        // While editing, clearing shrinks the data to a single row of empty cells, sized by
        // cellCount(), and selects its first cell. With no data, nothing happens.
        if (isEditing()) {
            ArrayExpression matrixData = this.matrixView.getMatrixData();
            if (matrixData != null) {
                matrixData.resize(1, cellCount());
                // The cells are built after the resize because buildMatrixCells() reads the
                // matrix's column count.
                ExpressionList[] cells = buildMatrixCells();
                for (int p = 0; p < cells.length; p += 1) {
                    matrixData.putCell(0, p, cells[p]);
                }
                this.matrixView.setMatrix(matrixData);
                this.matrixView.setSelected(0, 0);
                return;
            }
            return;
        } else {
            super.onClear();
            return;
        }
    }

    @Override
    public boolean canEvaluate() {
        // Evaluation is refused during data entry, whatever the parent would answer.
        if (isEditing()) {
            return false;
        }
        return super.canEvaluate();
    }

    @Override
    public void onOpen() {
        // Inserts an empty row at the selected row, or at row 0 when nothing is selected, and puts
        // the selection on it. It does nothing outside editing or without data.
        if (isEditing()) {
            GridPoint selIndex = this.matrixView.getSelectedIndex();
            if (this.matrixView.getMatrixData() == null) {
                return;
            }
            if (selIndex != null) {
                // The selection is cleared before the insert and then restored to the same
                // coordinates, which then address the row inserted at that index. With row 2,
                // column 1 selected, the new row is inserted at index 2 and (2, 1) is selected
                // again.
                this.matrixView.setSelected(-1, -1);
                resetMatrixCells(selIndex.x);
                this.matrixView.setSelected(selIndex.x, selIndex.y);
                return;
            }
            resetMatrixCells(0);
            this.matrixView.setSelected(0, 0);
        }
    }

    @Override
    public void onRefresh() {
        GridPoint selected;
        if (this.matrixView != null) {
            selected = this.matrixView.getSelectedIndex();
        } else {
            selected = null;
        }
        // Acts only on a selected row that holds at least one entry. An all-empty row returns
        // before onMatrixUndo() runs.
        if (selected != null && this.matrixView.getMatrixData() != null) {
            boolean rowEmpty;
            ArrayExpression matrixData = this.matrixView.getMatrixData();
            // Scans the selected row for the first cell with content; rowEmpty stays true only if
            // every cell is empty.
            ExpressionList[] row = matrixData.getRow(selected.x);
            int length = row.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    rowEmpty = true;
                    break;
                }
                if (!row[i].isEmpty()) {
                    rowEmpty = false;
                    break;
                }
                i += 1;
            }
            // a row without any entry is left as it is
            if (rowEmpty) {
                return;
            }
            // Here the keyboard is cast to StatMenuHostImpl, so it must be that class and not only
            // a StatMenuHost.
            StatType statType = ((StatMenuHostImpl) this.controller.getKeyboardHost().getKeyboard()).getStatType();
            int cellCount = cellCount();
            // empty cells get defaults: 0 for x and y, 1 for the frequency
            for (int x = 0; x < cellCount; x += 1) {
                // Indexes the row up to cellCount() - 1, so the stored row must have at least that
                // many cells. Column 1 counts as the frequency only for SINGLE_VAR, where it gets
                // 1; in other types it is y and gets 0. Any column past 2 is skipped.
                if (row[x] == null || row[x].isEmpty()) {
                    MatrixDisplayView matrixDisplayView;
                    ExpressionResult expressionResult;
                    switch (x) {
                        case 0:
                            matrixDisplayView = this.matrixView;
                            expressionResult = new ExpressionResult(new ExpressionList(new Token[]{TokenFactory.createZero()}));
                            break;
                        case 2:
                            matrixDisplayView = this.matrixView;
                            expressionResult = new ExpressionResult(new ExpressionList(new Token[]{TokenFactory.createOne()}));
                            break;
                        case 1:
                            if (statType == StatType.SINGLE_VAR) {
                                matrixDisplayView = this.matrixView;
                                expressionResult = new ExpressionResult(new ExpressionList(new Token[]{TokenFactory.createOne()}));
                                break;
                            } else {
                                matrixDisplayView = this.matrixView;
                                expressionResult = new ExpressionResult(new ExpressionList(new Token[]{TokenFactory.createZero()}));
                                break;
                            }
                        default:
                            continue;
                    }
                    matrixDisplayView.setValueAt(selected.x, x, expressionResult, false);
                }
            }
            // Completing the last row appends an empty row after it. With 3 rows and row 2
            // selected, a new row is inserted at index 3.
            if (selected.x == matrixData.getRows() - 1) {
                resetMatrixCells(matrixData.getRows());
            }
            onMatrixUndo();
            return;
        }
        // Without a selection or without data, only the undo hook runs.
        onMatrixUndo();
    }

    @Override
    public void onClose() {
        // While editing, deletes the selected row. If that leaves no rows, an empty row is
        // inserted and selected, so the grid still has a row to edit.
        if (isEditing()) {
            GridPoint selected = this.matrixView.getSelectedIndex();
            if (this.matrixView.getMatrixData() != null && selected != null) {
                this.matrixView.removeRow(selected.x);
                if (this.matrixView.getRowSize() == 0) {
                    resetMatrixCells(0);
                    this.matrixView.setSelected(0, 0);
                    return;
                }
                // Moves the selection to the row above in the same column, clamped at 0, so
                // deleting row 0 selects row 0 again.
                this.matrixView.setSelected(Math.max(0, selected.x - 1), selected.y);
            }
        }
    }
}
