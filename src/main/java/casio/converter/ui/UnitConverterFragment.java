/*
 * Abstract converter fragment that keeps a source unit and a target unit for one category and
 * wires the display, the keyboard and two unit spinners around them. onViewCreated adds the
 * display and keyboard child fragments and builds the controller, binds the spinners and the swap
 * button, and restores both units. It restores them from explicit keys, from saved preferences or
 * from category defaults, then selects them in the spinners. Spinner choices come back through
 * UnitSelectionListener, which updates the symbol text, the favorite status and the keyboard's
 * units. Units are kept in the instance state bundle and, in onStop, in preferences keyed by
 * category code.
 */
package casio.converter.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import casio.keyboard.KeyboardController;
import casio.keyboard.SimpleKeyboardFragment;
import casio.core.mode.ModeRegistry;
import casio.converter.currency.model.Category;
import casio.converter.currency.model.Side;
import casio.converter.currency.model.Unit;
import casio.converter.currency.util.TextUtils2;
import casio.converter.currency.util.PrefsHelper;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.converter.ConverterActivity;

import java.math.BigDecimal;

public abstract class UnitConverterFragment extends BaseConverterFragment {
    /**
     * Bundle keys used by onSaveInstanceState and restoreState; the two methods must use the same
     * keys.
     */
    private static final String SOURCE_UNIT_KEY = "KEY_SOURCE_UNIT_INFO";
    private static final String TARGET_UNIT_KEY = "KEY_TARGET_UNIT_INFO";
    private static final String INITIAL_SOURCE_VALUE_KEY = "KEY_INITIAL_SOURCE_VALUE";
    private Unit sourceUnit;
    private Unit targetUnit;

    private String sourceUnitKey;
    private String targetUnitKey;
    private String initialSourceValue;
    private UnitConverterController keyboardController;
    /**
     * Compared with the current unit's code in sourceUnitChanged; while the two match, the symbol
     * and favorite update is skipped.
     */
    private String lastSourceUnitKey = "";
    private String lastTargetUnitKey = "";

    private void setTextViewText(int textViewId, String text) {
        try {
            // A null view is skipped, and any exception from the lookup or the cast is swallowed,
            // so a missing label never stops the update.
            TextView textView = (TextView) findView(textViewId);

            if (textView != null) {
                textView.setText(text);
            }
        } catch (Exception ignored) {
        }
    }

    protected abstract BigDecimal toSourceUnit(Context context, BigDecimal inputValue);

    protected abstract BigDecimal toTargetUnit(Context context, BigDecimal sourceValue);

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        if (savedInstanceState != null) {
            // initialSourceValue keeps its current value when the bundle has no entry under its
            // key.
            targetUnit = (Unit) savedInstanceState.getSerializable(TARGET_UNIT_KEY);
            sourceUnit = (Unit) savedInstanceState.getSerializable(SOURCE_UNIT_KEY);
            initialSourceValue = savedInstanceState.getString(INITIAL_SOURCE_VALUE_KEY, initialSourceValue);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: setupFragments creates keyboardController, which restoreUnits uses
        // through resetInvalidSourceValue, and bindViews assigns the spinners that createReader
        // and refreshTargetSpinner select in.
        setupFragments();
        bindViews(view);
        setupSpinners(view);
        restoreUnits(category);
        createReader();
        refreshTargetSpinner();
    }

    protected void selectUnit(Spinner spinner, Unit unit) {
        // The unit's own position is used as the spinner index, and the selection is animated.
        spinner.setSelection(unit.getPosition(), true);
    }

    protected void restoreSourceUnit(Category category) {
        // The source unit is looked up in this order: the key set through setSourceUnitKey, then
        // the key saved in preferences for this category, then the category's first unit.
        String sourceUnitKey = null;

        if (this.sourceUnitKey != null) {
            sourceUnitKey = this.sourceUnitKey;
            Unit unit = category.findUnit(sourceUnitKey);
            assignSourceUnit(unit);
        } else {
            Context context = getContext();
            if (context != null) {
                sourceUnitKey = PrefsHelper.loadPreference(context, sourceUnitPrefKey());
            }

            if (sourceUnitKey != null) {
                Unit unit = category.findUnit(sourceUnitKey);
                assignSourceUnit(unit);
            }
        }

        // If the selected unit are not defined in the selected category
        // use the first one
        if (this.getSourceUnit() == null) {
            assignSourceUnit(category.getUnits().get(0));
        }
    }

    protected void refreshTargetSpinner() {
        selectUnit(targetSpinner, this.targetUnit);
    }

    public void swapUnits() {
        // Only the fields are swapped here; the two spinners are then reselected to match them.
        Unit tempTargetUnit = this.targetUnit;
        this.targetUnit = this.sourceUnit;
        this.sourceUnit = tempTargetUnit;

        createReader();
        refreshTargetSpinner();
    }

    protected void restoreTargetUnit(Category category) {
        // The target unit is looked up in this order: the key set through setTargetUnitKey, then
        // the saved preference, then category.getIcon() used as a unit key. If none of these
        // yields a unit, the second unit is used, or the first when the category has only one.
        String targetUnitKey = null;

        if (this.targetUnitKey != null) {
            targetUnitKey = this.targetUnitKey;
            targetUnit = category.findUnit(targetUnitKey);
        } else {
            Context context = getContext();
            if (context != null) {
                targetUnitKey = PrefsHelper.loadPreference(context, targetUnitPrefKey());
            }

            if (targetUnitKey == null) {
                if (category.getIcon() != null) {
                    targetUnitKey = category.getIcon();
                    targetUnit = category.findUnit(targetUnitKey);
                }

            } else {
                targetUnit = category.findUnit(targetUnitKey);
            }

        }

        // If the selected unit are not defined in the selected category
        // use the second one, or the first one if there is only one
        if (targetUnit != null) return;
        targetUnit = category.getUnits().size() > 1 ? category.getUnits().get(1) : category.getUnits().get(0);
    }

    public void updateSourceSymbol() {
        if (this.sourceUnitChanged()) {
            Context context = getContext();

            if (context != null) {
                setTextViewText(R.id.txt_src_symbol, this.sourceUnit.getSymbolText(context));
            }
            // The code is recorded so that choosing the same unit again skips this work.
            this.lastSourceUnitKey = this.sourceUnit.getCode();

            // The status panel is active when the current source/target pair is stored as a
            // favorite; both units must be set, because getCode is called on each.
            boolean error = repository.containsFavorite(getCategoryCode(), this.getSourceUnit().getCode(), this.getTargetUnit().getCode());
            ConverterActivity activity = (ConverterActivity) getActivity();
            if (activity != null) {
                activity.getStatusPanel().setActive(error);
            }
        }
    }

    private void setupSpinners(View view) {
        setupSpinner(view, R.id.from_units_spinner, Side.SOURCE);
        setupSpinner(view, R.id.to_units_spinner, Side.TARGET);
    }

    private String sourceUnitPrefKey() {
        // There is one key per category, so each category remembers its own source unit; for a
        // category coded "length", the key is "uc.sourceUnit.length".
        return "uc.sourceUnit." + category.getCode();
    }

    private void setupFragments() {
        //setup display
        UnitConverterDisplayFragment displayFragment = (UnitConverterDisplayFragment) getChildFragmentManager().findFragmentByTag(UnitConverterDisplayFragment.TAG);
        // A display fragment already registered under the tag is reused; a new one is created only
        // when none is found.
        if (displayFragment == null) {
            displayFragment = UnitConverterDisplayFragment.setupButtons();
        }
        getChildFragmentManager().beginTransaction().replace(R.id.container_display,
                displayFragment, UnitConverterDisplayFragment.TAG).commit();

        // The keyboard fragment is always created fresh and set to the unit converter mode before
        // it is attached.
        SimpleKeyboardFragment calculatorKeyboard = SimpleKeyboardFragment.newInstance(true);
        calculatorKeyboard.setMode(ModeRegistry.unitConverter);
        FragmentTransaction fragmentTransaction = this.getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container_keyboard,
                calculatorKeyboard, "SimpleKeyboardFragment");
        fragmentTransaction.commit();
        // The display acts as the buffer listener and the keyboard as the settings view;
        // onSourceUnitSelected and onTargetUnitSelected later reach the keyboard through this
        // controller.
        keyboardController = new UnitConverterController((AppCompatActivity) getActivity(), displayFragment,
                calculatorKeyboard);
    }

    private String sourceValuePrefKey() {
        return "uc.sourceValue." + category.getCode();
    }

    private void setupSpinner(View view, int spinnerId, Side side) {
        Spinner spinner = (Spinner) view.findViewById(spinnerId);
        // Both the adapter and the listener carry the side, so a selection updates the matching
        // unit.
        spinner.setAdapter(new UnitSpinnerAdapter(getContext(), getCategory(), this, side));
        spinner.setOnItemSelectedListener(new UnitSelectionListener(this, side));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.xsfwtauwrdvkvixuboaomoqfplljmfambazdsrwpyxiurkjsudhnw, container, false);
    }

    protected void restoreUnits(Category category) {
        // A category with no units leaves both units unset and skips the value restore.
        if (category.getUnits().size() == 0) return;
        this.restoreSourceUnit(category);
        this.restoreTargetUnit(category);
        this.resetInvalidSourceValue();

    }

    private void resetInvalidSourceValue() {
        // A non-empty initial value is handed to the controller to be parsed as the input
        // expression.
        if (!TextUtils2.isEmpty(this.initialSourceValue)) {
            String sourceValue = this.initialSourceValue;
            keyboardController.parseExpression(sourceValue, null);
        } else {
            if (this.sourceUnitKey == null && this.targetUnitKey == null) {
                PrefsHelper.loadPreference(getContext(), sourceValuePrefKey());
            }
        }
    }

    /**
     * The unit a subclass falls back to when a side holds a unit of another family: the first of the
     * category.
     */
    protected Unit getSelectedUnit() {
        return getCategory().getUnits().get(0);
    }

    protected Unit fallbackUnit() {
        return getSelectedUnit();
    }

    public void assignSourceUnit(Unit unit) {
        this.sourceUnit = unit;
    }

    protected void bindViews(View view) {
        sourceSpinner = (Spinner) view.findViewById(R.id.from_units_spinner);
        targetSpinner = (Spinner) view.findViewById(R.id.to_units_spinner);
        View swapButton = findView(R.id.btn_swap_unit);

        swapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swapUnits();
            }
        });
    }

    public void assignTargetUnit(Unit unit) {
        this.targetUnit = unit;
    }

    public void setSourceUnitKey(String unitKey) {
        this.sourceUnitKey = unitKey;
    }

    private boolean sourceUnitChanged() {
        // Changes are detected by unit code, so selecting a unit with the same code as the last
        // one does nothing.
        return !this.lastSourceUnitKey.equals(this.sourceUnit.getCode());
    }

    @Override
    public Unit getSourceUnit() {
        return this.sourceUnit;
    }

    @Override
    public void onSourceUnitSelected(Unit unit) {
        sourceUnit = unit;

        // Process the changes to update the view.
        updateSourceSymbol();

        KeyboardController mode =
                this.keyboardController.getSettingsView().getKeyboard();
        // The new unit is passed on only when the settings view's keyboard is a
        // UnitConverterKeyboard, so later conversions use it.
        if (mode instanceof UnitConverterKeyboard) {
            ((UnitConverterKeyboard) mode).setSourceUnit(unit);
        }
    }

    private boolean targetUnitChanged() {
        return !this.lastTargetUnitKey.equals(this.targetUnit.getCode());
    }

    @Override
    public void onTargetUnitSelected(Unit unit) {
        targetUnit = unit;

        // Process the changes to update the view.
        updateTargetSymbol();

        KeyboardController mode = this.keyboardController.getSettingsView().getKeyboard();
        if (mode instanceof UnitConverterKeyboard) {
            ((UnitConverterKeyboard) mode).setTargetUnit(unit);
        }
    }

    public void updateTargetSymbol() {
        if (targetUnitChanged()) {
            Context context = getContext();

            if (context != null) {
                setTextViewText(R.id.txt_target_symbol, this.targetUnit.getSymbolText(context));
            }

            this.lastTargetUnitKey = this.targetUnit.getCode();

            boolean error = repository.containsFavorite(getCategoryCode(), this.getSourceUnit().getCode(), this.getTargetUnit().getCode());
            ConverterActivity activity = (ConverterActivity) getActivity();
            if (activity != null) {
                activity.getStatusPanel().setActive(error);
            }
        }
    }

    @Override
    public Unit getTargetUnit() {
        return this.targetUnit;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Units are stored whole as Serializable values and are read back in restoreState under
        // the same keys.
        outState.putSerializable(SOURCE_UNIT_KEY, this.sourceUnit);
        outState.putSerializable(TARGET_UNIT_KEY, this.targetUnit);
        outState.putString(INITIAL_SOURCE_VALUE_KEY, this.initialSourceValue);
    }

    public void setInitialSourceValue(String initialSourceValue) {
        this.initialSourceValue = initialSourceValue;
    }

    public void setTargetUnitKey(String unitKey) {
        this.targetUnitKey = unitKey;
    }

    protected void createReader() {
        this.selectUnit(sourceSpinner, this.sourceUnit);
    }

    private String targetUnitPrefKey() {
        return "uc.targetUnit." + category.getCode();
    }

    @Override
    public void onStop() {
        // The units are saved only while a context is available, and both must be non-null because
        // getCode is called on each.
        if (getContext() != null) {
            PrefsHelper.savePreference(getContext(), sourceUnitPrefKey(), this.sourceUnit.getCode());
            PrefsHelper.savePreference(getContext(), targetUnitPrefKey(), this.targetUnit.getCode());

        }
        super.onStop();
    }
}
