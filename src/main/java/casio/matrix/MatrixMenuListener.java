/*
 * Reacts to matrix popup items and to dimension choices from MatrixDimensionDialog, working only
 * through the controller it was built with. Data items open the editor on the current contents of
 * matrix A, B, C or D. Dimension items first show a dialog keyed by the item id, and the dialog
 * reports back through onDimensionsChosen, which resets the matching matrix, turns on editor mode
 * and loads that matrix into the display. Function, operator and variable items insert tokens at
 * the controller's cursor.
 */
package casio.matrix;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import casio.dialog.MatrixDimensionDialog;
import casio.expression.token.function.FunctionParser;
import casio.matrix.variables.FunctionFactory;
import casio.matrix.variables.MatrixVariableBase;
import casio.matrix.variables.MatrixVariables;
import casio.g.d.value.OperatorFactory;
import casio.parser.token.Token;
import casio.ui.menu.CalcMenuBase;
import casio.solve.SolveView;
import casio.ui.menu.BaseMenuFragment;
import casio.keyboard.ExtendedKeyboardController;

import com.solriria.calc.casio.office.R;

import java.io.FileWriter;
import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.io.StreamTokenizer;

class MatrixMenuListener extends CalcMenuBase
        implements PopupMenu.OnMenuItemClickListener, MatrixDimensionDialog.MatrixDimensionListener {
    public PrintWriter printWriter;
    /**
     * The same object the superclass receives as a BaseMenuFragment, used here for the display,
     * the host and token insertion.
     */
    private final ExtendedKeyboardController controller;

    MatrixMenuListener(ExtendedKeyboardController controller, View popupView) {
        // The controller must also implement BaseMenuFragment, or this cast throws ClassCastException
        // when the listener is built.
        super((BaseMenuFragment) controller, popupView);
        this.controller = controller;
    }

    private void dispatchMenuItem(MenuItem popupItem) {
        // The dialog is created with the menu item id, and onDimensionsChosen switches on the
        // btn_dim ids to pick the matrix, so that id must come back unchanged.
        MatrixDimensionDialog matrixDimensionDialog =
                MatrixDimensionDialog.newInstance(popupItem.getItemId());
        matrixDimensionDialog.setListener(this);
        controller.getSolveHost().showFragment(matrixDimensionDialog);
    }

    private StreamTokenizer createTokenizer() {
        return null;
    }

    protected FileWriter createFileWriter() {
        return null;
    }

    @Override
    public void onDimensionsChosen(int id, int rows, int cols) {
        // Both locals stay null for any id outside the four btn_dim cases, so an unknown id
        // changes nothing.
        SolveView.SolveDisplay disp = null;
        MatrixVariableBase matrix = null;

        switch (id) {

            case R.id.btn_dim_mat_a:
                // The chosen rows and cols go to resetCell and editor mode is switched on before
                // setMatrixData hands the matrix to the display.
                MatrixVariables.createMatA().resetCell(rows, cols);
                controller.getSolveDisplay().setEditorMode(true);

                disp = controller.getSolveDisplay();
                matrix = MatrixVariables.createMatA();
                break;

            // B, C and D repeat the steps for A, each on its own variable.
            case R.id.btn_dim_mat_b:

                MatrixVariables.createMatB().resetCell(rows, cols);
                controller.getSolveDisplay().setEditorMode(true);

                disp = controller.getSolveDisplay();
                matrix = MatrixVariables.createMatB();
                break;

            case R.id.btn_dim_mat_c:

                MatrixVariables.createMatC().resetCell(rows, cols);
                controller.getSolveDisplay().setEditorMode(true);

                disp = controller.getSolveDisplay();
                matrix = MatrixVariables.createMatC();
                break;

            case R.id.btn_dim_mat_d:

                MatrixVariables.createMatD().resetCell(rows, cols);
                controller.getSolveDisplay().setEditorMode(true);

                disp = controller.getSolveDisplay();
                matrix = MatrixVariables.createMatD();
                break;
        }

        // Skips the load when the switch matched no case.
        if (disp != null && matrix != null) {
            disp.setMatrixData(matrix);
        }
    }

    protected RuntimeException createRuntimeFailure() {
        return null;
    }

    public ObjectStreamException createStreamFailure() {
        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem popupItem) {
        // Every path ends in super.onMenuItemClick: the data cases break to the final call, the
        // other handled cases return it directly, and unknown ids reach it too.
        int id = popupItem.getItemId();
        switch (id) {
            case R.id.btn_data_mat_a:
                // Data items open the editor on the stored contents without resizing them, and
                // switch editor mode on before loading, in the same order as the dimension path.
                controller.getSolveDisplay().setEditorMode(true);
                controller.getSolveDisplay().setMatrixData(MatrixVariables.createMatA());
                break;
            case R.id.btn_data_mat_b:
                controller.getSolveDisplay().setEditorMode(true);
                controller.getSolveDisplay().setMatrixData(MatrixVariables.createMatB());
                break;

            case R.id.btn_data_mat_c:
                controller.getSolveDisplay().setEditorMode(true);
                controller.getSolveDisplay().setMatrixData(MatrixVariables.createMatC());
                break;

            case R.id.btn_data_mat_d:
                controller.getSolveDisplay().setEditorMode(true);
                controller.getSolveDisplay().setMatrixData(MatrixVariables.createMatD());
                break;

            case R.id.btn_dim_mat_a:
            case R.id.btn_dim_mat_b:
            case R.id.btn_dim_mat_c:
            case R.id.btn_dim_mat_d:
                // Dimension items only open the dialog here; the matrix itself changes later, when
                // the dialog calls onDimensionsChosen.
                dispatchMenuItem(popupItem);
                return super.onMenuItemClick(popupItem);

            case R.id.btn_fun_det:
                // Function items insert a function token; IdentityMatrix is looked up by name
                // through FunctionParser, while the others come from FunctionFactory.
                controller.insertFunction(FunctionFactory.createDet());
                return super.onMenuItemClick(popupItem);

            case R.id.btn_fun_identity:
                controller.insertFunction(FunctionParser.parseFunction("IdentityMatrix"));
                return super.onMenuItemClick(popupItem);

            case R.id.btn_fun_tran:
                controller.insertFunction(FunctionFactory.createTranspose());
                return super.onMenuItemClick(popupItem);

            case R.id.btn_dot_product:
                // Operator and variable items each insert a one-token array at the cursor.
                controller.insertTokens(new Token[]{OperatorFactory.dotProductOperator()});
                return super.onMenuItemClick(popupItem);

            case R.id.btn_mat_a:
                controller.insertTokens(new Token[]{MatrixVariables.createMatA()});
                return super.onMenuItemClick(popupItem);

            case R.id.btn_mat_b:
                controller.insertTokens(new Token[]{MatrixVariables.createMatB()});
                return super.onMenuItemClick(popupItem);

            case R.id.btn_mat_c:
                controller.insertTokens(new Token[]{MatrixVariables.createMatC()});
                return super.onMenuItemClick(popupItem);

            case R.id.btn_mat_d:
                controller.insertTokens(new Token[]{MatrixVariables.createMatD()});
                return super.onMenuItemClick(popupItem);

            case R.id.btn_mat_ans:
                // Inserts the MatAns variable, which MatrixFragment.showResult fills with the last
                // non-vector matrix result.
                controller.insertTokens(new Token[]{MatrixVariables.createMatAns()});
                return super.onMenuItemClick(popupItem);

            case R.id.btn_fun_rank:
                controller.insertFunction(FunctionFactory.createMatrixRank());
                return super.onMenuItemClick(popupItem);
        }
        return super.onMenuItemClick(popupItem);
    }
}
