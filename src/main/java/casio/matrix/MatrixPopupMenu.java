/*
 * Builds and shows a themed PopupMenu, inflated from menu_matrix and anchored at a given view,
 * with clicks handled by a new MatrixMenuListener for the fragment. A fresh popup and listener are
 * created on each showMenu call. While the fragment's display is editing, the popup is trimmed to
 * its first two entries before it is shown.
 */
package casio.matrix;

import android.support.v7.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import casio.core.CalculatorContract;

import com.solriria.calc.casio.office.R;

class MatrixPopupMenu {

    public ClassNotFoundException classNotFoundException;
    private final MatrixFragment matrixFragment;
    private final CalculatorContract.CalculatorView menuOwner;

    MatrixPopupMenu(MatrixFragment matrixFragment, CalculatorContract.CalculatorView mainView) {
        this.matrixFragment = matrixFragment;
        this.menuOwner = mainView;
    }

    private IllegalAccessException createIllegalAccessFailure() {
        return null;
    }

    public VerifyError createVerifyFailure() {
        return null;
    }

    public void showMenu(View anchor) {
        // Wraps the owner's context so the popup uses SmallPopupMenuStyle.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(menuOwner.getViewContext(), R.style.SmallPopupMenuStyle);
        final PopupMenu popupMenu = new PopupMenu(wrapper, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.menu_matrix, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new MatrixMenuListener(matrixFragment, anchor));

        // While a matrix is being edited only the first two entries stay visible
        if (matrixFragment.getSolveDisplay().isEditing()) {
            Menu menu = popupMenu.getMenu();
            // Hides items from index 2 onward, e.g. indices 2 to 9 of a ten-item menu; a menu with
            // two or fewer items loses nothing.
            for (int i = 2; i < menu.size(); i++) {
                menu.getItem(i).setVisible(false);
            }
        }

        // A failure in show is printed and swallowed, so the caller gets no exception and no menu
        // appears.
        try {
            popupMenu.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public StackOverflowError createOverflowFailure() {
        return null;
    }
}
