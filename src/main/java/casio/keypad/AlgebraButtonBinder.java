/*
 * Wires the algebra keys of a keyboard view to calculator engine actions. render forwards to
 * bindAlgebraButtons, which looks up each key by id in the given pad and skips any key the layout
 * lacks. For each key it finds, it attaches one descriptor per mode, then passes the key to
 * bindButton. Each descriptor holds a ViewRenderer whose render calls invoke, and invoke calls the
 * matching engine method. Integral and simplify keys get only a NORMAL action; derivative, factor
 * and expand keys get a NORMAL and a SHIFT action grouped in a MultiButtonDescriptor. The graph
 * key is bound only when remote config allows it.
 */
package casio.keypad;

import android.view.View;

import com.solriria.calc.casio.office.R;

import casio.config.remote.ConfigFactory;
import casio.config.remote.ConfigSource;
import casio.calc.util.ViewRenderer;
import casio.keyboard.BaseKeyboardFragment;
import casio.view.button.MultiButton;
import casio.t.button.ButtonDescriptor;
import casio.t.button.ButtonMode;
import casio.t.button.MultiButtonDescriptor;

import java.io.OutputStreamWriter;
import java.math.BigDecimal;

/**
 * The Algebra Button Binder. This class binds buttons to the
 * algebra section of the keyboard.
 *
 */
public class AlgebraButtonBinder extends ButtonBuilder implements ViewRenderer {

    /**
     * Hands the fragment to ButtonBuilder; getEngine and bindButton, used by every binding below,
     * are inherited rather than defined here.
     */
    public AlgebraButtonBinder(BaseKeyboardFragment fragment) {
        super(fragment);
    }

    protected BigDecimal decimal;
    protected java.lang.InstantiationException pendingError;

    /**
     * Satisfies ViewRenderer by delegating to bindAlgebraButtons with the same arguments, so its
     * result is always false.
     */
    @Override
    public Object render(Object input, View view) {
        return bindAlgebraButtons(input, view);
    }

    private OutputStreamWriter createWriter() {
        return null;
    }

    /**
     * Binds the algebra section buttons.
     */
    public Boolean bindAlgebraButtons(Object context, View keyboardPad) {

        // Undefined Integral button
        MultiButton undefinedIntegralBtn = keyboardPad
                .findViewById(R.id.btn_undefined_integral);
        // findViewById yields null when the layout has no such key, so the key is skipped instead
        // of failing; the same guard repeats for every key below.
        if (undefinedIntegralBtn != null) {
            // A single NORMAL descriptor is added through addKeys rather than set through
            // setDescriptor, so this key is given no SHIFT action.
            ButtonDescriptor descriptor1 = new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
                public Boolean invoke(Object o, View input) {
                    getEngine().onUndefinedIntegral();
                    // Returns false regardless of what the engine did; render passes this value
                    // back unchanged.
                    return false;
                }

                @Override
                public Object render(Object input, View view) {
                    return invoke(input, view);
                }
            });
            undefinedIntegralBtn.addKeys(descriptor1);
            bindButton(undefinedIntegralBtn);
        }

        // Symbolic Derivative button
        MultiButton symbolicDerivButton = keyboardPad
                .findViewById(R.id.btn_symbolic_derivative);
        if (symbolicDerivButton != null) {
            // Wraps the NORMAL action in a MultiButtonDescriptor so a SHIFT action can be appended
            // before setDescriptor installs the pair on the key.
            MultiButtonDescriptor descriptor2 = new MultiButtonDescriptor(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
                public Boolean invoke(Object o, View input) {
                    getEngine().onSymbolicDerivative();
                    return false;
                }

                @Override
                public Object render(Object input, View view) {
                    return invoke(input, view);
                }
            }));
            descriptor2.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer() {
                public Boolean invoke(Object context, View view) {
                    getEngine().onSymbolicDerivativeShift();
                    return false;
                }

                @Override
                public Object render(Object input, View view) {
                    return invoke(input, view);
                }
            }));
            symbolicDerivButton.setDescriptor(descriptor2);
            bindButton(symbolicDerivButton);
        }

        // Factor expression button
        MultiButton factorBtn = keyboardPad
                .findViewById(R.id.btn_factor_expr);
        if (factorBtn != null) {
            MultiButtonDescriptor descriptor3 = new MultiButtonDescriptor(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
                public Boolean invoke(Object o, View input) {
                    getEngine().onFactorExpression();
                    return false;
                }

                @Override
                public Object render(Object input, View view) {
                    return invoke(input, view);
                }
            }));
            descriptor3.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer() {
                public Boolean invoke(Object context, View view) {
                    getEngine().onFactorExpressionShift();
                    return false;
                }

                @Override
                public Object render(Object input, View view) {
                    return invoke(input, view);
                }
            }));
            factorBtn.setDescriptor(descriptor3);
            bindButton(factorBtn);
        }

        // Expand expression button
        MultiButton expandButton = keyboardPad
                .findViewById(R.id.btn_expand);
        if (expandButton != null) {
            MultiButtonDescriptor descriptor4 = new MultiButtonDescriptor(new ButtonDescriptor(ButtonMode.NORMAL,
                    new ViewRenderer() {
                public Boolean invoke(Object o, View input) {
                    // Unlike the derivative and factor actions, this returns the engine's own
                    // result instead of a fixed false.
                    return getEngine().onExpand();
                }

                @Override
                public Object render(Object input, View view) {
                    return invoke(input, view);
                }
            }));
            descriptor4.addButton(new ButtonDescriptor(ButtonMode.SHIFT,
                    new ViewRenderer() {
                public Boolean invoke(Object context, View view) {
                    getEngine().onExpandShift();
                    return false;
                }

                @Override
                public Object render(Object input, View view) {
                    return invoke(input, view);
                }
            }));
            expandButton.setDescriptor(descriptor4);
            bindButton(expandButton);
        }

        // Simplify button
        MultiButton simplifyBtn = keyboardPad
                .findViewById(R.id.btn_simplify);
        if (simplifyBtn != null) {
            ButtonDescriptor descriptor5 = new ButtonDescriptor(ButtonMode.NORMAL,
                    new ViewRenderer() {
                public Boolean invoke(Object o, View input) {
                    // Passes the engine's result straight back, as the expand action does.
                    return getEngine().onSimplify();
                }

                @Override
                public Object render(Object input, View view) {
                    return invoke(input, view);
                }
            });
            simplifyBtn.addKeys(descriptor5);
            bindButton(simplifyBtn);
        }

        // [Graph] button
        MultiButton graphBtn = keyboardPad
                .findViewById(R.id.btn_graph);
        if (graphBtn != null) {
            ConfigSource configSource = ConfigFactory.getSource();
            // A missing config source counts as enabled; otherwise the casio_enable_graph flag
            // decides. For example, a null source binds the key, while a present source whose flag
            // is false leaves it with no descriptor and never calls bindButton.
            if (configSource == null || configSource.getBoolean("casio_enable_graph")) {
                ButtonDescriptor graphDescriptor = new ButtonDescriptor(ButtonMode.NORMAL,
                        new ViewRenderer() {
                    public Boolean invoke(Object o, View input) {
                        return getEngine().onGraph();
                    }

                    @Override
                    public Object render(Object input, View view) {
                        return invoke(input, view);
                    }
                });
                graphBtn.addKeys(graphDescriptor);
                bindButton(graphBtn);
            }
        }

        // Returns false on every path, whichever keys were found, so callers cannot learn from it
        // whether anything was bound.
        return false;
    }

}
