package casio.keyboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solriria.calc.casio.office.R;

import casio.core.CalculatorContract;
import casio.keyboard2.KeyboardButtonHandler;
import casio.keyboard2.ScientificButtonHandler;
import casio.core.mode.ModeRegistry;
import casio.calc.util.ViewRenderer;
import casio.view.button.MultiButton;
import casio.t.button.ButtonDescriptor;
import casio.t.button.ButtonMode;
import casio.t.button.MultiButtonDescriptor;

/**
 * Keyboard fragment that inflates the simple layout and wires each key to a controller action.
 * Most keys get a MultiButtonDescriptor holding a single NORMAL entry. The rest are routed through
 * buttonBinder.
 */
public class SimpleKeyboardFragment extends FullKeyboardFragment implements View.OnClickListener, CalculatorContract.SettingsView {

    public static final String FRAGMENT_NAME = "SimpleKeyboardFragment";

    /**
     * The flag is stored under "EXTRA_ACTIVE", so whatever reads it back must use exactly this
     * key.
     */
    public static SimpleKeyboardFragment newInstance2(boolean active) {
        Bundle args = new Bundle();
        args.putBoolean("EXTRA_ACTIVE", active);
        SimpleKeyboardFragment f = new SimpleKeyboardFragment();
        f.g(args);
        return f;
    }

    /**
     * This button is not null-checked, so the inflated layout must contain btn_zero as a
     * MultiButton. Otherwise the cast or setDescriptor throws. The same holds for every bind
     * method below that has no null check.
     */
    protected void bindZeroButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getController().enterZero();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_zero);
        aButton.setDescriptor(multiButtonDescriptor);
        addKeyView(aButton);
    }

    protected void bindDecimalButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getController().onUndo();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_decimal_separator);
        aButton.setDescriptor(multiButtonDescriptor);
        addKeyView(aButton);
    }

    protected void bindClosedParenButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getController().enterCloseParen();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_closed_parentheses);
        aButton.setDescriptor(multiButtonDescriptor);
        addKeyView(aButton);
    }

    protected void bindOpenParenButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getController().enterOpenParen();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_open_parentheses);
        aButton.setDescriptor(multiButtonDescriptor);
        addKeyView(aButton);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id comes from the theme via KeyboardLayoutManager, so switching themes can
        // swap the inflated layout. The bind methods must then find the ids they expect in either
        // layout.
        KeyboardSizing dimension = new KeyboardLayoutManager(x());
        // mode must be non-null here. Only the unit converter gets ScientificButtonHandler; every
        // other mode uses KeyboardButtonHandler.
        if (mode.equals(ModeRegistry.unitConverter)) {
            // buttonBinder must be set before bindButtons runs, because bindButtons dispatches
            // many ids through it.
            setButtonBinder(new ScientificButtonHandler(this));
        } else {
            setButtonBinder(new KeyboardButtonHandler(this));
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. The container is only used for layout parameters.
        return inflater.inflate(dimension.getSimpleKeyboardId(), container, false);
    }

    @Override
    public String showPremiumDialog() {
        return FRAGMENT_NAME;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Deliberately empty; a cut request leaves this fragment unchanged.
     */
    @Override
    public void onCut() {
    }

    /**
     * Deliberately empty; a select-all request leaves this fragment unchanged.
     */
    @Override
    public void onSelectAll() {
    }

    /**
     * Keys with an explicit bind method get a descriptor first. The remaining ids are handed to
     * buttonBinder, whose class depends on the mode check in onCreateView. Null-checked binds
     * tolerate a layout without that id; the others do not.
     */
    @Override
    protected void bindButtons(View mView) {
        bindOpenParenButton(mView);
        bindClosedParenButton(mView);
        bindOneButton(mView);
        bindTwoButton(mView);
        bindThreeButton(mView);
        bindFourButton(mView);
        bindFiveButton(mView);
        bindSixButton(mView);
        bindSevenButton(mView);
        bindEightButton(mView);
        bindNineButton(mView);
        bindZeroButton(mView);
        bindDecimalButton(mView);

        bindDivideButton(mView);
        bindAddButton(mView);
        bindSubtractButton(mView);
        bindMultiplyButton(mView);

        bindAnsButton(mView);
        bindEqualsButton(mView);
        bindFracButton(mView);
        bindSqrtButton(mView);

        bindSettingButton(mView);
        // The behaviour of these ids is decided by buttonBinder, not by this class.
        buttonBinder.onKeyClick(mView, R.id.btn_s_to_d);
        bindPlusMinusButton(mView);
        buttonBinder.onKeyClick(mView, R.id.btn_clear);
        buttonBinder.onKeyClick(mView, R.id.btn_delete);
        buttonBinder.onKeyClick(mView, R.id.btn_left);
        buttonBinder.onKeyClick(mView, R.id.btn_fact);
        buttonBinder.onKeyClick(mView, R.id.btn_m_clear);
        buttonBinder.onKeyClick(mView, R.id.btn_m_plus);
        buttonBinder.onKeyClick(mView, R.id.btn_m_minus);
        buttonBinder.onKeyClick(mView, R.id.btn_m_recall);
        buttonBinder.onKeyClick(mView, R.id.btn_power);
        buttonBinder.onKeyClick(mView, R.id.btn_exp);
        buttonBinder.onKeyClick(mView, R.id.txt_angle_mode);
    }

    /**
     * The settings button is optional in the layout. It is registered for both clicks and touches.
     * setOnTouchListener(this) compiles only because this class, through its type hierarchy, is a
     * View.OnTouchListener.
     */
    protected void bindSettingButton(View rootView) {
        View aButton = rootView.findViewById(R.id.btn_setting);
        if (aButton != null) {
            aButton.setOnClickListener(this);
            aButton.setOnTouchListener(this);
        }
    }

    /**
     * Unlike the digit keys, the memory keys return the controller's Boolean result instead of a
     * fixed false.
     */
    protected void bindMPlusButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                return getController().memoryPlus();
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_m_plus);
        aButton.setDescriptor(multiButtonDescriptor);
        addKeyView(aButton);
    }

    private void bindMMinusButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                return getController().memoryMinus();
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_m_minus);
        aButton.setDescriptor(multiButtonDescriptor);
        addKeyView(aButton);
    }

    private void bindMClearButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                return getController().memoryClear();
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_m_clear);
        aButton.setDescriptor(multiButtonDescriptor);
        addKeyView(aButton);
    }

    private void bindMRecallButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                return getController().memoryRecall();
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_m_recall);
        aButton.setDescriptor(multiButtonDescriptor);
        addKeyView(aButton);
    }

    protected void bindSquareButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                return getController().square();
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_square);
        aButton.setDescriptor(multiButtonDescriptor);
        addKeyView(aButton);
    }

    protected void bindSqrtButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getController().onSelectAll();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_sqrt);
        aButton.setDescriptor(multiButtonDescriptor);
        addKeyView(aButton);
    }

    /**
     * Null-checked, so a layout without btn_fact is accepted.
     */
    private void bindFactButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                return getController().getCircularityError();
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_fact);
        if (aButton != null) {
            aButton.setDescriptor(multiButtonDescriptor);
            addKeyView(aButton);
        }
    }

    /**
     * Two descriptors share one button. NORMAL clears the current entry and SHIFT clears
     * everything. Which one runs is decided by the MultiButton's active mode.
     */
    protected void bindClearButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                return getController().clearEntry();
            }
        }));
        // Only this key in the class registers a SHIFT action; every other descriptor here has a
        // NORMAL entry only.
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                return getController().clearAll();
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_clear);
        aButton.setDescriptor(multiButtonDescriptor);
        addKeyView(aButton);
    }

    /**
     * This button is not null-checked, so btn_plus_minus must exist in every simple layout that
     * reaches bindButtons.
     */
    private void bindPlusMinusButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getController().toggleSign();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_plus_minus);
        aButton.setDescriptor(multiButtonDescriptor);
        addKeyView(aButton);
    }

    /**
     * Null-checked, so a layout without btn_frac is accepted and simply has no fraction key.
     */
    protected void bindFracButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {

            @Override
            public Boolean render(Object input, View callback) {
                getController().insertFraction();
                return false;
            }
        }));
        MultiButton button = (MultiButton) rootView.findViewById(R.id.btn_frac);
        if (button != null) {
            button.setDescriptor(multiButtonDescriptor);
            addKeyView(button);
        }
    }

    /**
     * The equals key returns the controller's evaluate result rather than a fixed false.
     */
    protected void bindEqualsButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {

            @Override
            public Boolean render(Object input, View callback) {
                return getController().evaluate();
            }
        }));
        MultiButton button = (MultiButton) rootView.findViewById(R.id.btn_equals);
        if (button != null) {
            button.setDescriptor(multiButtonDescriptor);
            addKeyView(button);
        }
    }

    /**
     * Null-checked, so a layout without btn_ans is accepted.
     */
    protected void bindAnsButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {

            @Override
            public Boolean render(Object input, View callback) {
                getController().insertAnswer();
                return false;
            }
        }));
        MultiButton button = (MultiButton) rootView.findViewById(R.id.btn_ans);
        if (button != null) {
            button.setDescriptor(multiButtonDescriptor);
            addKeyView(button);
        }
    }

    protected void bindSubtractButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getController().onCut();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_subtract);
        if (aButton != null) {
            aButton.setDescriptor(multiButtonDescriptor);
            addKeyView(aButton);
        }
    }

    protected void bindAddButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getController().onPaste();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_add);
        if (aButton != null) {
            aButton.setDescriptor(multiButtonDescriptor);
            addKeyView(aButton);
        }
    }

    protected void bindMultiplyButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getController().onRedo();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_multiply);
        if (aButton != null) {
            aButton.setDescriptor(multiButtonDescriptor);
            addKeyView(aButton);
        }
    }

    /**
     * The id is spelled btn_divied, and it must match that spelling in the layout for the lookup
     * to succeed.
     */
    protected void bindDivideButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getController().onCopy();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_divied);
        if (aButton != null) {
            aButton.setDescriptor(multiButtonDescriptor);
            addKeyView(aButton);
        }
    }

    /**
     * Digits one to four are null-checked, while five to nine are not. A layout may omit the first
     * group but must contain the second.
     */
    protected void bindOneButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getController().enterOne();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_one);
        if (aButton != null) {
            aButton.setDescriptor(multiButtonDescriptor);
            addKeyView(aButton);
        }
    }

    protected void bindTwoButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getController().enterTwo();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_two);
        if (aButton != null) {
            aButton.setDescriptor(multiButtonDescriptor);
            addKeyView(aButton);
        }
    }

    protected void bindThreeButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getController().enterThree();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_three);
        if (aButton != null) {
            aButton.setDescriptor(multiButtonDescriptor);
            addKeyView(aButton);
        }
    }

    protected void bindFourButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getController().enterFour();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_four);
        if (aButton != null) {
            aButton.setDescriptor(multiButtonDescriptor);
            addKeyView(aButton);
        }
    }

    /**
     * No null check: btn_five must be present and be a MultiButton, or binding throws.
     */
    protected void bindFiveButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getController().enterFive();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_five);
        aButton.setDescriptor(multiButtonDescriptor);
        addKeyView(aButton);
    }

    protected void bindSixButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getController().enterSix();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_six);
        aButton.setDescriptor(multiButtonDescriptor);
        addKeyView(aButton);
    }

    protected void bindSevenButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getController().enterSeven();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_seven);
        aButton.setDescriptor(multiButtonDescriptor);
        addKeyView(aButton);
    }

    protected void bindEightButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getController().enterEight();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_eight);
        aButton.setDescriptor(multiButtonDescriptor);
        addKeyView(aButton);
    }

    /**
     * No null check: btn_nine must be present and be a MultiButton, or binding throws.
     */
    protected void bindNineButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getController().enterNine();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_nine);
        aButton.setDescriptor(multiButtonDescriptor);
        addKeyView(aButton);
    }
}
