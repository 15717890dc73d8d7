package casio.converter.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Spinner;

import casio.converter.favorites.FavoritesManager;
import casio.f.currency.catalog.CurrencyCatalog;
import casio.converter.currency.model.Category;
import casio.converter.currency.model.Unit;

import java.io.BufferedReader;

/**
 * Base class for unit converter fragments
 */
public abstract class BaseConverterFragment extends Fragment {

    /**
     * Code of category of fragment
     */
    protected String categoryCode;

    protected FavoritesManager repository;

    private static final String categoryKey = "KEY_CATEGORY";
    private static final String categoryCodeKey = "KEY_CATEGORY_CODE";
    private View rootView;
    protected Spinner sourceSpinner;
    protected Spinner targetSpinner;
    protected Category category;

    private BufferedReader createReader() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        repository = FavoritesManager.create(getContext());
    }

    /**
     * Sets category code
     */
    public void setCategoryCode(String code) {
        categoryCode = code;
    }

    /**
     * @return the code of category
     */
    public String getCategoryCode() {
        return categoryCode;
    }

    /**
     * @return current selected source unit
     */
    public abstract Unit getSourceUnit();

    /**
     * @return current selected target unit
     */
    public abstract Unit getTargetUnit();

    /**
     * Handles on source unit selected
     *
     * @param sourceUnit new source unit
     */
    public abstract void onSourceUnitSelected(Unit sourceUnit);

    /**
     * Handles on target unit selected
     *
     * @param targetUnit new target unit
     */
    public abstract void onTargetUnitSelected(Unit targetUnit);

    /**
     * @return current selected category
     */
    public Category getCategory() {
        // The first non-null lookup is cached. A null result is looked up again on the next call.
        if (category == null) {
            category = CurrencyCatalog.getInstance(getActivity()).findCategory(getCategoryCode());
        }
        return category;
    }

    /**
     * A saved state overwrites both the code and the category. Without saved state both fields
     * stay as they are.
     */
    protected void restoreState(Bundle savedInstance) {
        if (savedInstance != null) {
            categoryCode = savedInstance.getString(categoryCodeKey);
            category = (Category) savedInstance.getSerializable(categoryKey);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;

        // State must be restored before the fallback lookup, so a saved category is not replaced
        // by a fresh one.
        restoreState(savedInstanceState);

        if (category == null) {
            category = CurrencyCatalog.getInstance(getActivity()).findCategory(getCategoryCode());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(categoryCodeKey, categoryCode);
        // Both keys are written, even when their values are null, and restoreState reads them
        // back.
        outState.putSerializable(categoryKey, category);
    }

    /**
     * Find view from fragment root view, or from activity context
     */
    public <T extends View> T findView(int id) {
        // rootView is set only in onViewCreated. Before that the lookup falls back to the
        // activity, and returns null when detached.
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        if (getActivity() != null) {
            return getActivity().findViewById(id);
        }
        return null;
    }
}
