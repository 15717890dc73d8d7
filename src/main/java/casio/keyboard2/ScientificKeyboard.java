/*
 * Binds the scientific keyboard's MultiButtons to controller actions. The bind methods here build
 * a MultiButtonDescriptor with one entry per ButtonMode the key answers to (NORMAL, SHIFT, ALPHA,
 * STORE or BASE), set it on the button, then register the button, skipping a null button. Each
 * entry's action is an anonymous ViewRenderer whose apply forwards to render, or an action(...)
 * lambda; renderers call getController() and return a Boolean, either the controller's own result
 * or a fixed value. Key faces come from ScientificKeyLabels, installed as labelSource in the
 * constructor, and the secondary bindings borrow other keys' actions to match those faces.
 */
package casio.keyboard2;

import android.view.View;

import casio.calc.util.ViewRenderer;
import casio.g.d.symbol.Variables;
import casio.parser.token.Token;
import casio.keyboard.BaseKeyboardFragment;
import casio.view.button.MultiButton;
import casio.t.button.ButtonDescriptor;
import casio.t.button.ButtonMode;
import casio.t.button.MultiButtonDescriptor;

import com.solriria.calc.casio.office.R;

public class ScientificKeyboard extends ButtonHandlerBase {

    public ScientificKeyboard(BaseKeyboardFragment fragment) {
        super(fragment);
		// Assigned only after super(fragment) has returned, so the base constructor runs without
		// this label source in place.
		labelSource = new ScientificKeyLabels(fragment);
    }

    @Override
    public void onKeyClick(View v, int id) {
        // Adds nothing of its own; every click takes the base handling unchanged.
        super.onKeyClick(v, id);
    }

    @Override
    protected void bindPrimaryKeys(MultiButton button) {
        // Primary keys get a single NORMAL entry, and the clicked view v, not the unused piece
        // argument, is what reaches onPrimaryKey, whose result render returns as is.
        if (button != null) {
            // A fresh descriptor is built on every call, so binding the same button again gives it
            // a new descriptor through setDescriptor rather than adding entries to the old one.
            final MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
            descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    return getController().onPrimaryKey(v);
                }
                // apply only forwards to render, so the key acts the same whichever of the two the
                // descriptor invokes; every renderer in this class repeats this pairing.
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            button.setDescriptor(descriptor);
            registerButton(button);
        }
    }

    /**
     * These keys show the labels of other natural keys (ScientificKeyLabels), so they take those
     * keys' actions: CALC and SOLVE on the ∫ key, ∫ on x⁻¹'s, x⁻¹, x! and C on hyp's, and log on
     * SHIFT (−).
     */
    @Override
    protected void bindSecondaryKeys(MultiButton button) {
        // Checked first because button.getId() in the switch would throw on a null button.
        if (button == null) return;
        MultiButtonDescriptor descriptor;
        switch (button.getId()) {
            case R.id.btn_defined_integrate:
                // Borrows the descriptor naturalActions gives for btn_calc, pairing with
                // ScientificKeyLabels, which puts the base CALC labels on this key.
                descriptor = naturalActions(R.id.btn_calc);
                break;
            case R.id.btn_reciprocal:
                // One link in a chain: x⁻¹ gets the ∫ key's actions and hyp below gets x⁻¹'s, so
                // changing one key's label or action means updating both this switch and
                // ScientificKeyLabels.
                descriptor = naturalActions(R.id.btn_defined_integrate);
                break;
            case R.id.btn_hyp:
                descriptor = naturalActions(R.id.btn_reciprocal);
                // The borrowed x⁻¹ entries come first, then the C variable is added to that same
                // descriptor.
                variable(descriptor, Variables.VARIABLE_C);
                break;
            case R.id.btn_neg:
                // Built from scratch instead of borrowed; these two action(...) lambdas are the
                // only entries in the class not written as anonymous ViewRenderers, and variable A
                // is added after them.
                descriptor = new MultiButtonDescriptor();
                descriptor.addButton(action(ButtonMode.NORMAL, () -> getController().toggleSign()));
                descriptor.addButton(action(ButtonMode.SHIFT, () -> getController().inputLog10()));
                variable(descriptor, Variables.VARIABLE_A);
                break;
            // Any other id goes to the base binding and returns at once, so the setDescriptor and
            // registerButton calls after the switch run only for the four ids handled here.
            default:
                super.bindSecondaryKeys(button);
                return;
        }
        button.setDescriptor(descriptor);
        registerButton(button);
    }

    @Override
    protected void bindTertiaryKeys(MultiButton button) {
        // Tertiary keys keep the base bindings unchanged.
        super.bindTertiaryKeys(button);
    }

    @Override
    protected void bindFunctionKeys(MultiButton button) {
        if (button != null) {
            // NORMAL inserts a one-element token array holding the X variable; SHIFT and ALPHA go
            // to their own controller handlers, and all three return false regardless of what the
            // controller did.
            final MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
            descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().insertTokens(new Token[]{Variables.variableX()});
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onFunctionKeyShift();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.ALPHA, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onFunctionKeyAlpha();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            button.setDescriptor(descriptor);
            registerButton(button);
        }
    }

    @Override
    protected void bindOutputKeys(MultiButton button) {
        if (button != null) {
            // Four entries; NORMAL and SHIFT return the controller's Boolean, while ALPHA and
            // STORE return false.
            final MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
            descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL,  new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    return getController().onOutputKey();
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.ALPHA,  new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onOutputKeyAlpha();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.STORE,  new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    // STORE runs the same onOutputKeyAlpha call as ALPHA, as STORE also mirrors
                    // ALPHA on the memory, stat, equation and regression keys.
                    getController().onOutputKeyAlpha();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT,  new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    return getController().onOutputKeyShift();
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            button.setDescriptor(descriptor);
            registerButton(button);
        }
        // This lookup runs on every call, even when button is null, binding the view with id
        // txt_output_type to the same NORMAL output action; the cast requires that view to be a
        // MultiButton, and a missing view is skipped.
        MultiButton outputButton = (MultiButton) getContainerView().findViewById(R.id.txt_output_type);
        if (outputButton != null) {
            final MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
            // Only a NORMAL entry, so unlike the output key above this view has no SHIFT, ALPHA or
            // STORE binding.
            descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    return getController().onOutputKey();
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            outputButton.setDescriptor(descriptor);
            registerButton(outputButton);
        }
    }

    @Override
    protected void bindMemoryKeys(MultiButton button) {
        if (button != null) {
            // NORMAL and SHIFT return false after their controller calls, while ALPHA and STORE
            // both run onMemoryKeyAlpha and return its result.
            final MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
            descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onMemoryKey();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onMemoryKeyShift();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.ALPHA, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    return getController().onMemoryKeyAlpha();
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.STORE, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    return getController().onMemoryKeyAlpha();
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            button.setDescriptor(descriptor);
            registerButton(button);
        }
    }

    @Override
    protected void bindConstantKeys(MultiButton button) {
        if (button != null) {
            // Three entries and no STORE; each returns false after its controller call.
            final MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
            descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onConstantKey();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onConstantKeyShift();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.ALPHA, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onConstantKeyAlpha();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            button.setDescriptor(descriptor);
            registerButton(button);
        }
    }

    @Override
    protected void bindTrigKeys(MultiButton button) {
        if (button != null) {
            // Only NORMAL passes the controller's result through; SHIFT and ALPHA return false.
            final MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
            descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    return getController().onTrigKey();
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onTrigKeyShift();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.ALPHA, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onTrigKeyAlpha();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            button.setDescriptor(descriptor);
            registerButton(button);
        }
    }

    @Override
    protected void bindConversionKeys(MultiButton button) {
        if (button != null) {
            // The third entry uses ButtonMode.BASE where other keys use ALPHA, calling
            // onConversionKeyBase; NORMAL alone returns the controller's result.
            final MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
            descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    return getController().onConversionKey();
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onConversionKeyShift();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.BASE, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onConversionKeyBase();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            button.setDescriptor(descriptor);
            registerButton(button);
        }
    }

    /**
     * Angle key: NORMAL and SHIFT; the degree key also the B variable its label shows on ALPHA.
     */
    @Override
    protected void bindAngleKeys(MultiButton button) {
        if (button != null) {
            final MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
            // NORMAL returns true after onAngleKey whatever happens, the only renderer in this
            // class fixed to true; SHIFT returns the controller's result.
            descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onAngleKey();
                    return true;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    return getController().onAngleKeyShift();
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            // Checked by id because this method is shared by the angle keys, and only btn_degree
            // gets the extra entry after NORMAL and SHIFT.
            if (button.getId() == R.id.btn_degree) variable(descriptor, Variables.VARIABLE_B);
            button.setDescriptor(descriptor);
            registerButton(button);
        }
    }

    @Override
    protected void bindStatKeys(MultiButton button) {
        if (button != null) {
            // NORMAL, ALPHA and STORE return the controller's result, with STORE reusing
            // onStatKeyAlpha; SHIFT alone returns false.
            final MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
            descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    return getController().onStatKey();
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onStatKeyShift();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.ALPHA, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    return getController().onStatKeyAlpha();
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.STORE, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    return getController().onStatKeyAlpha();
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            button.setDescriptor(descriptor);
            registerButton(button);
        }
    }

    @Override
    protected void bindEquationKeys(MultiButton button) {
        if (button != null) {
            // All four entries return false, and STORE calls onEquationKeyAlpha exactly as ALPHA
            // does.
            final MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
            descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onEquationKey();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onEquationKeyShift();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.ALPHA, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onEquationKeyAlpha();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.STORE, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onEquationKeyAlpha();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            button.setDescriptor(descriptor);
            registerButton(button);
        }
    }

    @Override
    protected void bindRegressionKeys(MultiButton button) {
        if (button != null) {
            // Same shape as the equation keys: STORE reuses onRegressionKeyAlpha and every entry
            // returns false after its controller call.
            final MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
            descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onRegressionKey();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onRegressionKeyShift();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.ALPHA, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onRegressionKeyAlpha();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            descriptor.addButton(new ButtonDescriptor(ButtonMode.STORE, new ViewRenderer(){
                public Boolean render(Object piece, View v){
                    getController().onRegressionKeyAlpha();
                    return false;
                }
                public Object apply(Object piece, View v) {
                    return render(piece, v);
                }
            }));
            // As in the other bind methods, the descriptor is set before the button is registered,
            // and neither happens for a null button.
            button.setDescriptor(descriptor);
            registerButton(button);
        }
    }

}
