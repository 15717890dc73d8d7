package com.solriria.calc.casio.office.formulas;

import com.solriria.calc.casio.office.BaseActivity;

/**
 * The math formulas screen, opened from the display's formulas button and the mode list.
 */
public class FormulasActivity extends BaseActivity {
}
