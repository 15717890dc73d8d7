/*
 * Screen that lists the saved favorites. When the view is created, it gets a FavoritesManager,
 * hands the manager's list to a FavoritesAdapter and registers itself as the adapter's listener.
 * Deletions in the adapter and the clear dialog change that list in memory, and the list is
 * written to preferences only in onStop through resave. Picking a favorite whose units are enabled
 * sends the codes and an initial value back to the hosting activity as an OK result, then finishes
 * the activity.
 */
package casio.converter.favorites;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.converter.UnitConverterActivity;

import casio.units.prefs.UnitPreferences;

import java.io.PrintStream;

public class FavoritesFragment extends Fragment implements FavoritesListener {
    private FavoritesAdapter adapter;
    private NoClassDefFoundError noClassDefError;
    private FavoritesManager favoritesManager;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // rootView is kept so that updateEmptyState can find the clear button and the info panel
        // later.
        this.rootView = layoutInflater.inflate(R.layout.fragment_favorites, viewGroup, false);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The manager must exist before setupRecyclerView reads its list and before
        // updateEmptyState counts it.
        this.favoritesManager = FavoritesManager.create(getContext());
        setupRecyclerView((RecyclerView) view.findViewById(R.id.recycler_view));
        view.findViewById(R.id.btn_clear_favorites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FavoritesFragment.this.onClearFavoritesClicked();
            }
        });
        // Sets the starting visibility of the clear button and the empty-state panel from the
        // loaded count.
        updateEmptyState();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves removals made by the delete buttons and the clear dialog, which only change the
        // list in memory.
        this.favoritesManager.resave();
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        this.adapter = new FavoritesAdapter(getActivity(), this.favoritesManager.getFavorites());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(this.adapter);
        // 1 is the vertical orientation constant, matching the LinearLayoutManager's vertical
        // layout.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        this.adapter.setListener(this);
    }

    @Override
    public void onFavoriteSelected(FavoriteItem favoriteItem) {
        // An item is ignored if its source or target unit is disabled in UnitPreferences, and the
        // screen stays open.
        if (isValidItem(favoriteItem)) {
            String categoryCode = favoriteItem.getCategoryCode();
            String sourceUnitCode = favoriteItem.getSourceUnitCode();
            String targetUnitCode = favoriteItem.getTargetUnitCode();
            String initialValue = UnitConverterActivity.getInitialValue();
            Activity activity = getActivity();
            // getActivity returns null when the fragment is detached. In that case no result is
            // sent.
            if (activity != null) {
                Intent intent = new Intent();
                intent.putExtra("selectedCategoryCode", categoryCode);
                intent.putExtra("selectedSourceUnitCode", sourceUnitCode);
                intent.putExtra("EXTRA_TARGET_UNIT_CODE", targetUnitCode);
                intent.putExtra("EXTRA_INITIAL_VALUE", initialValue);
                // -1 is Activity.RESULT_OK. The receiving side reads these exact extra keys, so
                // they must stay as written.
                activity.setResult(-1, intent);
                activity.finish();
            }
        }
    }

    public void onClearFavoritesClicked() {
        // An empty list shows no dialog. updateEmptyState also hides the button in that case.
        if (!this.favoritesManager.getFavorites().isEmpty()) {
            showClearConfirmDialog();
        }
    }

    private void showClearConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.favorites_confirm_clear_message).setTitle(R.string.favorites_confirm_clear_title);
        builder.setNegativeButton(R.string.favorites_confirm_clear_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        builder.setPositiveButton(R.string.favorites_confirm_clear_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Clears the manager's list, which the adapter shares, then refreshes the rows and
                // the empty-state views. Storage is updated in onStop.
                FavoritesFragment.this.favoritesManager.getFavorites().clear();
                FavoritesFragment.this.adapter.notifyDataSetChanged();
                FavoritesFragment.this.updateEmptyState();
            }
        });
        builder.create().show();
    }

    private boolean isValidItem(FavoriteItem favoriteItem) {
        // Both units must be enabled in the item's category. The && stops checking at the first
        // disabled unit.
        return UnitPreferences.checkEnabled(getContext(), favoriteItem.getCategoryCode(), favoriteItem.getSourceUnitCode()) && UnitPreferences.checkEnabled(getContext(), favoriteItem.getCategoryCode(), favoriteItem.getTargetUnitCode());
    }

    private void updateEmptyState() {
        // 0 is View.VISIBLE, 4 is INVISIBLE and 8 is GONE. With no favorites, the clear button is
        // hidden but keeps its space and the info panel shows. Otherwise the button shows and the
        // panel is removed from the layout.
        int visibility = 0;
        View infoView;
        if (this.favoritesManager.getFavorites().size() == 0) {
            this.rootView.findViewById(R.id.btn_clear_favorites).setVisibility(4);
            infoView = this.rootView.findViewById(R.id.layout_info_favorites);
        } else {
            this.rootView.findViewById(R.id.btn_clear_favorites).setVisibility(0);
            infoView = this.rootView.findViewById(R.id.layout_info_favorites);
            visibility = 8;
        }
        infoView.setVisibility(visibility);
    }

    protected PrintStream createPrintStream() {
        return null;
    }

    private CloneNotSupportedException createCloneError() {
        return null;
    }

    public Boolean getBooleanValue() {
        return null;
    }
}
