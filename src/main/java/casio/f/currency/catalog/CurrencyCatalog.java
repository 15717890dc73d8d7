/*
 * Builds and caches, as one lazily created shared instance, the categories and units the converter
 * lists. Loading starts from the default categories and resolves their names from string
 * resources. It uppercases currency codes and keeps alphabetically sorted copies, both before any
 * filtering. It then drops units whose visibility preference is false, drops emptied categories
 * and keeps only currencies the currency manager reports. Finally it sorts categories, marks group
 * starts, snapshots the category order and sorts the units inside each category. Every step works
 * on the shared units list, so the order in loadUnits matters.
 */
package casio.f.currency.catalog;

import android.content.Context;

import casio.ui2.DefaultCategories;
import casio.currency.CurrencyManager;
import casio.units.prefs.UnitPreferences;
import casio.converter.currency.model.Category;
import casio.converter.currency.model.Unit;
import casio.converter.currency.util.PrefsHelper;
import casio.converter.currency.util.UnitSorter;
import casio.f.g.rates.Exchange;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CurrencyCatalog {
    private static final String currencyKey = "currency";
    /**
     * Created by the first getInstance call and cleared by reset; the next getInstance after a
     * reset reloads everything with the context given then.
     */
    private static CurrencyCatalog instance;
    /**
     * Working category list: filtered, sorted, and searched by findCategory.
     */
    private ArrayList<Category> units;
    /**
     * Category.copy results taken in loadUnits before hidden units and unlisted currencies are
     * removed, sorted alphabetically by category and unit.
     */
    private ArrayList<Category> sortedCodes;
    /**
     * Shallow list capturing category order after default sorting; the Category objects are shared
     * with units, so the later in-category sort shows through here too.
     */
    private ArrayList<Category> snapshot;

    private CurrencyCatalog(Context context) {
        loadUnits(context);
    }

    /**
     * Synchronized so that concurrent first calls build only one catalog. The context matters only
     * when the instance is created; later calls ignore it.
     */
    public static synchronized CurrencyCatalog getInstance(Context context) {
        if (instance == null) {
            instance = new CurrencyCatalog(context);
        }
        return instance;
    }

    public static String readRawResource(Context context, int resourceId) throws IOException {
        InputStream inputStream = context.getResources().openRawResource(resourceId);
        byte[] b = new byte[inputStream.available()];
        inputStream.read(b);
        inputStream.close();
        return new String(b, Charset.forName("UTF-8"));
    }

    /**
     * The next getInstance call builds a fresh catalog; callers still holding the old instance
     * keep using it.
     */
    public static void reset() {
        instance = null;
    }

    protected IllegalMonitorStateException unavailableMonitorError() {
        return null;
    }

    public SecurityException unavailableSecurityError() {
        return null;
    }

    private NoSuchFieldException unavailableFieldError() {
        return null;
    }

    private StringBuffer unavailableStringBuffer() {
        return null;
    }

    /**
     * A null comparator is replaced by the one UnitSorter derives from the context, which is how
     * sortUnitsByDefault gets its order.
     */
    private void sortUnits(Context context, List<Category> units, UnitSorter.CategoryComparator comparator) {
        if (comparator == null) {
            comparator = UnitSorter.categoryComparator(context);
        }
        Collections.sort(units, comparator);
    }

    /**
     * Sorts the units of each category and renumbers their positions.
     *
     * @param context         current context.
     * @param units           Categories whose units are sorted.
     * @param unitComparator Sorting mode.
     */

    private void sortCategoryItems(Context context, List<Category> units, UnitSorter.UnitComparator unitComparator) {
        // Same null fallback as sortUnits, here for the order of units.
        if (unitComparator == null) {
            unitComparator = UnitSorter.unitComparator(context);
        }

        for (Category c : units) {
            Collections.sort(c.getUnits(), unitComparator);

            List<Unit> unitsList = c.getUnits();
            // Positions are rewritten after sorting so each unit's position equals its index;
            // units sorted to A, C, D get positions 0, 1 and 2.
            for (int i = 0; i < unitsList.size(); ++i) {
                Unit unit = unitsList.get(i);
                unit.setPosition(i);
            }
        }
    }

    private void bindToCategory(Category category, Unit unit) {
        unit.setCategory(category);
    }

    private void localizeNames(Context context) {
        for (Category category : units) {
            // getOrder and getLevel hold string resource ids; they are resolved here into the sort
            // name and the name key.
            category.setSortName(context.getResources().getString(category.getOrder()));
            category.setNameKey(context.getResources().getString(category.getLevel()));

            // Links each unit back to the category holding it.
            for (Unit unit : category.getUnits()) {
                bindToCategory(category, unit);
            }
        }
    }

    private void normalizeCurrencies() {
        uppercaseCurrencyCodes();
    }

    /**
     * Iterator.remove is used for both units and categories so that removing during traversal does
     * not throw ConcurrentModificationException.
     */
    private void removeHiddenItems(Context context) {
        Iterator<Category> categoryIterator = units.iterator();
        while (categoryIterator.hasNext()) {
            Category obj = categoryIterator.next();
            Iterator<Unit> unitIterator = obj.getUnits().iterator();
            while (unitIterator.hasNext()) {
                Unit unit = unitIterator.next();
                // A missing preference defaults to true, so units without a stored setting stay in
                // the list.
                boolean keep = PrefsHelper.loadBooleanPreference(
                        context,
                        UnitPreferences.keyForUnit(unit),
                        true
                );
                if (!keep) {
                    unitIterator.remove();
                }
            }
            // A category left with no units by this pass is removed as well.
            if (!obj.hasUnits()) {
                categoryIterator.remove();
            }
        }
    }

    private void snapshotUnits() {
        snapshot = new ArrayList<>(units);
    }

    /**
     * Does nothing when there is no currency category. Every unit in that category must hold an
     * Exchange, or the cast throws ClassCastException.
     */
    private void filterCurrencyByPreferences(Context context) {
        Category currencies = findCategory(currencyKey);
        Set<String> allowed = CurrencyManager.getInstance(context).getCurrencyCodes(context);
        if (currencies != null) {
            Iterator<Unit> it = currencies.getUnits().iterator();
            while (it.hasNext()) {
                final Unit u = it.next();
                Exchange ex = (Exchange) u.getUnitOfMeasure();
                // Codes were uppercased earlier, so this membership test compares against the
                // uppercase codes.
                if (!allowed.contains(ex.getCode())) it.remove();
            }
        }
    }

    /**
     * Locale.US keeps the uppercasing independent of the device locale, so codes match the set
     * used by filterCurrencyByPreferences.
     */
    private void uppercaseCurrencyCodes() {
        Category currencies = findCategory(currencyKey);
        if (currencies != null) {
            for (Unit unit : currencies.getUnits()) {
                ((Exchange) unit.getUnitOfMeasure()).setCode(unit.getCode().toUpperCase(Locale.US));
            }
        }
    }

    private void buildSortedCodes(Context context) {
        sortedCodes = new ArrayList<>();
        for (Category category : units) {
            // Copies are sorted, not the working categories, so the units list keeps its own
            // order.
            sortedCodes.add(category.copy());
        }
        sortUnits(context, sortedCodes, UnitSorter.CategoryComparator.ALPHABETICAL);
        sortCategoryItems(context, sortedCodes, new UnitSorter.UnitComparator(
                UnitSorter.UnitComparator.SortMode.ALPHABETIC, context));
    }

    /**
     * Find a category
     * @param code category code
     * @return category
     */

    public Category findCategory(String code) {
        // Exact, case-sensitive match; the first category with the code wins.
        for (Category category : units) {
            if (category.getCode().equals(code)) {
                return category;
            }
        }
        return null;
    }

    /**
     * Same search over the alphabetical copies made before filtering.
     */
    public Category findSortedCategory(String code) {
        for (Category category : sortedCodes) {
            if (category.getCode().equals(code)) {
                return category;
            }
        }
        return null;
    }

    public List<Category> getUnits() {
        return units;
    }

    /**
     * Each call rebuilds all lists from DefaultCategories.create().
     */
    public void loadUnits(Context context) {
        units = DefaultCategories.create();
        localizeNames(context);
        // Uppercasing must precede currency filtering, which compares the codes set here.
        normalizeCurrencies();
        // Taken before hiding and filtering, so the alphabetical copies start from the full
        // default set.
        buildSortedCodes(context);
        removeHiddenItems(context);
        filterCurrencyByPreferences(context);
        // Categories are ordered before boundaries are marked, since marking compares each
        // category with its neighbour.
        sortUnitsByDefault(context);
        markGroupBoundaries(context);
        // Records category order before the units inside categories are sorted by name.
        snapshotUnits();
        sortUnitsByName(context);
    }

    public List<Category> getSortedCodes() {
        return sortedCodes;
    }

    // In logical sort mode, the first category of each level is made visible as a group start.
    public void markGroupBoundaries(Context context) {

        // Every category starts hidden and stays hidden outside LOGICAL mode. In that mode the
        // first category, and each one whose level differs from the previous one, is shown again.
        // With levels 1, 1, 2, 2, 1, positions 0, 2 and 4 are shown.
        UnitSorter.CategoryComparator comparator = UnitSorter.categoryComparator(context);
        boolean grouped = comparator.getSortMode() == UnitSorter.CategoryComparator.SortMode.LOGICAL;
        Category previous = null;
        for (Category category : units) {
            category.setVisible(false);
            if (!grouped) continue;

            if (previous == null || previous.getLevel() != category.getLevel()) {
                category.setVisible(true);
            }
            previous = category;
        }
    }

    public List<Category> getSnapshot() {
        return snapshot;
    }

    /**
     * Sorts the categories themselves with the context-derived comparator.
     */
    public void sortUnitsByDefault(Context context) {
        sortUnits(context, units, null);
    }

    /**
     * Sorts units within each category and renumbers their positions.
     */
    public void sortUnitsByName(Context context) {
        sortCategoryItems(context, units, null);
    }
}
