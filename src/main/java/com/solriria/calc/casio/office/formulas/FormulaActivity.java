package com.solriria.calc.casio.office.formulas;

import android.os.Bundle;

import com.solriria.calc.casio.office.BaseActivity;

import java.util.ArrayList;

import casio.formula.FormulaAdapter;
import casio.k.model.FormulaNode;
import casio.k.search.FavoriteFormulas;

/**
 * Base of the formula screens: keeps the favourite formulas (filesDir/favorite_formulas.txt) that
 * FormulaFragment's rows show and toggle.
 */
public abstract class FormulaActivity extends BaseActivity implements FormulaAdapter.FormulaCheckListener {
    private FavoriteFormulas favoriteFormulas;

    /**
     * The formula trees this screen shows; their saved favourites are marked before any row binds.
     */
    protected abstract ArrayList<FormulaNode> getFormulas();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        favoriteFormulas = new FavoriteFormulas(this);
    }

    public FavoriteFormulas getFavoriteFormulas() {
        return favoriteFormulas;
    }

    /**
     * Marks the saved favourites among the given trees.
     */
    protected void loadFavorites(ArrayList<FormulaNode> formulas) {
        favoriteFormulas.search(formulas);
    }

    @Override
    public void onFormulaChecked(FormulaNode formula, boolean isChecked) {
        if (isChecked) {
            favoriteFormulas.add(formula);
        } else {
            favoriteFormulas.remove(formula);
        }
    }
}
