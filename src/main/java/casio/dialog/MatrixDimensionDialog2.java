/*
 * Shows a dialog for choosing the column count of one of four vector variables. The caller passes
 * a button id through newInstance, and onViewCreated reads it back from the arguments. It uses the
 * id to set the title and to preselect the spinner from that vector's current dimensions. Apply
 * reports the id and chosen count to the listener, and both buttons then dismiss the dialog.
 */
package casio.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import casio.matrix.variables.MatrixVariableBase;
import casio.g.d.value.VectorVariables;
import casio.ui.base.BaseAppDialog;

import com.solriria.calc.casio.office.R;

public class MatrixDimensionDialog2 extends BaseAppDialog implements View.OnClickListener {
    /**
     * Argument key under which newInstance stores the button id that onViewCreated and onClick
     * later read back.
     */
    private static final String MATRIX_ID_KEY = "EXTRA_MATRIX_ID";

    private Spinner columnSpinner;
    private DimensionSelectedListener listener;

    public static MatrixDimensionDialog2 newInstance(int vectorRowId) {
        Bundle bundle = new Bundle();
        bundle.putInt(MATRIX_ID_KEY, vectorRowId);

        MatrixDimensionDialog2 dialog = new MatrixDimensionDialog2();
        dialog.setArguments(bundle);

        return dialog;
    }

    /**
     * Maps the four vector button ids to their variable and returns its dimensions array, whose
     * index 1 is read as the column count. Any other id gives null, so callers must handle a
     * missing vector.
     */
    private int[] getDimensions(int id) {
        MatrixVariableBase matrix = null;

        switch(id) {
            case R.id.btn_dim_vec_a:
                matrix = VectorVariables.vectorA();
                break;

            case R.id.btn_dim_vec_b:
                matrix = VectorVariables.vectorB();
                break;

            case R.id.btn_dim_vec_c:
                matrix = VectorVariables.vectorC();
                break;

            case R.id.btn_dim_vec_d:
                matrix = VectorVariables.vectorD();
                break;

            default:
                return null;
        }

        //return the dimensions of the matrix
        return matrix.getDimensions();
    }

    /**
     * Gives the title for the same four ids. An unknown id yields null, which is passed straight
     * to setText.
     */
    private String getVectorLabel(int id) {
        switch(id) {
            case R.id.btn_dim_vec_a:
                return "Vector A";

            case R.id.btn_dim_vec_b:
                return "Vector B";

            case R.id.btn_dim_vec_c:
                return "Vector C";

            case R.id.btn_dim_vec_d:
                return "Vector D";

            default:
                return null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);

        //set the title
        TextView titleText = (TextView) view.findViewById(R.id.txt_title);
        titleText.setText(getVectorLabel(getArguments().getInt(MATRIX_ID_KEY)));

        view.findViewById(R.id.btn_apply).setOnClickListener(this);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);

        //for column
        columnSpinner = (Spinner) view.findViewById(R.id.spinner_column);

        //get the dimensions of the matrix
        int[] dimensions = getDimensions(getArguments().getInt(MATRIX_ID_KEY));
        // An unknown id falls back to 2 columns, which selects the first spinner entry.
        int columns = dimensions != null ? dimensions[1] : 2;

        // Spinner position 0 stands for 2 columns, so a vector with dimensions {1, 3} selects
        // position 1.
        columnSpinner.setSelection(columns - 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ilmircanamashungflcrppdabmniimdi_qsrvgmrulcdhjvkwhycr;
    }

    public void setListener(DimensionSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_apply:
                //get the selected column count then raise event
                if(listener != null) {
                    // Reverses the offset used at selection time, so position 1 gives back 3
                    // columns.
                    int columns = columnSpinner.getSelectedItemPosition()+2;
                    listener.onDimensionSelected(getArguments().getInt(MATRIX_ID_KEY), columns);
                }

            //dismiss the dialog
            case R.id.btn_cancel:
                // Apply has no break and falls into this case, so it dismisses the dialog after
                // notifying the listener.
                dismiss();
                break;
        }
    }

    public interface DimensionSelectedListener {
        void onDimensionSelected(int matrixId, int columns);
    }
}
