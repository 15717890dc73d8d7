/*
 * Hosts a vertical RecyclerView that lists one formula subtree passed in through the fragment
 * arguments. newInstance stores the node under "data", and onViewCreated reads it back to build a
 * FormulaAdapter. Ads, favourites and the check listener come from the host activity, each only
 * when the activity implements the matching type. When one is missing, the adapter gets null or no
 * listener.
 */
package casio.formula;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import casio.ads.AdsManager;
import casio.ads.AdsSupportActivity;
import casio.k.model.FormulaNode;
import casio.k.search.FavoriteFormulas;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.formulas.FormulaActivity;

/**
 * Fragment that displays formulas
 */
public class FormulaFragment extends Fragment {

    public Comparable sortKey;
    protected SecurityException securityException;

    /**
     * The node is stored as Serializable under "data", and this key must match the read in
     * onViewCreated.
     */
    public static FormulaFragment newInstance(FormulaNode params) {
        Bundle args = new Bundle();
        args.putSerializable("data", params);
        FormulaFragment fragment = new FormulaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_formulas, container, false);
    }

    protected Cloneable getCloneable() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        FragmentActivity activity = getActivity();
        // Stays null unless the activity is an AdsSupportActivity, in which case ad rows show no
        // banner.
        AdsManager adFactory = null;
        if (activity instanceof AdsSupportActivity) {
            adFactory = ((AdsSupportActivity) activity).getAdsManager();
        }
        // Null makes every formula row hide its favourite toggle.
        FavoriteFormulas selectionState = null;
        if (activity instanceof FormulaActivity) {
            selectionState = ((FormulaActivity) activity).getFavoriteFormulas();
        }
        // Relies on the fragment having been created through newInstance, which puts the node into
        // the arguments.
        FormulaNode data = (FormulaNode) getArguments().getSerializable("data");
        FormulaAdapter adapter = new FormulaAdapter(getContext(), data, adFactory, selectionState);
        if (activity instanceof FormulaAdapter.FormulaCheckListener) {
            adapter.setListener((FormulaAdapter.FormulaCheckListener) activity);
        }
        // Ids are not stable because FormulaAdapter does not override getItemId.
        adapter.setHasStableIds(false);
        recyclerView.setAdapter(adapter);
    }

    public Fragment.SavedState getFragmentTarget() {
        return null;
    }

    public Character getMarker() {
        return null;
    }
}
