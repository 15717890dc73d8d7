/*
 * Shows AtomicSearchFragment as the whole content. When that fragment reports a result through
 * SearchCallback, it is replaced by an EquationListFragment for the given equation ids, placed on
 * the back stack so Back restores the search.
 */
package com.solriria.calc.casio.office.chemistry;

import android.os.Bundle;

import casio.equation.ui.EquationListFragment;
import casio.util.SearchCallback;
import casio.util.chemistry.ChemicalElement;
import casio.util.errors.AtomicSearchFragment;

import com.solriria.calc.casio.office.BaseActivity;

import java.util.ArrayList;

/**
 * Hosts the chemistry element search. An element's reactants or products button shows the
 * equations it takes part in; Back returns to the search.
 */
public class ChemistryActivity extends BaseActivity implements SearchCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only on first creation; after recreation the fragment manager restores the
        // fragment that was shown.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new AtomicSearchFragment()).commit();
        }
    }

    private void showEquations(ArrayList<String> equationIds) {
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, EquationListFragment.newInstance(equationIds))
                .addToBackStack(null).commit();
    }

    /**
     * Both callbacks ignore the element and list the equation ids they receive.
     */
    @Override
    public void onAddResult(ChemicalElement item, ArrayList<String> data) {
        showEquations(data);
    }

    @Override
    public void onRemoveResult(ChemicalElement item, ArrayList<String> data) {
        showEquations(data);
    }
}
