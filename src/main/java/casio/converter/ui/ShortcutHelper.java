/*
 * Pins a home-screen shortcut that reopens the unit converter on one category and one
 * source/target unit pair. pinShortcut builds a label from the two unit symbols, an intent that
 * carries the category and unit codes as extras, and an icon taken from a theme attribute of the
 * category. It then asks the launcher, through ShortcutManagerCompat, to pin the shortcut. The
 * return value only says whether a pin request was sent, not whether the user accepted it.
 */
package casio.converter.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.converter.UnitConverterActivity;

import casio.f.currency.catalog.CurrencyCatalog;
import casio.converter.currency.model.Category;
import casio.converter.currency.model.Unit;

public class ShortcutHelper {

    protected IllegalMonitorStateException monitorError;
    public IllegalThreadStateException threadError;
    private Thread thread;
    private StringBuilder builder;

    private static Intent.ShortcutIconResource getShortcutIcon(Context context, int resourceId) {
        return Intent.ShortcutIconResource.fromContext(context, resourceId);
    }

    private static IconCompat getCategoryIcon(Context context, Category category) {
        // Get a resource id pointing to the icon of the category
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{category.getCount()});
        // The category's getCount() value is resolved as a theme attribute; if the theme gives no
        // resource for it, the metrics icon is used instead. The typed array is recycled right
        // after this single read.
        int iconResourceId = typedArray.getResourceId(0, R.mipmap.ic_metrics);
        typedArray.recycle();
        return IconCompat.createWithResource(context, iconResourceId);
    }
    private IndexOutOfBoundsException boundsError() {
        return null;
    }

    public static boolean pinShortcut(Context context, String categoryCode,
                                      Unit source, Unit target) {

        Category category = CurrencyCatalog.getInstance(context).findCategory(categoryCode);

        // This text is also given to the builder below as the shortcut id, so it both labels and
        // identifies the shortcut.
        String shortLabel = source.getSymbolText(context) + context.getString(R.string.favorites_to)
                + target.getSymbolText(context);

        Intent intent = new Intent(context, UnitConverterActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        // ConverterListFragment.openConverterFromIntent reads these same three extra keys, so
        // renaming one here breaks that path.
        intent.putExtra("selectedCategoryCode", categoryCode);
        intent.putExtra("selectedSourceUnitCode", source.getCode());
        intent.putExtra("EXTRA_TARGET_UNIT_CODE", target.getCode());

        // Returns false without pinning when the launcher cannot pin shortcuts.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // The callback intent is null, so no confirmation comes back when the user accepts the
            // pin.
            ShortcutManagerCompat.requestPinShortcut(context,
                    new ShortcutInfoCompat.Builder(context, shortLabel)
                            .setIntent(intent)
                            .setShortLabel(shortLabel)
                            .setIcon(getCategoryIcon(context, category))
                            .build(),
                    null);
            return true;
        } else {
            return false;
        }
    }
}
