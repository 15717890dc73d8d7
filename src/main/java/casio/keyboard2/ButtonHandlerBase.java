/*
 * Binds each key of the natural-display keyboard: onKeyClick records the root view, and
 * handleClick finds the key by id and routes it by id to a group hook. Every default hook sets the
 * key's MultiButtonDescriptor from naturalActions and then registers it, and registering sets its
 * label from labelSource and hands it to the fragment. Subclasses replace single hooks to change
 * one group of keys. runNaturalAction lets other key maps reuse these actions without binding. All
 * actions fetch the controller when the key is clicked, not when it is bound.
 */
package casio.keyboard2;

import android.view.View;

import com.solriria.calc.casio.office.R;

import casio.calc.util.ViewRenderer;
import casio.keyboard.BaseKeyboardFragment;
import casio.keyboard.KeyboardController;
import casio.calc.operator.OperatorFactory2;
import casio.expression.bracket.BracketFactory;
import casio.g.d.symbol.ConstantFactory;
import casio.g.d.symbol.Variables;
import casio.g.d.token.TokenFactory;
import casio.parser.token.Tokens;
import casio.t.button.ButtonDescriptor;
import casio.t.button.ButtonMode;
import casio.t.button.MultiButtonDescriptor;
import casio.view.button.MultiButton;

/**
 * Binds the keys of the natural-display keyboard: each key gets its label and, for each
 * ButtonMode, the controller action it runs, and is registered with the keyboard fragment. The
 * bind hooks group the keys; the classic and BASE-N binders override them.
 */
public class ButtonHandlerBase implements KeyClickListener {
    /**
     * Source of the KeyboardController on each call to getController and the place every bound key
     * is registered.
     */
    protected final BaseKeyboardFragment fragment;
    /**
     * Not final and protected, so subclasses can swap in their own labels; when it is null,
     * registerButton skips labelling and only registers.
     */
    protected KeyLabelSource labelSource;
    /**
     * Null until the first onKeyClick, after that the last root passed in.
     */
    private View containerView;

    public ButtonHandlerBase(BaseKeyboardFragment fragment) {
        this.fragment = fragment;
        labelSource = new BaseKeyLabels(fragment);
    }

    /**
     * Not cached: each action lambda calls this at click time, so it uses whatever keyboard the
     * fragment returns then.
     */
    public KeyboardController getController() {
        return fragment.getKeyboard();
    }

    /**
     * The root view of the keys being bound.
     */
    public View getContainerView() {
        return containerView;
    }

    @Override
    public void onKeyClick(View view, int id) {
        // Stored before dispatch so hooks that subclasses override can read getContainerView while
        // they bind.
        containerView = view;
        handleClick(view, id);
    }

    public void handleClick(View root, int id) {
        View view = root.findViewById(id);
        // An id missing under root, or a view that is not a MultiButton, is ignored with no
        // binding and no error.
        if (!(view instanceof MultiButton)) return;
        MultiButton button = (MultiButton) view;
        // Only the listed ids get their own hook; every other id, digits five to nine, zero, the
        // operators, txt_output_type and the rest, falls to bindPrimaryKeys. The grouping is by
        // case label alone, so for example btn_ans goes to bindStatKeys and btn_log10 to
        // bindConversionKeys.
        switch (id) {
            case R.id.btn_sqrt:
                bindSqrt(view);
                break;
            case R.id.btn_one:
                bindOne(view);
                break;
            case R.id.btn_two:
                bindTwo(view);
                break;
            case R.id.btn_three:
                bindThree(view);
                break;
            case R.id.btn_four:
                bindFour(view);
                break;
            case R.id.btn_log_n:
                bindFunctionKeys(button);
                break;
            case R.id.btn_s_to_d:
                bindOutputKeys(button);
                break;
            case R.id.btn_rcl:
                bindMemoryKeys(button);
                break;
            case R.id.btn_eng:
                bindConstantKeys(button);
                break;
            case R.id.btn_sin:
            case R.id.btn_cos:
            case R.id.btn_tan:
                bindTrigKeys(button);
                break;
            case R.id.btn_log10:
                bindConversionKeys(button);
                break;
            case R.id.txt_angle_mode:
            case R.id.btn_degree:
                bindAngleKeys(button);
                break;
            case R.id.btn_ans:
                bindStatKeys(button);
                break;
            case R.id.btn_open_parentheses:
                bindEquationKeys(button);
                break;
            case R.id.btn_closed_parentheses:
                bindRegressionKeys(button);
                break;
            case R.id.btn_calc:
            case R.id.btn_defined_integrate:
            case R.id.btn_reciprocal:
            case R.id.btn_hyp:
            case R.id.btn_neg:
            case R.id.btn_m_plus:
                bindSecondaryKeys(button);
                break;
            case R.id.btn_frac:
            case R.id.btn_square:
            case R.id.btn_power:
            case R.id.btn_ln:
            case R.id.btn_exp:
                bindTertiaryKeys(button);
                break;
            default:
                bindPrimaryKeys(button);
                break;
        }
    }

    /**
     * Sets the key's label and registers it with the keyboard, which then passes its clicks to the
     * controller.
     */
    protected void registerButton(MultiButton button) {
        if (button == null) return;
        // The label is looked up by the button's own id, so it matches the actions set from the
        // same id.
        if (labelSource != null) button.setButtonLabel(labelSource.labelsFor(button.getId()));
        // Comes after the label so the fragment receives a key that is already labelled.
        fragment.setMultiButton(button);
    }

    /**
     * Re-registers the key and refreshes its label, but keeps whatever descriptor it already has.
     */
    protected void rebind(MultiButton button) {
        registerButton(button);
    }

    /**
     * Registers the output key; the unit converter's binder puts its own action on it here.
     */
    protected void bindButton(MultiButton button) {
        registerButton(button);
    }

    /**
     * Wraps a Runnable as a mode action whose renderer ignores its data and view and always
     * returns false, so runNaturalAction reports false for every action built this way.
     */
    protected ButtonDescriptor action(ButtonMode mode, final Runnable runnable) {
        return new ButtonDescriptor(mode, new ViewRenderer<Boolean, Object>() {
            @Override
            public Boolean render(Object data, View container) {
                runnable.run();
                return false;
            }
        });
    }

    /**
     * The natural-display actions of the key, by its id.
     */
    protected MultiButtonDescriptor naturalActions(int id) {
        // Builds a new descriptor on each call; an id with no case gives an empty descriptor, and
        // binding such a key leaves it with no actions.
        MultiButtonDescriptor d = new MultiButtonDescriptor();
        switch (id) {
            case R.id.btn_zero: d.addButton(action(ButtonMode.NORMAL, () -> getController().enterZero())); break;
            case R.id.btn_one:
                d.addButton(action(ButtonMode.NORMAL, () -> getController().enterOne()));
                // This renderer lambda passes the clicked key view on to the controller and
                // returns the controller's result instead of a fixed false.
                d.addButton(new ButtonDescriptor(ButtonMode.SHIFT, (data, key) -> getController().viewK(key)));
                break;
            case R.id.btn_two:
                d.addButton(action(ButtonMode.NORMAL, () -> getController().enterTwo()));
                d.addButton(new ButtonDescriptor(ButtonMode.SHIFT, (data, key) -> getController().showComplexMenu(key)));
                break;
            case R.id.btn_three: d.addButton(action(ButtonMode.NORMAL, () -> getController().enterThree())); break;
            case R.id.btn_four:
                d.addButton(action(ButtonMode.NORMAL, () -> getController().enterFour()));
                d.addButton(new ButtonDescriptor(ButtonMode.SHIFT, (data, key) -> getController().viewE(key)));
                break;
            case R.id.btn_five:
                d.addButton(action(ButtonMode.NORMAL, () -> getController().enterFive()));
                d.addButton(new ButtonDescriptor(ButtonMode.SHIFT, (data, key) -> getController().viewF(key)));
                break;
            case R.id.btn_six: d.addButton(action(ButtonMode.NORMAL, () -> getController().enterSix())); break;
            case R.id.btn_seven: d.addButton(action(ButtonMode.NORMAL, () -> getController().enterSeven())); break;
            case R.id.btn_eight: d.addButton(action(ButtonMode.NORMAL, () -> getController().enterEight())); break;
            case R.id.btn_nine: d.addButton(action(ButtonMode.NORMAL, () -> getController().enterNine())); break;
            case R.id.btn_decimal_separator: d.addButton(action(ButtonMode.NORMAL, () -> getController().enterDecimal())); break;
            case R.id.btn_add: d.addButton(action(ButtonMode.NORMAL, () -> getController().enterAdd())); break;
            case R.id.btn_subtract: d.addButton(action(ButtonMode.NORMAL, () -> getController().enterSubtract())); break;
            case R.id.btn_multiply: d.addButton(action(ButtonMode.NORMAL, () -> getController().enterMultiply())); break;
            case R.id.btn_divied: d.addButton(action(ButtonMode.NORMAL, () -> getController().enterDivide())); break;
            case R.id.btn_open_parentheses:
                d.addButton(action(ButtonMode.NORMAL, () -> getController().enterOpenParen()));
                // Adds the ALPHA and STORE actions for variable X after the NORMAL one.
                variable(d, Variables.VARIABLE_X);
                break;
            case R.id.btn_closed_parentheses:
                d.addButton(action(ButtonMode.NORMAL, () -> getController().enterCloseParen()));
                // SHIFT on the close bracket inserts the separator token.
                d.addButton(action(ButtonMode.SHIFT, () -> getController().insert(Tokens.createSeparator())));
                variable(d, Variables.VARIABLE_Y);
                break;
            case R.id.btn_equals: d.addButton(action(ButtonMode.NORMAL, () -> getController().evaluate())); break;
            case R.id.btn_ans:
                d.addButton(action(ButtonMode.NORMAL, () -> getController().insertAnswer()));
                d.addButton(action(ButtonMode.SHIFT, () -> getController().inputPercent()));
                break;
            case R.id.btn_delete: d.addButton(action(ButtonMode.NORMAL, () -> getController().onDelete())); break;
            case R.id.btn_clear: d.addButton(action(ButtonMode.NORMAL, () -> getController().clearAll())); break;
            case R.id.btn_left: d.addButton(action(ButtonMode.NORMAL, () -> getController().onMoveLeft())); break;
            case R.id.btn_right: d.addButton(action(ButtonMode.NORMAL, () -> getController().onMoveRight())); break;
            case R.id.btn_up:
                d.addButton(action(ButtonMode.NORMAL, () -> getController().onMoveUp()));
                d.addButton(action(ButtonMode.SHIFT, () -> getController().onHistory()));
                break;
            case R.id.btn_down: d.addButton(action(ButtonMode.NORMAL, () -> getController().onMoveDown())); break;
            case R.id.btn_shift: d.addButton(action(ButtonMode.NORMAL, () -> getController().onShift())); break;
            case R.id.btn_alpha: d.addButton(action(ButtonMode.NORMAL, () -> getController().onAlpha())); break;
            case R.id.btn_sin:
                d.addButton(action(ButtonMode.NORMAL, () -> getController().inputSin()));
                d.addButton(action(ButtonMode.SHIFT, () -> getController().inputArcsin()));
                variable(d, Variables.VARIABLE_D);
                break;
            case R.id.btn_cos:
                d.addButton(action(ButtonMode.NORMAL, () -> getController().inputCos()));
                d.addButton(action(ButtonMode.SHIFT, () -> getController().inputArccos()));
                variable(d, Variables.VARIABLE_E);
                break;
            case R.id.btn_tan:
                d.addButton(action(ButtonMode.NORMAL, () -> getController().inputTan()));
                d.addButton(action(ButtonMode.SHIFT, () -> getController().inputArctan()));
                variable(d, Variables.VARIABLE_F);
                break;
            case R.id.btn_hyp:
                d.addButton(action(ButtonMode.NORMAL, () -> getController().inputCot()));
                d.addButton(action(ButtonMode.SHIFT, () -> getController().inputArccot()));
                variable(d, Variables.VARIABLE_C);
                break;
            case R.id.btn_sqrt:
                d.addButton(action(ButtonMode.NORMAL, () -> getController().inputSqrt()));
                d.addButton(action(ButtonMode.SHIFT, () -> getController().inputSurd()));
                break;
            case R.id.btn_square: d.addButton(action(ButtonMode.NORMAL, () -> getController().inputSquare())); break;
            case R.id.btn_power:
                d.addButton(action(ButtonMode.NORMAL, () -> {
                    // The power operator and both superscript brackets go in through one
                    // insertTokens call, then a single onMoveLeft runs after all three are
                    // inserted, moving the cursor back from behind the closing bracket.
                    getController().insertTokens(OperatorFactory2.powerOperator(), BracketFactory.createSuperscriptOpen(),
                            BracketFactory.createSuperscriptClose());
                    getController().onMoveLeft();
                }));
                break;
            case R.id.btn_log10: d.addButton(action(ButtonMode.NORMAL, () -> getController().inputLog10())); break;
            case R.id.btn_ln: d.addButton(action(ButtonMode.NORMAL, () -> getController().inputLn())); break;
            case R.id.btn_log_n: d.addButton(action(ButtonMode.NORMAL, () -> getController().inputLogN())); break;
            case R.id.btn_reciprocal:
                // The reciprocal is entered as three tokens, power, negate and one, which reads as
                // a power of minus one.
                d.addButton(action(ButtonMode.NORMAL, () -> getController().insertTokens(OperatorFactory2.powerOperator(),
                        OperatorFactory2.negateOperator(), TokenFactory.createOne())));
                d.addButton(action(ButtonMode.SHIFT, () -> getController().inputFactorial()));
                break;
            case R.id.btn_frac: d.addButton(action(ButtonMode.NORMAL, () -> getController().insertFraction())); break;
            case R.id.btn_neg:
                d.addButton(action(ButtonMode.NORMAL, () -> getController().toggleSign()));
                d.addButton(action(ButtonMode.SHIFT, () -> getController().inputAbs()));
                variable(d, Variables.VARIABLE_A);
                break;
            case R.id.btn_exp:
                // One key with three modes: the exponent operator on NORMAL, pi on SHIFT and e on
                // ALPHA.
                d.addButton(action(ButtonMode.NORMAL, () -> getController().insert(OperatorFactory2.expOperator())));
                d.addButton(action(ButtonMode.SHIFT, () -> getController().insert(ConstantFactory.constantPi())));
                d.addButton(action(ButtonMode.ALPHA, () -> getController().insert(ConstantFactory.constantE())));
                break;
            case R.id.btn_s_to_d: d.addButton(action(ButtonMode.NORMAL, () -> getController().onOutputKey())); break;
            case R.id.btn_m_plus:
                d.addButton(action(ButtonMode.NORMAL, () -> getController().memoryPlus()));
                d.addButton(action(ButtonMode.SHIFT, () -> getController().memoryMinus()));
                variable(d, Variables.VARIABLE_M);
                break;
            case R.id.btn_rcl:
                d.addButton(action(ButtonMode.NORMAL, () -> getController().memoryRecall()));
                d.addButton(action(ButtonMode.SHIFT, () -> getController().onStorePressed()));
                break;
            case R.id.btn_calc:
                d.addButton(action(ButtonMode.NORMAL, () -> getController().onCalcPressed()));
                d.addButton(action(ButtonMode.SHIFT, () -> getController().onSolvePressed()));
                break;
            case R.id.btn_eng:
                d.addButton(action(ButtonMode.NORMAL, () -> getController().onConstantKey()));
                d.addButton(action(ButtonMode.SHIFT, () -> getController().onEngineeringKey()));
                d.addButton(action(ButtonMode.ALPHA, () -> getController().onConstantKeyAlpha()));
                break;
            case R.id.btn_degree:
                d.addButton(action(ButtonMode.NORMAL, () -> getController().onAngleKey()));
                variable(d, Variables.VARIABLE_B);
                break;
            // The two text ids get actions too; handleClick binds them only if they are
            // MultiButtons.
            case R.id.txt_angle_mode: d.addButton(action(ButtonMode.NORMAL, () -> getController().onAngleKeyShift())); break;
            case R.id.txt_output_type: d.addButton(action(ButtonMode.NORMAL, () -> getController().onOutputKeyShift())); break;
            case R.id.btn_defined_integrate: d.addButton(action(ButtonMode.NORMAL, () -> getController().onDefinedIntegral())); break;
        }
        return d;
    }

    /**
     * Runs the key's natural-display action for the mode, or its NORMAL one when the mode has
     * none, as a natural key does; the classic key map's primary keys end here.
     */
    public boolean runNaturalAction(View view, ButtonMode mode) {
        // Tries the descriptor's entries in order and runs the first whose mode equals the one
        // asked for. It also remembers the last NORMAL entry seen and runs that one if no entry
        // matches. For example, btn_three with SHIFT has only a NORMAL entry, so enterThree runs
        // and false comes back. An id with no actions runs nothing and returns false.
        ButtonDescriptor normal = null;
        for (ButtonDescriptor key : naturalActions(view.getId()).getButtons()) {
            // For action-built entries this is false, and for renderer lambdas it is whatever the
            // controller returned.
            if (key.getMode() == mode) return (Boolean) key.getAction().render(null, view);
            if (key.getMode() == ButtonMode.NORMAL) normal = key;
        }
        return normal != null && (Boolean) normal.getAction().render(null, view);
    }

    /**
     * ALPHA puts the variable in; after STO (ButtonMode.STORE) the controller stores into it.
     */
    protected void variable(MultiButtonDescriptor d, final String name) {
        // ALPHA and STORE do the same thing, inserting the variable; the controller decides from
        // the STORE mode whether this ends a store.
        d.addButton(action(ButtonMode.ALPHA, () -> getController().insert(Variables.variable(name))));
        d.addButton(action(ButtonMode.STORE, () -> getController().insert(Variables.variable(name))));
    }

    /**
     * The descriptor is set before registration so the fragment receives a key that already has
     * its actions.
     */
    private void bindNatural(MultiButton button) {
        if (button == null) return;
        button.setDescriptor(naturalActions(button.getId()));
        registerButton(button);
    }

    /**
     * Each default group hook does the full natural binding; a subclass overrides one to change
     * only the keys routed to it.
     */
    protected void bindPrimaryKeys(MultiButton button) {
        bindNatural(button);
    }

    protected void bindSecondaryKeys(MultiButton button) {
        bindNatural(button);
    }

    protected void bindTertiaryKeys(MultiButton button) {
        bindNatural(button);
    }

    protected void bindFunctionKeys(MultiButton button) {
        bindNatural(button);
    }

    /**
     * Unlike the other hooks, this one registers through bindButton, so an override of bindButton
     * applies only to the output key.
     */
    protected void bindOutputKeys(MultiButton button) {
        if (button == null) return;
        button.setDescriptor(naturalActions(button.getId()));
        bindButton(button);
    }

    protected void bindMemoryKeys(MultiButton button) {
        bindNatural(button);
    }

    protected void bindConstantKeys(MultiButton button) {
        bindNatural(button);
    }

    protected void bindTrigKeys(MultiButton button) {
        bindNatural(button);
    }

    protected void bindConversionKeys(MultiButton button) {
        bindNatural(button);
    }

    protected void bindAngleKeys(MultiButton button) {
        bindNatural(button);
    }

    protected void bindStatKeys(MultiButton button) {
        bindNatural(button);
    }

    protected void bindEquationKeys(MultiButton button) {
        bindNatural(button);
    }

    protected void bindRegressionKeys(MultiButton button) {
        bindNatural(button);
    }

    /**
     * The cast holds because handleClick has already checked that the view is a MultiButton.
     */
    protected void bindSqrt(View view) {
        bindNatural((MultiButton) view);
    }

    protected void bindOne(View view) {
        bindNatural((MultiButton) view);
    }

    protected void bindTwo(View view) {
        bindNatural((MultiButton) view);
    }

    protected void bindThree(View view) {
        bindNatural((MultiButton) view);
    }

    protected void bindFour(View view) {
        bindNatural((MultiButton) view);
    }

    /**
     * The default rebinds redo the whole natural binding, replacing both the descriptor and the
     * label, while rebind keeps the descriptor.
     */
    protected void rebindSqrt(MultiButton button) {
        bindNatural(button);
    }

    protected void rebindOne(MultiButton button) {
        bindNatural(button);
    }

    protected void rebindTwo(MultiButton button) {
        bindNatural(button);
    }

    protected void rebindThree(MultiButton button) {
        bindNatural(button);
    }
}
