/*
 * Lets the user pick row and column counts for one of four matrix variables, identified by the id
 * of its dimension button passed in the arguments. That id selects the title and the current
 * dimensions, which preselect the two spinners. Apply reads the spinner texts as integers and
 * hands them, with the same id, to the listener set through setListener, then the dialog closes;
 * Cancel only closes it.
 */
package casio.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;

import casio.matrix.variables.MatrixVariableBase;
import casio.matrix.variables.MatrixVariables;
import casio.ui.base.BaseAppDialog;

import java.io.FileWriter;

public class MatrixDimensionDialog extends BaseAppDialog implements View.OnClickListener {
    private static final String ARG_MATRIX_ID = "EXTRA_MATRIX_ID";
    private Spinner rowSpinner;
    private Spinner columnSpinner;
    private MatrixDimensionListener listener;

    private FileWriter createFileWriter() {
        return null;
    }

    public static MatrixDimensionDialog newInstance(int id) {

        Bundle args = new Bundle();
        args.putInt(ARG_MATRIX_ID, id);
        MatrixDimensionDialog fragment = new MatrixDimensionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps a button id to its matrix variable and returns that variable's dimensions, read here as
     * rows at index 0 and columns at index 1; any other id gives null.
     */
    private int[] getDimensions(int id) {
        MatrixVariableBase variable;
        switch (id) {
            case R.id.btn_dim_mat_a:
                variable = MatrixVariables.createMatA();
                break;
            case R.id.btn_dim_mat_b:
                variable = MatrixVariables.createMatB();
                break;
            case R.id.btn_dim_mat_c:
                variable = MatrixVariables.createMatC();
                break;
            case R.id.btn_dim_mat_d:
                variable = MatrixVariables.createMatD();
                break;
            default:
                return null;
        }
        return variable.getDimensions();
    }

    private String getMatrixTitle(int id) {
        switch (id) {
            case R.id.btn_dim_mat_a:
                return "Matrix A";
            case R.id.btn_dim_mat_b:
                return "Matrix B";
            case R.id.btn_dim_mat_c:
                return "Matrix C";
            case R.id.btn_dim_mat_d:
                return "Matrix D";
            default:
                return null;
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ((TextView) v.findViewById(R.id.txt_title)).setText(getMatrixTitle(getArguments().getInt(ARG_MATRIX_ID)));
        v.findViewById(R.id.btn_apply).setOnClickListener(this);
        v.findViewById(R.id.btn_cancel).setOnClickListener(this);

        rowSpinner = (Spinner) v.findViewById(R.id.spinner_row);
        columnSpinner = (Spinner) v.findViewById(R.id.spinner_column);
        int[] dims = getDimensions(getArguments().getInt(ARG_MATRIX_ID));
        // Spinner positions start at zero, so a dimension of n selects position n - 1; a 3 by 2
        // matrix selects positions 2 and 1, and with no dimensions both fall back to position 1.
        int row = dims != null ? dims[0] - 1 : 1;
        int column = dims != null ? dims[1] - 1 : 1;
        rowSpinner.setSelection(row);
        columnSpinner.setSelection(column);
    }

    public void setListener(MatrixDimensionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_matrix_dimension;
    }

    protected ArrayIndexOutOfBoundsException createArrayException() {
        return null;
    }

    protected ClassCastException createCastException() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_apply:
                if (listener != null) {
                    // Each spinner entry's text must parse as a decimal integer, or
                    // Integer.parseInt throws NumberFormatException before the listener is called.
                    String row = rowSpinner.getSelectedItem().toString();
                    String column = columnSpinner.getSelectedItem().toString();
                    int rowCount = Integer.parseInt(row);
                    int columnCount = Integer.parseInt(column);
                    // The id is passed back so one listener can serve all four matrices.
                    listener.onDimensionsChosen(getArguments().getInt(ARG_MATRIX_ID), rowCount, columnCount);
                }
                // falls through: the dialog is dismissed after applying
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Receives the matrix id from the arguments and the parsed row and column counts.
     */
    public interface MatrixDimensionListener {
        void onDimensionsChosen(int id, int rowCount, int columnCount);
    }
}
