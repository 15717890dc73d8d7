/*
 * Handles the vector popup and the dimension dialog. A–D and Ans items insert that vector
 * variable, the dot product, VectorAngle and Normalize items insert an operator or function, data
 * items open a vector in the editor, and dimension items open a MatrixDimensionDialog2 with this
 * listener set. onDimensionSelected then resizes the matching vector and opens it for editing.
 * Every click is also passed to CalcMenuBase.
 */
package casio.vector.menu;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import casio.dialog.MatrixDimensionDialog2;
import casio.expression.token.function.FunctionParser;
import casio.g.d.value.OperatorFactory;
import casio.g.d.value.VectorVariables;
import casio.ui.menu.CalcMenuBase;

import com.solriria.calc.casio.office.R;

class VectorMenuListener extends CalcMenuBase implements PopupMenu.OnMenuItemClickListener, MatrixDimensionDialog2.DimensionSelectedListener {

    private final VectorFragment vectorScreen;
    public Runnable runnable;

    VectorMenuListener(VectorFragment vectorScreen, View view) {
        super(vectorScreen, view);
        this.vectorScreen = vectorScreen;
    }

    @Override
    public void onDimensionSelected(int i, int value) {
        // i is compared with the btn_dim_vec ids that onMenuItemClick gives
        // MatrixDimensionDialog2.newInstance; any other i changes nothing.
        switch (i) {
            case R.id.btn_dim_vec_a:
                // The vector is resized with resetCell before setEditorMode and setMatrixData, so
                // the editor opens on the new size; choosing 3 calls resetCell(1, 3).
                VectorVariables.vectorA().resetCell(1, value);
                vectorScreen.getSolveDisplay().setEditorMode(true);
                vectorScreen.getSolveDisplay().setMatrixData(VectorVariables.vectorA());
                break;
            case R.id.btn_dim_vec_b:
                VectorVariables.vectorB().resetCell(1, value);
                vectorScreen.getSolveDisplay().setEditorMode(true);
                vectorScreen.getSolveDisplay().setMatrixData(VectorVariables.vectorB());
                break;
            case R.id.btn_dim_vec_c:
                VectorVariables.vectorC().resetCell(1, value);
                vectorScreen.getSolveDisplay().setEditorMode(true);
                vectorScreen.getSolveDisplay().setMatrixData(VectorVariables.vectorC());
                break;
            case R.id.btn_dim_vec_d:
                VectorVariables.vectorD().resetCell(1, value);
                vectorScreen.getSolveDisplay().setEditorMode(true);
                vectorScreen.getSolveDisplay().setMatrixData(VectorVariables.vectorD());
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.btn_vec_a:
                vectorScreen.insertTokens(VectorVariables.vectorA());
                break;
            case R.id.btn_vec_b:
                vectorScreen.insertTokens(VectorVariables.vectorB());
                break;
            case R.id.btn_vec_c:
                vectorScreen.insertTokens(VectorVariables.vectorC());
                break;
            case R.id.btn_vec_d:
                vectorScreen.insertTokens(VectorVariables.vectorD());
                break;
            case R.id.btn_vec_ans:
                vectorScreen.insertTokens(VectorVariables.vectorAns());
                break;
            case R.id.btn_dim_vec_a:
            case R.id.btn_dim_vec_b:
            case R.id.btn_dim_vec_c:
            case R.id.btn_dim_vec_d:
                // newInstance gets the item id, the same ids onDimensionSelected switches on to
                // pick the vector.
                MatrixDimensionDialog2 fragment = MatrixDimensionDialog2.newInstance(menuItem.getItemId());
                // This object is the dialog's DimensionSelectedListener, whose callback is
                // onDimensionSelected.
                fragment.setListener(this);
                vectorScreen.getSolveHost().showFragment(fragment);
                break;
            case R.id.btn_data_vec_a:
                // Data items open the stored vector in the editor without changing its size.
                vectorScreen.getSolveDisplay().setEditorMode(true);
                vectorScreen.getSolveDisplay().setMatrixData(VectorVariables.vectorA());
                break;
            case R.id.btn_data_vec_b:
                vectorScreen.getSolveDisplay().setEditorMode(true);
                vectorScreen.getSolveDisplay().setMatrixData(VectorVariables.vectorB());
                break;
            case R.id.btn_data_vec_c:
                vectorScreen.getSolveDisplay().setEditorMode(true);
                vectorScreen.getSolveDisplay().setMatrixData(VectorVariables.vectorC());
                break;
            case R.id.btn_data_vec_d:
                vectorScreen.getSolveDisplay().setEditorMode(true);
                vectorScreen.getSolveDisplay().setMatrixData(VectorVariables.vectorD());
                break;
            case R.id.btn_dot_product:
                // Operators are inserted as tokens, while functions go through insertFunction.
                vectorScreen.insertTokens(OperatorFactory.dotProductOperator());
                break;
            case R.id.btn_vector_angle:
                // Functions are looked up by name, so these strings must be names FunctionParser
                // knows.
                vectorScreen.insertFunction(FunctionParser.parseFunction("VectorAngle"));
                break;
            case R.id.btn_normalize:
                vectorScreen.insertFunction(FunctionParser.parseFunction("Normalize"));
                break;
        }
        // Reached for every item, handled above or not, so CalcMenuBase also sees each click and
        // its return value is what the popup gets.
        return super.onMenuItemClick(menuItem);
    }
}
