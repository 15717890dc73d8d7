/*
 * Lets the user pick a matrix size by tapping a grid of cells laid out in a TableLayout.
 * onViewCreated collects the cells row by row into cellRows and wires each one, plus the select
 * button, to the same click handler. It then preselects the third row and column. A tap finds the
 * cell's zero-based row and column, highlights every cell in the rectangle from the top-left
 * corner to it, and shows the size as text. Select reports the size to the listener as one-based
 * counts and dismisses the dialog.
 */
package casio.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import casio.ui.base.BaseAppDialog;

import com.solriria.calc.casio.office.R;

import java.util.ArrayList;

public class MatrixSelectSizeDialog extends BaseAppDialog implements View.OnClickListener {
    private static final String TAG = "MatrixSelectSizeDialog";

    private SizeSelectedListener listener;
    private TextView sizeText;
    /**
     * Outer list holds table rows in order and inner lists hold their cells, so
     * cellRows.get(r).get(c) is the cell at zero-based row r, column c.
     */
    private final ArrayList<ArrayList<View>> cellRows = new ArrayList<>();

    /**
     * Zero-based {row, column} of the last tapped cell. It is set by the default selection in
     * onViewCreated before the user can confirm.
     */
    private Integer[] selectedCell = null;

    public interface SizeSelectedListener {
        void onSizeSelected(int row, int column);
    }

    /**
     * The listener is set directly on the instance rather than placed in the argument bundle,
     * which stays empty.
     */
    public static MatrixSelectSizeDialog newInstance(SizeSelectedListener listener) {
        Bundle bundle = new Bundle();

        MatrixSelectSizeDialog dialog = new MatrixSelectSizeDialog();
        dialog.setArguments(bundle);
        dialog.setListener(listener);

        return dialog;
    }

    private void bindCellClicks() {
        //for all rows
        for(ArrayList<View> currentRow : cellRows) {
            for(View cell : currentRow) {
                cell.setOnClickListener(this);
            }
        }
    }

    private void confirmSelection() {
        // Adds 1 to each zero-based index, so a selection of {2, 2} reports a 3 x 3 size.
        if (listener != null) listener.onSizeSelected(selectedCell[0] + 1, selectedCell[1] + 1);
        dismiss();
    }

    private void updateSizeText() {
        String sizeTextString = (selectedCell[0] + 1) + " x " + (selectedCell[1] + 1);
        sizeText.setText(sizeTextString);
    }

    /**
     * Only direct TableRow children of the table become rows, and every child of a row counts as a
     * cell. Other views in the table are skipped.
     */
    private void collectCells(View view) {
        cellRows.clear();
        TableLayout table = (TableLayout) view.findViewById(R.id.table_layout);
        for(int i = 0; i < table.getChildCount(); i++) {
            if(table.getChildAt(i) instanceof TableRow) {
                ArrayList<View> cells = new ArrayList<>();
                TableRow currentRow = (TableRow) table.getChildAt(i);
                for(int x = 0; x < currentRow.getChildCount(); x++) {
                    cells.add(currentRow.getChildAt(x));
                }

                //add this row
                cellRows.add(cells);
            }
        }
    }

    private void selectCell(final View cell) {
        final Integer[] position = findCellPosition(cell);

        //un-press all buttons
        for (ArrayList<View> currentRow : cellRows) {
            for(View otherCell : currentRow) {
                otherCell.setPressed(false);
            }
        }

        //press all cells up to the selected one
        if (position != null) {
            // For a tap on row 1, column 2, this presses rows 0 to 1 and columns 0 to 2, six
            // cells. It assumes each earlier row has at least as many cells as the tapped column
            // index.
            for(int row = 0; row <= position[0]; row++) {
                for(int column = 0; column <= position[1]; column++) {
                    cellRows.get(row).get(column).setPressed(true);
                }
            }
        }

        // Presses the tapped cell again after 50 ms, so it stays highlighted even if touch
        // handling after this click clears its pressed state.
        cell.postDelayed(new Runnable() {
            @Override
            public void run() {
                cell.setPressed(true);
            }
        }, 50);

        //set the position
        selectedCell = position;

        //update the text
        updateSizeText();
    }

    private Integer[] findCellPosition(View cell) {
        //for all rows
        for (int r = 0; r < cellRows.size(); r++) {
            //for all columns
            for (int c = 0; c < cellRows.get(r).size(); c++) {
                // Cells are matched by identity, not by id.
                if(cell == cellRows.get(r).get(c)) {
                    //found matching cell
                    return new Integer[] { r, c };
                }
            }
        }

        //did not find matching cell
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);

        //get the reference to the size text view
        sizeText = (TextView) view.findViewById(R.id.txt_size);

        //collect cells
        collectCells(view);
        bindCellClicks();

        //bind the select button
        view.findViewById(R.id.btn_select).setOnClickListener(this);

        //select the 3 x 3 cell by default
        onClick(cellRows.get(2).get(2));
    }

    @Override
    public int getLayoutId() {
        return R.layout.j_verkkqtszaibzojxvcnklmqujecyjdmmqsvzysmcjldmfeqgaps;
    }

    public void setListener(SizeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Every view other than the select button that reaches this handler is a grid cell,
        // because those are the only other views bound to it.
        if(v.getId() != R.id.btn_select) {
            //select the cells
            selectCell(v);
        } else {
            //confirm the selection
            confirmSelection();
        }
    }

}
