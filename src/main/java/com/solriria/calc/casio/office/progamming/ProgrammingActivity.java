/*
 * Hosts the programming fragment under a title ending in "(Beta)". When a child screen returns
 * result code 31201, this activity restarts itself instead of passing the result on.
 */
package com.solriria.calc.casio.office.progamming;

import android.content.Intent;
import android.os.Bundle;

import casio.programming.ProgrammingFragment;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.BaseActivity;

public class ProgrammingActivity extends BaseActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 31201: a child screen changed something that needs a restart
        if (resultCode == 31201) {
            // Returning before super means the restart result never reaches the base class or the
            // fragment.
            restartActivity();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programming);
        setupToolbar();
        setTitle(getString(R.string.programming) + " (Beta)");
        ProgrammingFragment fragment = new ProgrammingFragment();
        // replace rather than add keeps a single fragment in the content container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment).commit();
    }
}
