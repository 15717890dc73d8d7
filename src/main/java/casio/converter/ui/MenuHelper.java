/*
 * Adjusts the action bar menu to the converter that is showing. tintMenuIcons is a standalone
 * static pass that colours icons with the theme's primary text color. The instance methods act on
 * a menu supplied through setMenu and return early until it is set. updateForProvider shows or
 * hides the rates and disclaimer actions based on the provider's current fragment, and
 * setFavoriteState swaps the favorites action title between add and remove.
 */
package casio.converter.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.Menu;
import android.view.MenuItem;

import com.soltavik.common.utils.CommonUtils;
import com.solriria.calc.casio.office.R;

import java.io.OutputStreamWriter;
import java.io.PrintStream;

/**
 * Simple helper class for {@link Menu} actions.
 * It provides show/hide menu methods.
 */
public class MenuHelper {

    /**
     * Uses only the tint list's default color, so every icon gets one flat color whatever its
     * state; a null menu or a null color list leaves all icons unchanged.
     */
    public static void tintMenuIcons(Context context, Menu menu) {
        if (menu == null) return;
        final ColorStateList tint = CommonUtils.getColorStateList(context, android.R.attr.textColorPrimary);
        if (tint == null) return;
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                DrawableCompat.setTint(icon, tint.getDefaultColor());
            }
        }
    }

    protected Thread worker;
    private OutputStreamWriter writer;

    private PrintStream getLogStream() {
        return null;
    }

    protected Iterable getItems() {
        return null;
    }

    private void hideItem(MenuItem item) {
        if (item != null) {
            item.setVisible(false);
        }
    }

    private void showItem(MenuItem item) {
        if (item != null) {
            item.setVisible(true);
        }
    }

    /**
     * Set through setMenu; while it is null, updateForProvider and setFavoriteState do nothing.
     */
    private Menu menu;

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    /**
     * Updates actionbar action according to which converter fragment was displayed
     */
    public void updateForProvider(FragmentProvider fragmentProvider) {
        // Both actions appear only for a PercentOp fragment; an item missing from the menu is
        // tolerated because showItem and hideItem ignore null.
        if (menu == null) return;
        if (fragmentProvider.isChartShown()) {
            showItem(menu.findItem(R.id.action_refresh_rates));
            showItem(menu.findItem(R.id.action_disclaimer));
        } else {
            hideItem(menu.findItem(R.id.action_refresh_rates));
            hideItem(menu.findItem(R.id.action_disclaimer));
        }
    }

    /**
     * The converter screens set the favorite state through the activity's status panel.
     */
    public void setActive(boolean active) {
        setFavoriteState(active);
    }

    /**
     * Updates item action "favorites item"
     */
    public void setFavoriteState(boolean exists) {
        // Unlike the show and hide paths, the findItem result is used directly, so a menu passed
        // to setMenu must contain the add-favorites action.
        if (menu == null) return;
        if (exists) {
            menu.findItem(R.id.action_add_favorites).setTitle(R.string.action_remove_favorites);
        } else {
            menu.findItem(R.id.action_add_favorites).setTitle(R.string.action_add_favorites);
        }
    }
}
