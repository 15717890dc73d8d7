package casio.ui.menu;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Handles the items of a keyboard controller's popup menu; subclasses handle their items and end
 * with this one's answer.
 */
public class CalcMenuBase implements PopupMenu.OnMenuItemClickListener {
    protected final BaseMenuFragment host;
    protected final View anchor;

    public CalcMenuBase(BaseMenuFragment host, View anchor) {
        this.host = host;
        this.anchor = anchor;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return false;
    }
}
