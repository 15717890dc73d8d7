package com.solriria.calc.casio.office.document;

import com.solriria.calc.casio.office.BaseActivity;

/**
 * The function documents screen, opened from the calculator with request code 0.
 */
public class DocumentActivity extends BaseActivity {
}
