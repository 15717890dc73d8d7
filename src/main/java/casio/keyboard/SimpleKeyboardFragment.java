/*
 * Fragment for the simple calculator keyboard: when its view is created it picks a button handler
 * from the current mode and inflates the theme-dependent simple layout, then wires each key to an
 * action on the keyboard returned by getKeyboard(). Most keys are bound the same way: a
 * MultiButtonDescriptor holding one NORMAL-mode ViewRenderer is attached to the MultiButton found
 * by id and registered with setMultiButton. bindButtons runs these binders and passes the
 * remaining ids to buttonBinder.onKeyClick, so buttonBinder, set in onCreateView, must exist
 * before bindButtons reaches those calls. Some binders check the found view for null and others
 * need their id to be present in the layout.
 */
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
 * Relies on the inherited getKeyboard, setMultiButton, buttonBinder and mode members, but inflates
 * the simple layout and replaces bindButtons with a smaller key set; it also acts as the click
 * listener for the settings key.
 */
public class SimpleKeyboardFragment extends FullKeyboardFragment implements View.OnClickListener, CalculatorContract.SettingsView {

    /**
     * The name string that showPremiumDialog returns.
     */
    public static final String FRAGMENT_NAME = "SimpleKeyboardFragment";

    /**
     * The flag goes into the arguments bundle, which the framework restores when it recreates the
     * fragment, so it outlives a configuration change; the key string must match wherever
     * EXTRA_ACTIVE is read.
     */
    public static SimpleKeyboardFragment newInstance(boolean active) {
        Bundle args = new Bundle();
        args.putBoolean("EXTRA_ACTIVE", active);
        SimpleKeyboardFragment f = new SimpleKeyboardFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * Pattern shared by the NORMAL-only binders: build one descriptor with a single renderer,
     * attach it to the view found by id, then register that view through setMultiButton.
     */
    protected void bindZeroButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                // The renderer ignores input and callback; it enters a zero and reports false.
                getKeyboard().enterZero();
                return false;
            }
        }));
        // No null check here: the inflated layout must contain btn_zero as a MultiButton, or
        // setDescriptor throws a NullPointerException.
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_zero);
        aButton.setDescriptor(multiButtonDescriptor);
        setMultiButton(aButton);
    }

    protected void bindDecimalButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().enterDecimal();
                return false;
            }
        }));
        // The same precondition applies to btn_decimal_separator and to both parenthesis ids
        // below.
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_decimal_separator);
        aButton.setDescriptor(multiButtonDescriptor);
        setMultiButton(aButton);
    }

    protected void bindClosedParenButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().enterCloseParen();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_closed_parentheses);
        aButton.setDescriptor(multiButtonDescriptor);
        setMultiButton(aButton);
    }

    protected void bindOpenParenButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().enterOpenParen();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_open_parentheses);
        aButton.setDescriptor(multiButtonDescriptor);
        setMultiButton(aButton);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the activity is passed in, the layout choice reads that activity's theme for
        // useKeyboardLayoutSeparator.
        KeyboardSizing dimension = new KeyboardLayoutManager(getActivity());
        // The inherited mode must be non-null here, since equals is called on it; the unit
        // converter mode gets ScientificButtonHandler and every other mode gets
        // KeyboardButtonHandler.
        if (mode.equals(ModeRegistry.unitConverter)) {
            setButtonBinder(new ScientificButtonHandler(this));
        } else {
            setButtonBinder(new KeyboardButtonHandler(this));
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(dimension.getSimpleKeyboardId(), container, false);
    }

    @Override
    public String showPremiumDialog() {
        // Only returns the fragment's name constant.
        return FRAGMENT_NAME;
    }

    @Override
    public boolean isFullScreen() {
        // Reports this keyboard as full screen in every mode.
        return true;
    }

    @Override
    public void onCut() {
    }

    @Override
    public void onSelectAll() {
    }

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

        // The four operator binders check for null, so a layout may leave out any of these keys.
        bindDivideButton(mView);
        bindAddButton(mView);
        bindSubtractButton(mView);
        bindMultiplyButton(mView);

        // Ans, equals and frac check for null; sqrt and square do not, so btn_sqrt and btn_square
        // must be present.
        bindAnsButton(mView);
        bindEqualsButton(mView);
        bindFracButton(mView);
        bindSqrtButton(mView);
        bindSquareButton(mView);

        // The settings key gets this fragment's own listeners rather than a descriptor.
        bindSettingButton(mView);
        // These ids, including clear, delete, factorial and the memory keys, are handled by
        // whichever buttonBinder onCreateView chose from the mode, so their behaviour differs
        // between the unit converter and other modes.
        buttonBinder.onKeyClick(mView, R.id.btn_s_to_d);
        // bindPlusMinusButton has no null check, so btn_plus_minus must exist in the layout.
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

    protected void bindSettingButton(View rootView) {
        // The null check lets a layout omit the settings key; when it is present, this fragment
        // receives both its clicks and its touches, so clicks arrive in this fragment's onClick.
        View aButton = rootView.findViewById(R.id.btn_setting);
        if (aButton != null) {
            aButton.setOnClickListener(this);
            aButton.setOnTouchListener(this);
        }
    }

    /**
     * Unlike the digit renderers, which always return false, this renderer passes on the Boolean
     * that memoryPlus() returns.
     */
    protected void bindMPlusButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                return getKeyboard().memoryPlus();
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_m_plus);
        aButton.setDescriptor(multiButtonDescriptor);
        setMultiButton(aButton);
    }

    private void bindMMinusButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                return getKeyboard().memoryMinus();
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_m_minus);
        aButton.setDescriptor(multiButtonDescriptor);
        setMultiButton(aButton);
    }

    private void bindMClearButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                return getKeyboard().memoryClear();
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_m_clear);
        aButton.setDescriptor(multiButtonDescriptor);
        setMultiButton(aButton);
    }

    private void bindMRecallButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                return getKeyboard().memoryRecall();
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_m_recall);
        aButton.setDescriptor(multiButtonDescriptor);
        setMultiButton(aButton);
    }

    /**
     * Returns the keyboard's square() result directly; btn_square must be present in the layout.
     */
    protected void bindSquareButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                return getKeyboard().square();
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_square);
        aButton.setDescriptor(multiButtonDescriptor);
        setMultiButton(aButton);
    }

    /**
     * The result of inputSqrt is not used and the renderer always reports false; btn_sqrt must be
     * present.
     */
    protected void bindSqrtButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().inputSqrt();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_sqrt);
        aButton.setDescriptor(multiButtonDescriptor);
        setMultiButton(aButton);
    }

    private void bindFactButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                return getKeyboard().getCircularityError();
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_fact);
        if (aButton != null) {
            aButton.setDescriptor(multiButtonDescriptor);
            setMultiButton(aButton);
        }
    }

    /**
     * Two descriptors share one button, one for each ButtonMode: NORMAL clears the current entry
     * and SHIFT clears everything, and each returns the keyboard's own result.
     */
    protected void bindClearButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                return getKeyboard().clearEntry();
            }
        }));
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                return getKeyboard().clearAll();
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_clear);
        aButton.setDescriptor(multiButtonDescriptor);
        setMultiButton(aButton);
    }

    /**
     * The result of toggleSign is dropped and false is returned, as for the digit keys.
     */
    private void bindPlusMinusButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().toggleSign();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_plus_minus);
        aButton.setDescriptor(multiButtonDescriptor);
        setMultiButton(aButton);
    }

    /**
     * The null check lets a layout without btn_frac skip this key; the renderer always reports
     * false.
     */
    protected void bindFracButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {

            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().insertFraction();
                return false;
            }
        }));
        MultiButton button = (MultiButton) rootView.findViewById(R.id.btn_frac);
        if (button != null) {
            button.setDescriptor(multiButtonDescriptor);
            setMultiButton(button);
        }
    }

    /**
     * Passes the Boolean from evaluate() straight through; a layout may omit btn_equals.
     */
    protected void bindEqualsButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {

            @Override
            public Boolean render(Object input, View callback) {
                return getKeyboard().evaluate();
            }
        }));
        MultiButton button = (MultiButton) rootView.findViewById(R.id.btn_equals);
        if (button != null) {
            button.setDescriptor(multiButtonDescriptor);
            setMultiButton(button);
        }
    }

    /**
     * insertAnswer is called only for its effect, and the renderer reports false; the null check
     * makes btn_ans optional.
     */
    protected void bindAnsButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {

            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().insertAnswer();
                return false;
            }
        }));
        MultiButton button = (MultiButton) rootView.findViewById(R.id.btn_ans);
        if (button != null) {
            button.setDescriptor(multiButtonDescriptor);
            setMultiButton(button);
        }
    }

    /**
     * Subtract, add, multiply and divide follow the same null-checked pattern, each renderer
     * reporting false after entering its operator.
     */
    protected void bindSubtractButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().enterSubtract();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_subtract);
        if (aButton != null) {
            aButton.setDescriptor(multiButtonDescriptor);
            setMultiButton(aButton);
        }
    }

    protected void bindAddButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().enterAdd();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_add);
        if (aButton != null) {
            aButton.setDescriptor(multiButtonDescriptor);
            setMultiButton(aButton);
        }
    }

    protected void bindMultiplyButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().enterMultiply();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_multiply);
        if (aButton != null) {
            aButton.setDescriptor(multiButtonDescriptor);
            setMultiButton(aButton);
        }
    }

    protected void bindDivideButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().enterDivide();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_divied);
        if (aButton != null) {
            aButton.setDescriptor(multiButtonDescriptor);
            setMultiButton(aButton);
        }
    }

    /**
     * Digits one to four check for null, so a layout may omit them; five to nine below do not.
     */
    protected void bindOneButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().enterOne();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_one);
        if (aButton != null) {
            aButton.setDescriptor(multiButtonDescriptor);
            setMultiButton(aButton);
        }
    }

    protected void bindTwoButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().enterTwo();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_two);
        if (aButton != null) {
            aButton.setDescriptor(multiButtonDescriptor);
            setMultiButton(aButton);
        }
    }

    protected void bindThreeButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().enterThree();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_three);
        if (aButton != null) {
            aButton.setDescriptor(multiButtonDescriptor);
            setMultiButton(aButton);
        }
    }

    protected void bindFourButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().enterFour();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_four);
        if (aButton != null) {
            aButton.setDescriptor(multiButtonDescriptor);
            setMultiButton(aButton);
        }
    }

    protected void bindFiveButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().enterFive();
                return false;
            }
        }));
        // From here to nine there is no null check: btn_five through btn_nine must exist in the
        // inflated layout.
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_five);
        aButton.setDescriptor(multiButtonDescriptor);
        setMultiButton(aButton);
    }

    protected void bindSixButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().enterSix();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_six);
        aButton.setDescriptor(multiButtonDescriptor);
        setMultiButton(aButton);
    }

    protected void bindSevenButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().enterSeven();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_seven);
        aButton.setDescriptor(multiButtonDescriptor);
        setMultiButton(aButton);
    }

    protected void bindEightButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().enterEight();
                return false;
            }
        }));
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_eight);
        aButton.setDescriptor(multiButtonDescriptor);
        setMultiButton(aButton);
    }

    protected void bindNineButton(View rootView) {
        MultiButtonDescriptor multiButtonDescriptor = new MultiButtonDescriptor();
        multiButtonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object input, View callback) {
                getKeyboard().enterNine();
                return false;
            }
        }));
        // Like the other binders, this casts the found view straight to MultiButton, so a btn_nine
        // of any other view type throws a ClassCastException.
        MultiButton aButton = (MultiButton) rootView.findViewById(R.id.btn_nine);
        aButton.setDescriptor(multiButtonDescriptor);
        setMultiButton(aButton);
    }
}
