/*
 * Hosts a handwriting math view inside a FrameLayout and returns what was written as a LaTeX
 * string. onCreate adds the view only when the library reports itself available. It then checks
 * the certificate against the package name, and on failure shows a dialog and stops setup.
 * Otherwise it applies theme colors and then loads the configuration from the APK assets. The
 * action_clear view's click returns the result, and the menu items clear, undo or redo. onDestroy
 * releases the view.
 */
package com.solriria.calc.casio.office.handwrite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.soltavik.common.utils.CommonUtils;
import com.soltavik.handwriting.view.MathView;
import com.solriria.calc.casio.office.BaseActivity;

public class HandwriteActivity extends BaseActivity {
    public static final int REQUEST_CODE_INPUT = 1005;
    private MathView mathView;

    /**
     * Packs the current LaTeX into the extras, tagging its type as "LaTex", and closes the
     * activity.
     */
    private void sendResultAndFinish() {
        String latex = mathView.getLatex();

        Intent intent = new Intent();
        intent.putExtra("EXTRA_EXPRESSION_TYPE", "LaTex");
        intent.putExtra("EXTRA_EXPRESSION_STRING", latex);
        // The result code passed here is REQUEST_CODE_INPUT itself, so the caller sees 1005 as the
        // result code.
        setResult(REQUEST_CODE_INPUT, intent);
        finish();
    }

    private void setupMathView() {
        // Runs first, before the path and the "math"/"standard" configuration are set on the view.
        mathView.initConfiguration();

        // configuration files are read straight from the APK's assets
        final String strPath = "zip://" + getPackageCodePath() + "!/assets/conf/";
        mathView.setConfigurationPath(strPath);
        mathView.setConfiguration("math", "standard");
    }

    private void applyTextColors() {
        try {

            mathView.setInputMode(1);
            mathView.setRenderMode(1);

            // Ink and text both take textColorPrimary, and the secondary color takes
            // textColorSecondary. Any exception thrown in this block is only printed, and the
            // activity carries on.
            mathView.setInkColor(CommonUtils.getThemeColor(this, android.R.attr.textColorPrimary));
            mathView.setTextColor(CommonUtils.getThemeColor(this, android.R.attr.textColorPrimary));
            mathView.setSecondaryColor(CommonUtils.getThemeColor(this, android.R.attr.textColorSecondary));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeSetContentView();
        setContentView(com.solriria.calc.casio.office.R.layout.activity_hand_write);
        afterSetContentView();

        FrameLayout layout = (FrameLayout) findViewById(com.solriria.calc.casio.office.R.id.math_view);
        mathView = new MathView(this);

        // When the library is unavailable the view is never added, and only a toast is shown.
        // mathView is still non-null, so onDestroy still releases it.
        if (MathView.isAvailable()) {
            layout.addView(mathView.getView());

            // On a failed check the dialog's OK button does nothing, and the return skips colors,
            // configuration and the click listener. The view stays added.
            if (!mathView.checkCertificate(getPackageName())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Please use a valid certificate.");
                builder.setTitle("Invalid certificate");
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                AlertDialog alert11 = builder.create();
                alert11.show();
                return;
            }

            // Colors and modes are set before the configuration is loaded.
            applyTextColors();
            setupMathView();

            // Although the id is action_clear, clicking this view returns the result and finishes
            // rather than clearing.
            findViewById(com.solriria.calc.casio.office.R.id.action_clear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendResultAndFinish();
                }
            });


        } else {
            Toast.makeText(this, "Api not found", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(com.solriria.calc.casio.office.R.menu.menu_handwrite, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        if (mathView != null) {
            mathView.release();
            // Clearing the field makes a repeated call skip the release.
            mathView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case com.solriria.calc.casio.office.R.id.action_clear:
                mathView.clear(true);
                return true;

            case com.solriria.calc.casio.office.R.id.action_undo:
                // Undo and redo are guarded by canUndo and canRedo. The item counts as handled
                // either way.
                if (mathView.canUndo()) {
                    mathView.undo();
                }
                return true;
            case com.solriria.calc.casio.office.R.id.action_redo:
                if (mathView.canRedo()) {
                    mathView.redo();
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
