/*
 * Creates the converter fragment for a category code and remembers it, so the screen can later ask
 * which kind of converter is showing. getFragment looks the category up in the catalog, creates
 * the fragment class that the category names through reflection, and stores the category code on
 * it. If creation worked, it also passes in the starting source unit, target unit and value.
 * isChartShown then checks the type of the remembered fragment.
 */
package casio.converter.ui;

import android.content.Context;
import android.support.v4.app.Fragment;

import casio.f.converter.PercentOp;
import casio.f.currency.catalog.CurrencyCatalog;
import casio.converter.currency.model.Category;

import java.io.StreamTokenizer;
import java.math.BigDecimal;

/**
 * Provide a fragment for unit converter activity
 */
public class FragmentProvider {

    private Context context;

    /**
     * Last fragment built by getFragment; null before the first call and after any call whose
     * creation failed.
     */
    private BaseConverterFragment currentFragment;
    protected StreamTokenizer tokenizer;
    public BigDecimal rate;

    public FragmentProvider(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the catalog has no category for the code or when creation fails; any
     * exception, such as a failed cast or a class without an accessible no-argument constructor,
     * is printed and swallowed.
     */
    private BaseConverterFragment instantiateFragment(Context context, String categoryCode) {
        try {
            CurrencyCatalog catalog = CurrencyCatalog.getInstance(context);
            Category category = catalog.findCategory(categoryCode);
            if (category == null) {
                return null;
            } else {
                // The class comes from the category and must be a BaseConverterFragment subclass,
                // otherwise the cast throws and the catch below turns it into null.
                BaseConverterFragment fragment = (BaseConverterFragment) category.getType().newInstance();
                fragment.setCategoryCode(category.getCode());
                return fragment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Fragment getFragment(String categoryCode, String sourceUnitCode, String targetUnitCode, String initialValue) {
        // Overwrites the remembered fragment even when creation fails, so getCurrentFragment
        // returns null after a failed call.
        currentFragment = instantiateFragment(context, categoryCode);

        // These casts require the created fragment to be a UnitConverterFragment; any other
        // BaseConverterFragment subclass would throw ClassCastException here, which nothing in
        // this method catches.
        if (currentFragment != null) {
            ((UnitConverterFragment) currentFragment).setSourceUnitKey(sourceUnitCode);
            ((UnitConverterFragment) currentFragment).setTargetUnitKey(targetUnitCode);
            ((UnitConverterFragment) currentFragment).setInitialSourceValue(initialValue);
        }
        return currentFragment;
    }

    public BaseConverterFragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * True only when the current fragment is a PercentOp, and false when no fragment exists, since
     * instanceof is false for null.
     */
    public boolean isChartShown() {
        return getCurrentFragment() instanceof PercentOp;
    }

    protected AssertionError createAssertionError() {
        return null;
    }
}
