package com.solriria.calc.casio.office.converter;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import casio.converter.ui.MenuHelper;
import casio.ui.list.ConverterListFragment;

import com.solriria.calc.casio.office.BaseActivity;
import com.solriria.calc.casio.office.R;

/**
 * The unit converter's category screen, opened from the calculator's mode list. The converter
 * screens extend it; their status panel is the options menu's favorites item.
 */
public class ConverterActivity extends BaseActivity {
    private final MenuHelper statusPanel = new MenuHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_converter);
        afterSetContentView();
        if (savedInstanceState == null) {
            Fragment fragment = createFragment();
            if (fragment == null) {
                finish();
                return;
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, fragment).commit();
        }
    }

    /**
     * The screen's content: the list of categories.
     */
    protected Fragment createFragment() {
        return ConverterListFragment.newInstance();
    }

    public MenuHelper getStatusPanel() {
        return statusPanel;
    }
}
