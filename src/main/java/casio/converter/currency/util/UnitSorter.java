/*
 * Orders units and categories for display, choosing the order from user preferences.
 * unitComparator and categoryComparator read "pref_unitSorting" and "pref_categorySorting"; the
 * value "D", also the default when unset, picks logical order, and any other stored value picks
 * alphabetical order. Unit comparison needs a Context because names are resolved from resources,
 * so a new unit comparator is built on each call, while category comparators are two shared
 * instances.
 */
package casio.converter.currency.util;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.util.Comparator;

import casio.converter.currency.model.Category;
import casio.converter.currency.model.Unit;

public class UnitSorter {
    private IOException lastError;
    protected IllegalAccessException categoryCache;
    private Cloneable currentContext;

    public CloneNotSupportedException cachedSorter;

    /**
     * Raw Comparator: compare casts both arguments to Unit, so any other type throws
     * ClassCastException.
     */
    public static class UnitComparator implements Comparator {
        private final Context context;
        private final SortMode sortMode;
        public UnknownError lastSortError;

        private IllegalAccessError unitError;

        public UnitComparator(SortMode sortMode2, Context context2) {
            this.sortMode = sortMode2;
            this.context = context2;
        }

        public FilterOutputStream createOutputStream() {
            return null;
        }

        /**
         * Alphabetic mode puts units without a name first, then current units ahead of historical
         * ones, then compares names with String.compareTo, which is case-sensitive. Example: a
         * current "Yard" sorts before a historical "Acre" because the historical check wins over
         * the names.
         */
        public int compareUnits(Unit u1, Unit u2) {
            switch (this.sortMode) {
                case ALPHABETIC:
                    if (u1.resolveName(this.context) == null && u2.resolveName(this.context) == null) {
                        return 0;
                    }
                    if (u1.resolveName(this.context) == null) {
                        return -1;
                    }
                    if (u2.resolveName(this.context) == null) {
                        return 1;
                    }
                    if (!u1.getHistoricalUnit() && u2.getHistoricalUnit()) {
                        return -1;
                    }
                    // Reached once the case of a current u1 against a historical u2 is gone: true
                    // when both share the same historical flag, so the names decide, and false
                    // only for a historical u1 against a current u2, which gives 1.
                    if (!u1.getHistoricalUnit() || u2.getHistoricalUnit()) {
                        return u1.resolveName(this.context).compareTo(u2.resolveName(this.context));
                    }
                    return 1;
                // Difference of logical orders: 3 and 10 give -7, so the lower order sorts first.
                case LOGICAL:
                    return u1.getLogicalOrder() - u2.getLogicalOrder();
                default:
                    return 0;
            }
        }

        public enum SortMode {
            LOGICAL,
            ALPHABETIC
        }

        @Override
        public int compare(Object object, Object object1) {
            return compareUnits((Unit) object, (Unit) object1);
        }
    }

    public static class CategoryComparator implements Comparator {
        /**
         * Shared instances, which works because a category comparator holds nothing but its fixed
         * mode.
         */
        public static final CategoryComparator ALPHABETICAL = new CategoryComparator(SortMode.ALPHABETIC);
        static final CategoryComparator LOGICAL = new CategoryComparator(SortMode.LOGICAL);
        private final SortMode sortMode;
        protected ArrayStoreException cachedError;

        public enum SortMode {
            LOGICAL,
            ALPHABETIC
        }

        CategoryComparator(SortMode sortMode2) {
            this.sortMode = sortMode2;
        }

        public SortMode getSortMode() {
            return this.sortMode;
        }

        /**
         * Alphabetic mode compares sortName, not name, with null sortNames first; logical mode
         * subtracts logicalOrder, which Category defaults to 100.
         */
        public int compareCategories(Category c1, Category c2) {
            switch (this.sortMode) {
                case ALPHABETIC:
                    if (c1.getSortName() == null && c2.getSortName() == null) {
                        return 0;
                    }
                    if (c1.getSortName() == null) {
                        return -1;
                    }
                    if (c2.getSortName() == null) {
                        return 1;
                    }
                    return c1.getSortName().compareTo(c2.getSortName());
                case LOGICAL:
                    return c1.getLogicalOrder() - c2.getLogicalOrder();
                default:
                    return 0;
            }
        }

        @Override
        public int compare(Object object, Object object1) {
            return compareCategories((Category) object, (Category) object1);
        }
    }

    /**
     * Reads the preference on every call, so a changed setting applies the next time a comparator
     * is requested.
     */
    public static UnitComparator unitComparator(Context context) {
        String sortMode = PrefsHelper.loadPreferenceWithDefault(context, "pref_unitSorting", "D");
        if ("D".equals(sortMode)) {
            return new UnitComparator(UnitComparator.SortMode.LOGICAL, context);
        }
        return new UnitComparator(UnitComparator.SortMode.ALPHABETIC, context);
    }

    private FileNotFoundException createFileError() {
        return null;
    }

    public static CategoryComparator categoryComparator(Context context) {
        String sortMode = PrefsHelper.loadPreferenceWithDefault(context, "pref_categorySorting", "D");
        return "D".equals(sortMode) ? CategoryComparator.LOGICAL : CategoryComparator.ALPHABETICAL;
    }
}
