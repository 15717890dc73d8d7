/*
 * Wires the keys of a programmer-style calculator keyboard to Calculator actions: digits that also
 * pick a bit width, number-base keys, bitwise operators, powers and roots. Each bind or rebind
 * method builds a MultiButtonDescriptor with one ButtonDescriptor per ButtonMode. Each entry wraps
 * a callback that acts on the Calculator, and the descriptor goes to the button through
 * setDescriptor and the base class's bindButton. Key texts come from LabelProvider, installed in
 * the constructor, and its shift and alpha slots mirror the modes bound here. The two hook
 * overrides handle only their own button ids and pass every other button to the base handler.
 */
package casio.keyboard2;

import android.view.View;

import com.solriria.calc.casio.office.R;

import casio.calc.core.ui.Calculator;
import casio.calc.operator.OperatorFactory2;
import casio.g.d.token.TokenFactory;
import casio.parser.token.Token;
import casio.keyboard.BaseKeyboardFragment;
import casio.keyboard.KeyboardController;
import casio.calc.util.ViewRenderer;
import casio.expression.eval.number.NumberBase;
import casio.expression.operator.BitwiseOperators;
import casio.expression.eval.number.OperatorTable.BitWidth;
import casio.view.button.MultiButton;
import casio.t.button.ButtonDescriptor;
import casio.t.button.ButtonMode;
import casio.t.button.MultiButtonDescriptor;

import java.io.FileOutputStream;
import java.nio.FloatBuffer;

/**
 * Every callback looks up the calculator through getCalculator when the key is pressed, not when
 * it is bound.
 */
public class BitButtonBinder extends ButtonHandlerBase {
    public FileOutputStream outputStream;
    private VirtualMachineError machineError;

    /**
     * Sets the inherited labelSource after the base constructor has run, so LabelProvider supplies
     * the key texts, e.g. "8bit" in the shift slot of btn_one.
     */
    public BitButtonBinder(final BaseKeyboardFragment fragment) {
        super(fragment);
        labelSource = new LabelProvider();
    }

    private FloatBuffer floatBuffer() {
        return null;
    }

    /** The controller of this keyboard, seen as the calculator it is. */
    public Calculator getCalculator() {
        // The cast throws ClassCastException if the base controller is not a Calculator. It calls
        // super.getController rather than the override below, so the two methods do not recurse
        // into each other.
        return (Calculator) super.getController();
    }

    /**
     * Callers asking for the generic controller get the same object, cast to Calculator on every
     * call.
     */
    @Override
    public KeyboardController getController() {
        return getCalculator();
    }

    @Override
    protected void bindTertiaryKeys(MultiButton button) {
        if (button != null && button.getId() == R.id.btn_frac) {
            // x^, x² and x³, as LabelProvider labels the key
            MultiButtonDescriptor powers = new MultiButtonDescriptor();
            // A null exponent inserts only the power operator; SHIFT and ALPHA insert it followed
            // by the token 2 or 3.
            powers.addButton(new ButtonDescriptor(ButtonMode.NORMAL, (data, v) -> power(null)));
            powers.addButton(new ButtonDescriptor(ButtonMode.SHIFT, (data, v) -> power(TokenFactory.createTwo())));
            powers.addButton(new ButtonDescriptor(ButtonMode.ALPHA, (data, v) -> power(TokenFactory.createThree())));
            button.setDescriptor(powers);
            bindButton(button);
            return;
        }
        // Null buttons and every id other than btn_frac and btn_power go to the base binding; the
        // null test keeps getId off a null button.
        if (button == null || button.getId() != R.id.btn_power) {
            super.bindTertiaryKeys(button);
            return;
        }
        // HEX; DEC, OCT and BIN reach the calculator through the natural keys' actions.
        MultiButtonDescriptor buttonDescriptor = new MultiButtonDescriptor();
        // Only a NORMAL entry is added to this key's descriptor.
        buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object params, View view) {
                getCalculator().setNumberBase(NumberBase.HEXADECIMAL);
                return false;
            }
        }));
        button.setDescriptor(buttonDescriptor);
        bindButton(button);
    }

    /**
     * Inserts the operator before the exponent so the token follows it; e.g. SHIFT on btn_frac
     * inserts the power operator, then 2. Returns false in every case, like the other insert
     * callbacks.
     */
    private Boolean power(Token exponent) {
        getCalculator().insert(OperatorFactory2.powerOperator());
        if (exponent != null) getCalculator().insert(exponent);
        return false;
    }

    /**
     * Handles only btn_defined_integrate and btn_reciprocal, giving each a NORMAL and a SHIFT
     * bitwise operator; all other buttons go to the base class.
     */
    @Override
    protected void bindSecondaryKeys(MultiButton button) {
        if (button == null || (button.getId() != R.id.btn_defined_integrate && button.getId() != R.id.btn_reciprocal)) {
            super.bindSecondaryKeys(button);
            return;
        }
        // OR and NOR, XOR and XNOR, as LabelProvider labels them.
        final boolean or = button.getId() == R.id.btn_defined_integrate;
        MultiButtonDescriptor buttonDescriptor = new MultiButtonDescriptor();
        buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object params, View view) {
                getCalculator().insert(or ? BitwiseOperators.orOperator() : BitwiseOperators.xorOperator());
                return false;
            }
        }));
        buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer() {
            @Override
            public Boolean render(Object params, View view) {
                getCalculator().insert(or ? BitwiseOperators.norOperator() : BitwiseOperators.xnorOperator());
                return false;
            }
        }));
        button.setDescriptor(buttonDescriptor);
        bindButton(button);
    }

    /**
     * Gives btn_sqrt three modes (square root, cube root and surd input), matching LabelProvider's
     * drawable, cbrt and surd labels.
     */
    @Override
    protected void bindSqrt(View view) {
        MultiButtonDescriptor buttonDescriptor = new MultiButtonDescriptor();
        buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object params, View view) {
                getCalculator().inputSqrt();
                return false;
            }
        }));
        buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer() {
            @Override
            public Boolean render(Object params, View view) {
                getCalculator().inputCbrt();
                return false;
            }
        }));
        buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.ALPHA, new ViewRenderer() {
            @Override
            public Boolean render(Object params, View view) {
                getCalculator().inputSurd();
                return false;
            }
        }));

        // The descriptor is built first but applied only when the view contains btn_sqrt. The cast
        // throws if that id names a view that is not a MultiButton.
        MultiButton button = (MultiButton) view.findViewById(R.id.btn_sqrt);
        if (button != null) {
            button.setDescriptor(buttonDescriptor);
            bindButton(button);
        }
    }

    /**
     * Replaces the key's descriptor with two entries, NORMAL and SHIFT. The NORMAL callback
     * returns the calculator's own Boolean instead of false.
     */
    @Override
    protected void rebindSqrt(MultiButton button) {
        if (button != null) {
            MultiButtonDescriptor buttonDescriptor = new MultiButtonDescriptor();
            buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
                @Override
                public Boolean render(Object params, View view) {
                    Calculator calculator = getCalculator();
                    return calculator.rebindSqrtNormal();
                }
            }));
            buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer() {
                @Override
                public Boolean render(Object params, View view) {
                    getCalculator().rebindSqrtShift();
                    return false;
                }
            }));
            button.setDescriptor(buttonDescriptor);
            bindButton(button);
        }
    }

    protected NoSuchMethodError methodError() {
        return null;
    }

    /**
     * NORMAL enters digit one; SHIFT sets an 8-bit width and returns the result of setBitWidth,
     * matching the "8bit" shift label.
     */
    @Override
    protected void bindOne(View view) {

        MultiButtonDescriptor buttonDescriptor = new MultiButtonDescriptor();
        buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object params, View view) {
                getCalculator().inputOne();
                return false;
            }
        }));
        buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer() {
            @Override
            public Boolean render(Object params, View view) {
                Calculator calculator = getCalculator();
                return calculator.setBitWidth(BitWidth.BIT_8);
            }
        }));

        // If the view has no btn_one, the key stays unbound and no error is raised.
        MultiButton button = (MultiButton) view.findViewById(R.id.btn_one);
        if (button != null) {
            button.setDescriptor(buttonDescriptor);
            bindButton(button);
        }
    }

    /**
     * Same pattern as rebindSqrt: NORMAL returns the result of rebindOneNormal, and SHIFT calls
     * rebindOneShift and returns false.
     */
    @Override
    protected void rebindOne(final MultiButton button) {
        if (button != null) {
            MultiButtonDescriptor buttonDescriptor = new MultiButtonDescriptor();
            buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
                @Override
                public Boolean render(Object params, View view) {
                    return getCalculator().rebindOneNormal();
                }
            }));
            buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer() {
                @Override
                public Boolean render(Object params, View view) {
                    getCalculator().rebindOneShift();
                    return false;
                }
            }));
            button.setDescriptor(buttonDescriptor);
            bindButton(button);
        }
    }

    /**
     * NORMAL enters digit two; the second entry, registered under ButtonMode.COMPLEX, sets a
     * 16-bit width and returns the result of setBitWidth.
     */
    @Override
    protected void bindTwo(View view) {

        MultiButtonDescriptor buttonDescriptor = new MultiButtonDescriptor();
        buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object params, View view) {
                getCalculator().inputTwo();
                return false;
            }
        }));
        buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.COMPLEX, new ViewRenderer() {
            @Override
            public Boolean render(Object params, View view) {
                Calculator calculator = getCalculator();
                return calculator.setBitWidth(BitWidth.BIT_16);
            }
        }));

        MultiButton button = (MultiButton) view.findViewById(R.id.btn_two);
        if (button != null) {
            button.setDescriptor(buttonDescriptor);
            bindButton(button);
        }
    }

    /**
     * Same two-entry rebind as rebindOne, using the calculator's rebindTwo methods.
     */
    @Override
    protected void rebindTwo(final MultiButton button) {
        if (button != null) {
            MultiButtonDescriptor buttonDescriptor = new MultiButtonDescriptor();
            buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
                @Override
                public Boolean render(Object params, View view) {
                    return getCalculator().rebindTwoNormal();
                }
            }));
            buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer() {
                @Override
                public Boolean render(Object params, View view) {
                    getCalculator().rebindTwoShift();
                    return false;
                }
            }));
            button.setDescriptor(buttonDescriptor);
            bindButton(button);
        }
    }

    /**
     * NORMAL enters digit three; SHIFT sets a 32-bit width and returns the result of setBitWidth.
     */
    @Override
    protected void bindThree(View view) {

        MultiButtonDescriptor buttonDescriptor = new MultiButtonDescriptor();
        buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object params, View view) {
                getCalculator().inputThree();
                return false;
            }
        }));
        buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer() {
            @Override
            public Boolean render(Object params, View view) {
                Calculator calculator = getCalculator();
                return calculator.setBitWidth(BitWidth.BIT_32);
            }
        }));

        MultiButton button = (MultiButton) view.findViewById(R.id.btn_three);
        if (button != null) {
            button.setDescriptor(buttonDescriptor);
            bindButton(button);
        }
    }

    /**
     * Sets only a NORMAL entry, which returns the result of rebindThreeNormal; no SHIFT action is
     * bound on rebind.
     */
    @Override
    protected void rebindThree(final MultiButton button) {
        if (button != null) {
            MultiButtonDescriptor buttonDescriptor = new MultiButtonDescriptor();
            buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
                @Override
                public Boolean render(Object params, View view) {
                    return getCalculator().rebindThreeNormal();
                }
            }));
            button.setDescriptor(buttonDescriptor);
            bindButton(button);
        }
    }

    /**
     * NORMAL enters digit four; SHIFT sets a 64-bit width, the widest of the four widths on keys
     * one to four.
     */
    @Override
    protected void bindFour(View view) {

        MultiButtonDescriptor buttonDescriptor = new MultiButtonDescriptor();
        buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
            @Override
            public Boolean render(Object params, View view) {
                getCalculator().inputFour();
                return false;
            }
        }));
        buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer() {
            @Override
            public Boolean render(Object params, View view) {
                Calculator calculator = getCalculator();
                return calculator.setBitWidth(BitWidth.BIT_64);
            }
        }));

        MultiButton button = (MultiButton) view.findViewById(R.id.btn_four);
        if (button != null) {
            button.setDescriptor(buttonDescriptor);
            bindButton(button);
        }
    }
}
