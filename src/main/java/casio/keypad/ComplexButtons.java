/*
 * Attaches Conjugate, Re, Im and gamma key behaviour to buttons found in an inflated keypad view.
 * render forwards to bindComplexButtons, which looks up each button by id and skips any id the
 * layout lacks. It attaches per-mode descriptors built through the inherited factories and
 * registers each found button with the fragment. The gamma button's shift and alpha modes run
 * keyboard actions at click time instead of inserting text.
 */
package casio.keypad;

import android.view.View;

import casio.calc.util.ViewRenderer;
import casio.view.button.MultiButton;
import casio.t.button.ButtonDescriptor;
import casio.t.button.ButtonMode;
import casio.t.button.MultiButtonDescriptor;

import com.solriria.calc.casio.office.R;

import java.io.InterruptedIOException;
import java.io.Writer;

public class ComplexButtons extends ButtonBuilder implements ViewRenderer {

    public Writer writer;
    public UnsupportedOperationException unsupportedError;

    public ComplexButtons(casio.keyboard.BaseKeyboardFragment context) {
        super(context);
    }

    /**
     * Returns false both when the view is null and after binding, so the result never signals
     * success.
     */
    public Boolean bindComplexButtons(Object context, View view) {

        if (view == null) return false;
        MultiButton conjugateButton = (MultiButton) view.findViewById(R.id.btn_conjugate);
        if (conjugateButton != null) {
            conjugateButton.addKeys(keyDescriptor(ButtonMode.NORMAL, "Conjugate"));
            conjugateButton.addKeys(keyDescriptor(ButtonMode.SHIFT, "Re"));
            conjugateButton.addKeys(keyDescriptor(ButtonMode.ALPHA, "Im"));
            bindButton(conjugateButton);
        }
        MultiButton gammaButton = (MultiButton) view.findViewById(R.id.btn_gamma);
        if (gammaButton != null) {
            // All three gamma modes go into one descriptor set applied with setDescriptor, whereas
            // the conjugate button gets its keys through separate addKeys calls.
            MultiButtonDescriptor buttonDescriptor = new MultiButtonDescriptor();
            buttonDescriptor.addButton(keyDescriptor(ButtonMode.NORMAL, "Gamma"));
            buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.ALPHA, new ViewRenderer() {
                @Override
                public Object render(Object context, View view) {
                    return onClick(context, view);
                }

                // Reaches the keyboard through getEngine at click time, then returns false as the
                // handler's result.
                public Boolean onClick(Object context, View view) {
                    getEngine().onGammaAlpha();
                    return false;
                }
            }));

            buttonDescriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new ViewRenderer() {
                @Override
                public Object render(Object context, View view) {
                    return onClick(context, view);
                }

                public Boolean onClick(Object context, View view) {
                    getEngine().onGammaShift();
                    return false;
                }
            }));
            gammaButton.setDescriptor(buttonDescriptor);
            bindButton(gammaButton);
        }

        return false;
    }


    @Override
    public Object render(Object context, View view) {
        return bindComplexButtons(context, view);
    }

    public InterruptedIOException getInterruptError() {
        return null;
    }

    private StringBuilder text;
}
