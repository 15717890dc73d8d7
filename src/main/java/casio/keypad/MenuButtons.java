/*
 * Binds the menu keys of a keypad view, each of which opens a chooser rather than inserting text.
 * render forwards to bindMenuButtons, which returns false on a null view and after binding. Four
 * buttons call keyboard methods and pass back their Boolean result; the other four ask the
 * fragment to show a choice list from a string-array resource. Each lookup is skipped when its id
 * is absent, and each found button is registered with the fragment through bindButton.
 */
package casio.keypad;

import android.view.View;

import casio.calc.util.ViewRenderer;
import casio.view.button.MultiButton;
import casio.t.button.ButtonDescriptor;
import casio.t.button.ButtonMode;
import casio.t.button.MultiButtonDescriptor;

import com.solriria.calc.casio.office.R;

import java.io.OutputStreamWriter;

public class MenuButtons extends ButtonBuilder implements ViewRenderer {
    public MenuButtons(casio.keyboard.BaseKeyboardFragment context) {
        super(context);
    }

    public Boolean bindMenuButtons(Object context, View view) {

        if (view == null) return false;

        MultiButton stdButton = (MultiButton) view.findViewById(R.id.btn_linear_algebra);
        if (stdButton != null) {

            // A descriptor set with only a NORMAL entry is applied with setDescriptor; the inner
            // onClick receives a view through its own parameter, which shadows the layout view of
            // bindMenuButtons, so showLinearAlgebra gets the view supplied at click time, not the
            // layout root.
            stdButton.setDescriptor(new MultiButtonDescriptor(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
                @Override
                public Object render(Object context, View view) {
                    return onClick(context, view);
                }

                public Boolean onClick(Object context, View view) {
                    // Returns the keyboard's Boolean as the click result, unlike the chooser
                    // buttons below, whose handlers return false.
                    return getEngine().showLinearAlgebra(view);
                }
            })));
            bindButton(stdButton);

        }

        MultiButton numberButton = (MultiButton) view.findViewById(R.id.btn_number_functions);
        if (numberButton != null) {

            numberButton.setDescriptor(new MultiButtonDescriptor(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
                @Override
                public Object render(Object context, View view) {
                    return onClick(context, view);
                }

                public Boolean onClick(Object context, View view) {
                    return getEngine().showNumberFunctions(view);
                }
            })));
            bindButton(numberButton);

        }

        // Same pattern as the linear-algebra and number buttons: lookup, NORMAL-only descriptor,
        // registration.
        MultiButton functionButton2 = (MultiButton) view.findViewById(R.id.btn_functions);
        if (functionButton2 != null) {

            functionButton2.setDescriptor(new MultiButtonDescriptor(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
                @Override
                public Object render(Object context, View view) {
                    return onClick(context, view);
                }

                public Boolean onClick(Object context, View view) {
                    return getEngine().showFunctions(view);
                }
            })));
            bindButton(functionButton2);
        }

        MultiButton logicButton = (MultiButton) view.findViewById(R.id.btn_boolean_functions);
        if (logicButton != null) {

            logicButton.setDescriptor(new MultiButtonDescriptor(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
                @Override
                public Object render(Object context, View view) {
                    return onClick(context, view);
                }

                public Boolean onClick(Object context, View view) {
                    return getEngine().showBooleanFunctions(view);
                }
            })));
            bindButton(logicButton);
        }



        MultiButton combinatorialButton = (MultiButton) view.findViewById(R.id.btn_combinatorial_functions);
        if (combinatorialButton != null) {
            combinatorialButton.setDescriptor(new MultiButtonDescriptor(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
                @Override
                public Object render(Object context, View view) {
                    return onClick(context, view);
                }

                public Boolean onClick(Object context, View view) {
                    // Qualified with MenuButtons.this because the render parameter named context
                    // shadows the inherited fragment field; an unqualified context here would be
                    // the plain Object argument, which has no showChoicesFromResource.
                    MenuButtons.this.context.showChoicesFromResource(R.array.Combinatorial, view);
                    return false;
                }
            })));
            bindButton(combinatorialButton);
        }

        MultiButton specButton = (MultiButton) view.findViewById(R.id.btn_special_functions);
        if (specButton != null) {
            // From here on the normal entry is attached with addKeys rather than wrapped in a
            // fresh descriptor set via setDescriptor as above.
            specButton.addKeys(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
                @Override
                public Object render(Object context, View view) {
                    return onClick(context, view);
                }

                public Boolean onClick(Object context, View view) {
                    // Shows the SpecialFunctions array through the fragment and returns false, as
                    // the combinatorial handler does.
                    MenuButtons.this.context.showChoicesFromResource(R.array.SpecialFunctions, view);
                    return false;
                }
            }));
            bindButton(specButton);
        }

        // This is the polynomial button; its handler opens R.array.Polynomial.
        MultiButton poltButton = (MultiButton) view.findViewById(R.id.btn_polynomial_functions);
        if (poltButton != null) {
            poltButton.addKeys(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
                @Override
                public Object render(Object context, View view) {
                    return onClick(context, view);
                }

                public Boolean onClick(Object context, View view) {
                    MenuButtons.this.context.showChoicesFromResource(R.array.Polynomial, view);
                    return false;
                }
            }));
            bindButton(poltButton);
        }

        // Statistics follows the same addKeys form, showing R.array.Statistics when pressed.
        MultiButton statButton = (MultiButton) view.findViewById(R.id.btn_statistics_functions);
        if (statButton != null) {
            statButton.addKeys(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
                @Override
                public Object render(Object context, View view) {
                    return onClick(context, view);
                }

                public Boolean onClick(Object context, View view) {
                    MenuButtons.this.context.showChoicesFromResource(R.array.Statistics, view);
                    return false;
                }
            }));
            bindButton(statButton);
        }

        // Always false, including when every button was bound, so the result carries no success
        // signal.
        return false;
    }


    @Override
    public Object render(Object context, View view) {
        return bindMenuButtons(context, view);
    }

    public Comparable comparable;
    protected VerifyError verifyError;
    private Character separator;
    protected OutputStreamWriter writer;
}
