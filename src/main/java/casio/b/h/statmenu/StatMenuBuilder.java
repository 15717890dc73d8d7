/*
 * Builds the statistics popup menu fresh on each showPopup() call, from the host's current stat
 * type and the display's editing state, then hands clicks to a StatMenuClickListener. The listener
 * dispatches on item titles, so every literal title added here must match a case there exactly.
 * Localized titles are matched through the same string resource ids. Single-variable types get x
 * sums, x statistics, quartiles and distribution items. Other types get paired sums, y statistics,
 * regression items and y extremes.
 */
package casio.b.h.statmenu;

import android.support.v7.view.ContextThemeWrapper;
import android.text.Html;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.widget.PopupMenu;

import casio.solve.SolveView;
import casio.ui.stat.model.StatType;
import casio.ui.stat.statmenu.StatMenuHostImpl;

import com.solriria.calc.casio.office.R;

import java.io.FileDescriptor;
import java.io.NotSerializableException;
import java.nio.IntBuffer;
import java.util.ArrayList;

/**
 * Builds and shows the statistics popup menu.
 */
public class StatMenuBuilder {
    private static final String dataTitle = "Data";
    /**
     * Supplies the localized strings, the Context for the popup, and the display whose editing
     * state decides which parts of the menu appear.
     */
    private final SolveView.SolveHost menuContext;
    private final StatMenuHostImpl menuHost;
    private NoSuchFieldError fieldError;
    private Number numberValue;
    protected IntBuffer intBuffer;
    protected NotSerializableException serializationError;

    public StatMenuBuilder(StatMenuHostImpl menuHost, SolveView.SolveHost menuContext) {
        this.menuHost = menuHost;
        this.menuContext = menuContext;
    }

    private void populateMenu(Menu menu) {
        StatType statType = this.menuHost.getStatType();
        boolean single = statType.isSingleVariable();
        // Stat-type items carry titles rendered from HTML. The listener compares them after
        // converting through HtmlHelper, so both conversions must produce the same text.
        SubMenu sub2 = menu.addSubMenu(this.menuContext.getString(R.string.stat_select_type, new Object[0]));
        for (StatType statType2 : StatType.values()) {
            sub2.add(Html.fromHtml(statType2.getHtmlTitle()));
        }
        // This literal title is matched by the listener's "Data" case, which reapplies the current
        // stat type.
        menu.add(dataTitle);
        // The row-editing commands are listed only while the data grid is being edited.
        if (this.menuContext.getDisplay().isEditing()) {
            SubMenu sub3 = menu.addSubMenu(R.string.editor_menu);
            String[] mEntries = new String[]{this.menuContext.getString(R.string.stat_insert_a_row, new Object[0]), this.menuContext.getString(R.string.stat_delete_a_row, new Object[0]), this.menuContext.getString(R.string.stat_delete_all, new Object[0])};
            for (String entry : mEntries) {
                sub3.add(entry);
            }
        }
        if (single) {
            menu.add(this.menuContext.getString(R.string.stat_1_variable_calc, new Object[0]));
        } else {
            menu.add(this.menuContext.getString(R.string.stat_2_variable_calc, new Object[0]));
            menu.add(this.menuContext.getString(R.string.stat_regression_calc, new Object[0]));
        }
        // the value submenus are only offered outside of data editing
        if (!this.menuContext.getDisplay().isEditing()) {
            String[] sumEntries;
            if (single) {
                // Single-variable types offer 4 sums of powers of x; other types offer 8 sums,
                // some of which involve y.
                sumEntries = new String[]{"\u2211x\u00b2", "\u2211x", "\u2211x\u00b3", "\u2211x\u2074"};
            } else {
                sumEntries = new String[]{"\u2211x\u00b2", "\u2211x", "\u2211y\u00b2", "\u2211y", "\u2211xy", "\u2211x\u00b3", "\u2211x\u00b2y", "\u2211x\u2074"};
            }
            SubMenu sub3 = menu.addSubMenu(R.string.sum_menu);
            for (String entry : sumEntries) {
                sub3.add(entry);
            }
            String[] mEntries;
            if (single) {
                mEntries = new String[]{"n (Number of items)", "Mean_x (Mean of x)", "\u03c3x (Population standard derivation)", "sx (Sample standard derivation)"};
            } else {
                mEntries = new String[]{"n (Number of items)", "Mean_x (Mean of x)", "\u03c3x (Population standard derivation)", "sx (Sample standard derivation)", "Mean_y", "\u03c3y (Population standard derivation)", "sy (Sample standard derivation)"};
            }
            SubMenu sub5 = menu.addSubMenu(R.string.variable_menu);
            for (String entry : mEntries) {
                sub5.add(entry);
            }
            if (single) {
                // Distribution items appear only for single-variable types, and regression items
                // only for the others.
                String[] distEntries = new String[]{"P", "Q", "R", "\u21e8t"};
                SubMenu distSub = menu.addSubMenu(R.string.distribution_menu);
                for (String entry : distEntries) {
                    distSub.add(entry);
                }
            } else {
                SubMenu sub4 = menu.addSubMenu(R.string.regression_menu);
                ArrayList<String> list = new ArrayList<>();
                list.add("A Coefficient");
                list.add("B Coefficient");
                // A quadratic type adds a C coefficient and drops the correlation. QUADRATIC_REG
                // lists A, B, C, x hat and y hat, while any other paired type lists A, B, x hat, y
                // hat and r.
                if (statType == StatType.QUADRATIC_REG) {
                    list.add("C Coefficient");
                }
                list.add("x\u0302");
                list.add("y\u0302");
                if (statType != StatType.QUADRATIC_REG) {
                    list.add("r Correlation");
                }
                for (String entry : list) {
                    sub4.add(entry);
                }
            }
            String[] mEntries2;
            if (single) {
                mEntries2 = new String[]{"min(x)", "max(x)", "Q1", "Median", "Q3"};
            } else {
                mEntries2 = new String[]{"min(x)", "max(x)", "min(y)", "max(y)"};
            }
            SubMenu sub = menu.addSubMenu(R.string.min_max_menu);
            for (String entry : mEntries2) {
                sub.add(entry);
            }
        }
    }

    protected Boolean nullableBoolean() {
        return null;
    }

    /**
     * Themes the popup with the small popup style and repopulates it on every call, so its items
     * follow the stat type and editing state at the moment it opens.
     */
    public void showPopup(View anchor) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(this.menuContext.getContext(), R.style.SmallPopupMenuStyle);
        PopupMenu popup = new PopupMenu(wrapper, anchor);
        populateMenu(popup.getMenu());
        popup.setOnMenuItemClickListener(new StatMenuClickListener(this.menuHost, anchor));
        popup.show();
    }

    protected RuntimeException runtimeError() {
        return null;
    }

    protected FileDescriptor fileDescriptor() {
        return null;
    }
}
