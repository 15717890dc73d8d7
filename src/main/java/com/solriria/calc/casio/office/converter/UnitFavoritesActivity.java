package com.solriria.calc.casio.office.converter;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import casio.converter.favorites.FavoritesFragment;

/**
 * Lists the favorite conversions. FavoritesFragment returns the chosen one as the result and
 * finishes this activity.
 */
public class UnitFavoritesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new FavoritesFragment()).commit();
        }
    }
}
