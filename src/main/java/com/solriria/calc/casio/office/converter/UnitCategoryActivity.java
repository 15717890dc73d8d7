package com.solriria.calc.casio.office.converter;

import android.support.v7.app.AppCompatActivity;

/**
 * Holds the value a category opened from the converter list starts with; none is set, so the
 * converter starts empty.
 */
public class UnitCategoryActivity extends AppCompatActivity {
    public static String INITIAL_VALUE = null;
}
