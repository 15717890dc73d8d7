package com.solriria.calc.casio.office.converter;

import com.solriria.calc.casio.office.BaseActivity;

/**
 * The unit converter's category screen, opened from the calculator's mode list.
 */
public class ConverterActivity extends BaseActivity {
}
