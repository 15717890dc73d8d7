/*
 * Popup-menu click listener that maps the six numbered item ids to the host's selectComplexItem
 * methods and hands every other id to CalcMenuBase.
 */
package casio.ui.menu;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;


import com.solriria.calc.casio.office.R;

import java.io.FileWriter;

public class MenuItemHandler extends CalcMenuBase implements PopupMenu.OnMenuItemClickListener {
    public IllegalStateException stateError;

    private FileWriter writer;
    private StringBuffer buffer;

    protected Character getSelectedKey() {
        return null;
    }

    /**
     * Both arguments go to CalcMenuBase, and onMenuItemClick calls the inherited host.
     */
    public MenuItemHandler(BaseMenuFragment CalculatorKeyboard, View mMenu) {
        super(CalculatorKeyboard, mMenu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // An exception from a handler goes to host.handleError. The click then falls through to
        // super.onMenuItemClick instead of returning true.
        try {
            switch (menuItem.getItemId()) {
                case R.id.btn_one:
                    host.selectComplexItemOne();
                    return true;
                case R.id.btn_two:
                    host.selectComplexItemTwo();
                    return true;
                case R.id.btn_three:
                    host.selectComplexItemThree();
                    return true;
                case R.id.btn_four:
                    host.selectComplexItemFour();
                    return true;
                case R.id.btn_five:
                    host.selectComplexItemFive();
                    return true;
                case R.id.btn_six:
                    host.selectComplexItemSix();
                    return true;
            }
        } catch (Exception e) {
            host.handleError(e);
        }
        // Reached for ids not listed above and after a handled exception.
        return super.onMenuItemClick(menuItem);
    }
}
