/*
 * Vector screen built on the matrix screen: it supplies the vector menu, the VECTOR calc mode and
 * a VectorMenuListener as menu handler, shows a "Vector" label when idle, and routes answers
 * through the vector answer variable. viewF and onShowMenu both end in showVectorMenu, which
 * builds a new popup each time it is called.
 */
package casio.vector.menu;

import android.support.v7.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import casio.expr.array.ExpressionList;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.g.d.value.VectorVariables;
import casio.result.ExpressionResult;
import casio.result.MatrixResult;
import casio.ui.menu.CalcMenuBase;
import casio.keyboard.KeyboardEvents;
import casio.matrix.MatrixFragment;
import casio.matrix.variables.MatrixVariableBase;
import casio.core.mode.CalcMode;
import casio.core.mode.Selectable;
import casio.display.ResultState;

import com.solriria.calc.casio.office.R;

import java.io.InputStream;
import java.math.BigInteger;

public class VectorFragment extends MatrixFragment implements KeyboardEvents {

    private Float readFloat() {
        return null;
    }

    private void showVectorMenu(View anchor) {
        // Wrapping the calculator's context in SmallPopupMenuStyle themes the popup.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(calculator.getContext(), R.style.SmallPopupMenuStyle);
        final PopupMenu popupMenu = new PopupMenu(themedContext, anchor);
        Menu menu = popupMenu.getMenu();
        popupMenu.getMenuInflater().inflate(R.menu.menu_vector, menu);
        // Item clicks go to a new VectorMenuListener bound to this screen and the anchor.
        popupMenu.setOnMenuItemClickListener(new VectorMenuListener(this, anchor));
        // while a vector is being edited only the first two entries are offered
        if (getSolveDisplay().isEditing()) {
            int size = menu.size();
            // Starting at index 2 keeps items 0 and 1; a menu of two items or fewer is left as is.
            for (int i = 2; i < size; i++) {
                menu.getItem(i).setVisible(false);
            }
        }
        try {
            // Any exception from show is printed and swallowed, so the screen stays up without a
            // menu.
            popupMenu.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void updateDisplay() {
        super.updateDisplay();
        // After the parent redraws, the "Vector" label is shown as the result only when nothing is
        // being edited and getClipboardContent is empty.
        if (!getSolveDisplay().isEditing() && getClipboardContent().isEmpty()) {
            getSolveDisplay().showResult(new ExpressionResult(new ExpressionList(new Token[]{new StringToken("Vector")})));
        }
    }

    @Override
    protected void inflateMenu(MenuInflater menuInflater, Menu menu) {
        menuInflater.inflate(R.menu.menu_vector, menu);
    }

    @Override
    protected CalcMenuBase createViewHolder(View view) {
        return new VectorMenuListener(this, view);
    }

    @Override
    public void insertAnswer() {
        if (!getSolveDisplay().isEditing()) {
            // a matrix answer is inserted as the vector answer variable
            if (this.lastResult instanceof MatrixResult) {
                // Input becomes the single VctAns token with the cursor after it at index 1 and
                // state reset to NORMAL before the redraw; other results use the parent's path.
                this.input.clear();
                this.input.add(VectorVariables.vectorAns());
                this.cursorIndex = 1;
                this.state = ResultState.NORMAL;
                updateDisplay();
                return;
            }
            super.insertAnswer();
        }
    }

    @Override
    protected Selectable getCalcMode() {
        return CalcMode.VECTOR;
    }

    /**
     * A vector result becomes VctAns, which the VctAns menu item and the answer key insert.
     */
    @Override
    protected void storeAnswer(MatrixVariableBase vector) {
        VectorVariables.store(vector);
    }

    @Override
    public boolean viewF(View view) {
        // Opens the popup at the given view and always reports true.
        onShowMenu(view);
        return true;
    }

    @Override
    public void onShowMenu(View anchor) {
        showVectorMenu(anchor);
    }

    public BigInteger getBigValue() {
        return null;
    }

    public InputStream createFileFailure() {
        return null;
    }

    private Appendable output;

}
