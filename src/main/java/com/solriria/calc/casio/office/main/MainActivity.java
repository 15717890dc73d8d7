package com.solriria.calc.casio.office.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import casio.clipboard.ExpressionClipboardManager;
import casio.core.CalculatorContract;
import casio.core.CalculatorPresenter;
import casio.core.mode.CalcMode;
import casio.core.mode.ModeRegistry;
import casio.core.mode.Selectable;
import casio.core.mode.SolvableMode;
import casio.database.DatabasePresenter;
import casio.display.setup.BaseNDisplayInitializer;
import casio.display.setup.ComplexDisplayInitializer;
import casio.display.setup.ComputeDisplayInitializer;
import casio.display.setup.MatrixDisplayInitializer;
import casio.display.setup.SolveDisplayInitializer;
import casio.display.setup.StatDisplayInitializer;
import casio.display.setup.TableDisplayInitializer;
import casio.display.setup.VectorDisplayInitializer;
import casio.history.HistoryEntry;
import casio.keyboard.FullKeyboardFragment;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.chemistry.ChemistryActivity;
import com.solriria.calc.casio.office.converter.ConverterActivity;
import com.solriria.calc.casio.office.document.DocumentActivity;
import com.solriria.calc.casio.office.handwrite.HandwriteActivity;
import com.solriria.calc.casio.office.history.HistoryActivity;

/**
 * The launcher: the calculator screen. The keyboard fragment stays for the whole life of the
 * screen; each mode brings its display fragment and presenter through the mode's initializer.
 */
public class MainActivity extends CalculatorActivity {
    private static final String KEYBOARD_TAG = "FullKeyboardFragment";
    private static final String KEY_CURRENT_MODE = "KEY_CURRENT_MODE";

    private CalculatorContract.SettingsView keyboard;
    private CalculatorPresenter presenter;
    private Selectable mode;
    private DatabasePresenter database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ExpressionClipboardManager.getInstance().load(this);
        database = new DatabasePresenter(this, null);
        database.loadAndNotify();

        Fragment keyboardFragment = findFragment(KEYBOARD_TAG);
        if (keyboardFragment == null) {
            keyboardFragment = FullKeyboardFragment.newInstance(true);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_keyboard_container, keyboardFragment, KEYBOARD_TAG).commit();
        }
        keyboard = (CalculatorContract.SettingsView) keyboardFragment;

        Selectable restored = savedInstanceState == null ? null
                : (Selectable) savedInstanceState.getSerializable(KEY_CURRENT_MODE);
        showSelectable(restored != null ? restored : CalcMode.COMPUTE, false);

        // The status bar's DOC, CHEM and PEN open the documents, the chemistry search and the
        // handwriting input, whose result comes back under REQUEST_CODE_INPUT.
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_handwrite) {
                    startActivityForResult(new Intent(MainActivity.this, HandwriteActivity.class), HandwriteActivity.REQUEST_CODE_INPUT);
                } else {
                    presenter.openActivity(v.getId() == R.id.btn_document ? DocumentActivity.class : ChemistryActivity.class);
                }
            }
        };
        findViewById(R.id.btn_document).setOnClickListener(open);
        findViewById(R.id.btn_chemistry).setOnClickListener(open);
        findViewById(R.id.btn_handwrite).setOnClickListener(open);
    }

    /**
     * Builds the screen of the mode: its display fragment and a presenter joining it to the
     * keyboard. Showing the mode already shown does nothing; the unit converter has its own
     * screen. changed is true when the choice comes from the keyboard's mode switch.
     */
    public void showSelectable(Selectable selectable, boolean changed) {
        if (ModeRegistry.unitConverter.equals(selectable)) {
            startActivityForResult(new Intent(this, ConverterActivity.class), 0);
            return;
        }
        if (presenter != null && selectable.equals(mode)) return;
        if (CalcMode.COMPUTE.equals(selectable)) {
            new ComputeDisplayInitializer().accept(this);
        } else if (CalcMode.COMPLEX.equals(selectable)) {
            new ComplexDisplayInitializer().accept(this);
        } else if (CalcMode.STAT.equals(selectable)) {
            new StatDisplayInitializer().accept(this);
        } else if (CalcMode.BASE_N.equals(selectable)) {
            new BaseNDisplayInitializer().accept(this);
        } else if (CalcMode.TABLE.equals(selectable)) {
            new TableDisplayInitializer().accept(this);
        } else if (CalcMode.MATRIX.equals(selectable)) {
            new MatrixDisplayInitializer().accept(this);
        } else if (CalcMode.VECTOR.equals(selectable)) {
            new VectorDisplayInitializer().accept(this);
        } else if (selectable instanceof SolvableMode) {
            new SolveDisplayInitializer((SolvableMode) selectable).accept(this);
        } else {
            return;
        }
        mode = selectable;
    }

    public Fragment findFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    public void addPresenter(CalculatorPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Puts the display fragment into the display area, in place of the previous mode's.
     */
    public void addFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_display_container, fragment, tag).commit();
    }

    public CalculatorContract.SettingsView getSettings() {
        return keyboard;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) presenter.initialize();
    }

    @Override
    protected void onStop() {
        database.saveAndNotify();
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_CURRENT_MODE, mode);
    }

    /**
     * 0: a screen may hand an expression back (EXTRA_RETURN_RESULT), which is parsed into the
     * calculator. 1001: the settings changed; 31201 means the theme or UI changed and the screen is
     * rebuilt, otherwise the presenter rereads them. 1002: the chosen history entry is shown.
     * REQUEST_CODE_INPUT: the handwritten expression is parsed with its type.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter == null) return;
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK && data != null && data.hasExtra(Intent.EXTRA_RETURN_RESULT)) {
                    presenter.parseExpression(data.getStringExtra(Intent.EXTRA_RETURN_RESULT), null);
                }
                break;
            case 1001:
                if (resultCode == 31201) refreshUi();
                else presenter.initialize();
                break;
            case 1002:
                HistoryEntry entry = HistoryActivity.getHistoryEntry(data);
                if (resultCode == RESULT_OK && entry != null) {
                    presenter.getEditor().applyHistory(entry.getInput());
                    keyboard.setExpression(entry.getInput());
                }
                break;
            case HandwriteActivity.REQUEST_CODE_INPUT:
                // The handwriting screen answers with REQUEST_CODE_INPUT as its result code.
                if (resultCode == HandwriteActivity.REQUEST_CODE_INPUT && data != null) {
                    presenter.parseExpression(data.getStringExtra("EXTRA_EXPRESSION_STRING"), data.getStringExtra("EXTRA_EXPRESSION_TYPE"));
                }
                break;
        }
    }
}
