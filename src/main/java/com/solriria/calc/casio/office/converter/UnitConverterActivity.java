/*
 * Opens the converter for one category, with preset units and a starting value passed as intent
 * extras. onCreate stores that value in a static field and builds the FragmentProvider before
 * ConverterActivity.onCreate calls createFragment, which asks the provider for the category's
 * fragment. Options menu actions work on the UnitConverterFragment in R.id.content: they reload
 * currency rates, show the disclaimer, toggle the current unit pair in FavoritesManager and pin a
 * shortcut, while the status panel shows whether the pair is a favourite.
 */
package com.solriria.calc.casio.office.converter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;

import casio.converter.favorites.FavoritesManager;
import casio.converter.ui.FragmentProvider;
import casio.converter.ui.MenuHelper;
import casio.converter.ui.ShortcutHelper;
import casio.converter.ui.UnitConverterFragment;
import casio.currency.CurrencyManager;

import com.solriria.calc.casio.office.R;

/**
 * Converts within one category: the category's converter screen, with the favorites, rate
 * refresh, disclaimer and shortcut actions. Also the target of pinned shortcuts.
 */
public class UnitConverterActivity extends ConverterActivity {
    private static final String EXTRA_CATEGORY_CODE = "selectedCategoryCode";
    private static final String EXTRA_SOURCE_UNIT_CODE = "selectedSourceUnitCode";
    private static final String EXTRA_TARGET_UNIT_CODE = "EXTRA_TARGET_UNIT_CODE";
    private static final String EXTRA_INITIAL_VALUE = "EXTRA_INITIAL_VALUE";
    /**
     * Static, so it stays set after this activity finishes until the next onCreate overwrites it,
     * with null when the intent carries no value.
     */
    private static String initialValue;
    private FragmentProvider fragmentProvider;

    /**
     * The codes and the value may be null; createFragment reads the extras back.
     */
    public static void startConverter(Fragment caller, String categoryCode, String sourceUnitCode,
                                      String targetUnitCode, String initialValue) {
        Intent intent = new Intent(caller.getContext(), UnitConverterActivity.class);
        intent.putExtra(EXTRA_CATEGORY_CODE, categoryCode);
        intent.putExtra(EXTRA_SOURCE_UNIT_CODE, sourceUnitCode);
        intent.putExtra(EXTRA_TARGET_UNIT_CODE, targetUnitCode);
        intent.putExtra(EXTRA_INITIAL_VALUE, initialValue);
        caller.startActivity(intent);
    }

    /**
     * The value the converter was last opened with, or null.
     */
    public static String getInitialValue() {
        return initialValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both must be set before super.onCreate, because the base onCreate calls createFragment,
        // which uses the provider and the value.
        fragmentProvider = new FragmentProvider(this);
        initialValue = getIntent().getStringExtra(EXTRA_INITIAL_VALUE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        // If the provider returns null, ConverterActivity finishes this activity instead of
        // showing a fragment.
        Intent intent = getIntent();
        return fragmentProvider.getFragment(intent.getStringExtra(EXTRA_CATEGORY_CODE),
                intent.getStringExtra(EXTRA_SOURCE_UNIT_CODE), intent.getStringExtra(EXTRA_TARGET_UNIT_CODE),
                initialValue);
    }

    private UnitConverterFragment getConverter() {
        // Null until the fragment is attached; the cast expects the provider's fragment to be a
        // UnitConverterFragment.
        return (UnitConverterFragment) getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_unit_converter, menu);
        getStatusPanel().setMenu(menu);
        getStatusPanel().updateForProvider(fragmentProvider);
        MenuHelper.tintMenuIcons(this, menu);
        UnitConverterFragment converter = getConverter();
        // The favourite state is set only when both units are chosen; otherwise setActive is not
        // called here.
        if (converter != null && converter.getSourceUnit() != null && converter.getTargetUnit() != null) {
            getStatusPanel().setActive(FavoritesManager.create(this).containsFavorite(converter.getCategoryCode(),
                    converter.getSourceUnit().getCode(), converter.getTargetUnit().getCode()));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        UnitConverterFragment converter = getConverter();
        int id = item.getItemId();
        // Rate refresh and disclaimer need no converter, so they are handled before the check
        // below.
        if (id == R.id.action_refresh_rates) {
            CurrencyManager.getInstance(this).refresh(this);
            return true;
        } else if (id == R.id.action_disclaimer) {
            new AlertDialog.Builder(this).setTitle(R.string.action_disclaimer)
                    .setMessage(R.string.msg_currency_disclaimer)
                    .setPositiveButton(android.R.string.ok, null).show();
            return true;
        } else if (converter == null || converter.getSourceUnit() == null || converter.getTargetUnit() == null) {
            return super.onOptionsItemSelected(item);
        } else if (id == R.id.action_add_favorites) {
            FavoritesManager favorites = FavoritesManager.create(this);
            String category = converter.getCategoryCode();
            String source = converter.getSourceUnit().getCode();
            String target = converter.getTargetUnit().getCode();
            boolean exists = favorites.containsFavorite(category, source, target);
            if (exists) {
                favorites.removeFavorite(category, source, target);
            } else {
                favorites.addFavorite(category, source, target);
            }
            // Set from the state before the toggle, negated; for example, a pair that was saved is
            // removed and the panel turns inactive.
            getStatusPanel().setActive(!exists);
            return true;
        } else if (id == R.id.action_pin_shortcut) {
            ShortcutHelper.pinShortcut(this, converter.getCategoryCode(), converter.getSourceUnit(),
                    converter.getTargetUnit());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
