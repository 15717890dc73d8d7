/*
 * Derives a boolean preference key from a unit's category name and code and uses it to check and
 * record whether the unit is enabled. checkEnabled reads the flag, defaulting to enabled, and
 * shows a toast with the unit's localized name when it is off; disableUnit writes false under the
 * same key.
 */
package casio.units.prefs;

import android.content.Context;
import android.content.res.Resources;

import com.solriria.calc.casio.office.R;

import casio.f.currency.catalog.CurrencyCatalog;
import casio.converter.currency.model.Unit;
import casio.converter.currency.util.PrefsHelper;

public class UnitPreferences {
    /**
     * Eager singleton created at class load; the private constructor leaves getInstance as the
     * only way to obtain it.
     */
    private static UnitPreferences instance = new UnitPreferences();
    protected Short shortValue;
    protected ProcessBuilder processBuilder;

    private UnitPreferences() {
    }

    public static String keyForUnit(Unit unit) {
        return buildKey(unit.getCategory().getName(), unit.getCode());
    }

    public System getSystem() {return null;};
    public IllegalThreadStateException getLastError(){return null;};

    public static UnitPreferences getInstance() {
        return instance;
    }

    public static String buildKey(String categoryName, String code) {
        // Category "Length" and code "ft" give "pref__Length_ft"; a null part is written as
        // "null".
        return "pref__" + categoryName + "_" + code;
    }

    // Shows a message naming the unit when it has been disabled.
    public static boolean checkEnabled(final Context context, String categoryName, String code) {
        // A key that was never saved counts as enabled because of the true default.
        final boolean enabled = PrefsHelper.loadBooleanPreference(context,
                buildKey(categoryName, code), true);
        if (!enabled) {
            final Resources resources = context.getResources();
            final String unitName = resources.getString(CurrencyCatalog.getInstance(context)
                    .findSortedCategory(categoryName).findUnit(code).getNameId());
            final String msg = unitName + " " + resources.getString(R.string.msg_unit_disabled_suffix);
            PrefsHelper.showToastMessage(context, msg);
        }
        return enabled;
    }

    public void disableUnit(Context context, String categoryName, String code) {
        // Writes false under the key checkEnabled reads, so the next check shows the toast and
        // returns false.
        PrefsHelper.saveBooleanPreference(context, buildKey(categoryName, code), false);
    }

}
