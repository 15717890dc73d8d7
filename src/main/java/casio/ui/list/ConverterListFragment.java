/*
 * Shows the converter category list and routes the user from it to converters, history and
 * favorites. onCreate first disables some length units for non-Russian locales and asks the
 * currency manager to update. onViewCreated then fills the list from three sources: the favorites
 * category, the history category, and the catalog's categories. A tapped category either opens the
 * history or favorites screen for a result or starts the converter directly. onActivityResult maps
 * each result back to an action: reopening a converter from a favorite or history entry, or
 * re-sorting the catalog and reloading the list. The request codes used when starting screens must
 * match the cases there, otherwise results are ignored.
 */
package casio.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import casio.converter.favorites.FavoritesManager;
import casio.f.history.HistoryCategoryFactory;
import casio.f.history.UnitConverterHistoryEntity;
import casio.currency.CurrencyManager;
import casio.f.currency.catalog.CurrencyCatalog;
import casio.converter.currency.model.Category;
import casio.units.prefs.UnitPreferences;
import casio.history.HistoryEntry;

import com.soltavik.common.utils.CommonUtils;
import com.solriria.calc.casio.office.BaseActivity;
import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.converter.UnitCategoryActivity;
import com.solriria.calc.casio.office.converter.UnitConverterActivity;
import com.solriria.calc.casio.office.converter.UnitFavoritesActivity;
import com.solriria.calc.casio.office.history.HistoryActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A fragment containing list of unit converter
 */
public class ConverterListFragment extends Fragment {
    private RecyclerView recyclerView;

    /**
     * Rebuilt by every loadItems call; a non-null value also shows that the recycler view has been
     * looked up.
     */
    private CategoryAdapter adapter;

    public static ConverterListFragment newInstance() {
        return new ConverterListFragment();
    }

    /**
     * Open a history that was selected by user
     *
     * @param entry the selected history entry
     */
    private void openHistory(HistoryEntry entry) {
        // Only converter history entries can be reopened; any other non-null kind shows an
        // unsupported toast instead.
        if (entry == null) return;
        if (entry instanceof UnitConverterHistoryEntity) {
            final UnitConverterHistoryEntity e = (UnitConverterHistoryEntity) entry;
            // lastByte() supplies the category code argument, followed by the saved unit codes and
            // the entered value.
            UnitConverterActivity.startConverter(
                    this,
                    e.lastByte(),
                    e.getSourceUnitCode(),
                    e.getTargetUnitCode(),
                    e.getSourceValue());
        } else {
            CommonUtils.showToast(getContext(), R.string.unsupported_history,
                    Toast.LENGTH_SHORT);
        }
    }

    private Character defaultSymbol() {
        return null;
    }

    /**
     * Open unit converter activity
     *
     * @param intent Intent contains information about selected converter
     */
    private void openConverterFromIntent(Intent intent) {
        // A cancelled screen can deliver null data, which returns here without opening anything.
        if (intent == null) return;
        final String categoryCode = intent.getStringExtra("selectedCategoryCode");
        // The unit codes may be missing from the intent and then pass through as null; only a
        // missing category code stops the converter from opening.
        if (categoryCode != null) {
            UnitConverterActivity.startConverter(this,
                    categoryCode,
                    intent.getStringExtra("selectedSourceUnitCode"),
                    intent.getStringExtra("EXTRA_TARGET_UNIT_CODE"),
                    UnitCategoryActivity.INITIAL_VALUE);
        }
    }

    /**
     * Handle a category being selected
     */
    private void openCategory(String categoryCode) {
        // categoryCode must not be null, because switching on a null String throws
        // NullPointerException.
        switch (categoryCode) {
            // The history and favorites codes open their own screens for a result; each request
            // code must equal its case in onActivityResult (1002 and 287).
            case "history": {
                Intent intent = new Intent(getContext(), HistoryActivity.class);
                // request code of the history screen
                startActivityForResult(intent, 1002);
            }
            break;

            case "favorites": {
                Intent intent = new Intent(getContext(), UnitFavoritesActivity.class);
                // request code of the favorites screen
                startActivityForResult(intent, 287);
            }
            break;

            default:
                // Every other code starts the converter with no preset units and the default
                // initial value.
                UnitConverterActivity.startConverter(this,
                        categoryCode,
                        null,
                        null,
                        UnitCategoryActivity.INITIAL_VALUE);
                break;
        }
    }

    /**
     * Requests to update the list
     */
    public void requestRefresh() {
        ((BaseActivity) getActivity()).refreshUi();
    }

    /**
     * Hides the russian units unless the default locale is Russian
     */
    private void addRussianUnits() {
        Locale locale = Locale.getDefault();
        // Compares only the language code, ignoring case, so any Russian-language locale keeps the
        // units. This runs on each onCreate, and nothing here enables the units again when the
        // language is Russian.
        if (!locale.getLanguage().equalsIgnoreCase("ru")) {
            UnitPreferences.getInstance().disableUnit(getContext(), "length", "russia_Dot");
            UnitPreferences.getInstance().disableUnit(getContext(), "length", "russia_Line");
            UnitPreferences.getInstance().disableUnit(getContext(), "length", "russia_Vershok");
            UnitPreferences.getInstance().disableUnit(getContext(), "length", "russia_Span");
            UnitPreferences.getInstance().disableUnit(getContext(), "length", "russia_Arshin");
            UnitPreferences.getInstance().disableUnit(getContext(), "length", "russia_Sazhen");
            UnitPreferences.getInstance().disableUnit(getContext(), "length", "russia_MakhovayaSazhen");
            UnitPreferences.getInstance().disableUnit(getContext(), "length", "russia_KosayaSazhen");
            UnitPreferences.getInstance().disableUnit(getContext(), "length", "russia_MezhevayaVerst");
            UnitPreferences.getInstance().disableUnit(getContext(), "length", "russia_Verst");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.m_vioaktaxytkyutvsuysggcbqwmlz_yviopxepqbtcndjtgpwvcr, container, false);
    }

    /**
     * Handles the results of the screens started from this list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The catalog is looked up first for every request code, although only case 1001 uses it.
        CurrencyCatalog catalog = CurrencyCatalog.getInstance(getActivity());
        switch (requestCode) {
            // The catalog is always re-sorted and the list reloaded; the special result code 31201
            // also asks the host activity to refresh.
            case 1001:
                if (resultCode == 31201) {
                    requestRefresh();
                }
                // sort the unit by default
                catalog.sortUnitsByDefault(getActivity());
                // The three catalog calls run in this fixed order on every 1001 result.
                catalog.markGroupBoundaries(getActivity());
                catalog.sortUnitsByName(getActivity());
                // Reloading needs the recycler view from onViewCreated, which is only certain when
                // the adapter already exists.
                if (adapter != null) {
                    loadItems();
                }
                break;

            case 287:
                // Runs whatever the result code is; a favorite is opened only when the returned
                // intent carries a category code.
                openConverterFromIntent(data);
                break;

            case 1002:
                // The history screen must report RESULT_OK and provide the entry in its result
                // intent for a converter to open.
                if (resultCode == Activity.RESULT_OK) {
                    HistoryEntry history = HistoryActivity.getHistoryEntry(data);
                    openHistory(history);
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        // The recycler view must be assigned before loadItems, which sets its layout manager and
        // adapter.
        loadItems();
    }

    private void loadItems() {
        // Row order is favorites first, then history, then every catalog category; the adapter
        // then adds header rows as needed.
        ArrayList<Category> categories = new ArrayList<>();

        // add favorites item
        categories.add(FavoritesManager.create(getContext()).getUnitCategory(getContext()));

        // add histories
        categories.add(HistoryCategoryFactory.createHistoryCategory(getContext()));

        // add all
        categories.addAll(CurrencyCatalog.getInstance(getContext()).getSnapshot());

        // A new adapter replaces the old one on each load, so the click listener must be attached
        // again below.
        adapter = new CategoryAdapter(getContext(), categories);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Every tap is routed by category code, so the favorites and history categories must carry
        // the codes that openCategory checks.
        adapter.setItemClickListener(new CategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Category item, int position) {
                String categoryCode = item.getCode();
                openCategory(categoryCode);
            }
        });
    }

    public CharSequence getScreenTitle() {
        return null;
    }


    private Float defaultRate() {
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so the disabled units are already in place when the list
        // first loads.
        addRussianUnits();
        CurrencyManager.getInstance(getContext()).update(getContext());
    }
}
