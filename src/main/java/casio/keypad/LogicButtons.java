/*
 * Binds the logic keypad: six buttons each get operator tokens, constants or function names per
 * mode, then are registered with the fragment. render forwards to bindLogicButtons, which returns
 * false on a null view and also after binding. And and Or share their buttons with the ordering
 * comparisons, Xor with the equality tests, and Not with Max and Min.
 */
package casio.keypad;

import android.view.View;

import casio.g.d.symbol.ConstantFactory;
import casio.calc.operator.OperatorFactory;
import casio.calc.util.ViewRenderer;
import casio.view.button.MultiButton;
import casio.t.button.ButtonMode;

import com.solriria.calc.casio.office.R;

import java.io.FileOutputStream;
import java.io.StreamTokenizer;
import java.nio.MappedByteBuffer;

public class LogicButtons extends ButtonBuilder implements ViewRenderer {

    public LogicButtons(casio.keyboard.BaseKeyboardFragment context) {
        super(context);
    }

    public Boolean bindLogicButtons(Object context, View view) {
        if (view == null) return false;
        MultiButton andButton = (MultiButton) view.findViewById(R.id.btn_logic_and);
        if (andButton != null) {
            // Token overloads go to createFunctionButton; the comparison tokens come from the same
            // OperatorFactory as And and Or.
            andButton.addKeys(keyDescriptor(ButtonMode.NORMAL, OperatorFactory.createAnd()));
            andButton.addKeys(keyDescriptor(ButtonMode.SHIFT, OperatorFactory.createLess()));
            andButton.addKeys(keyDescriptor(ButtonMode.ALPHA, OperatorFactory.createLessEqual()));
            bindButton(andButton);
        }
        MultiButton orButton = (MultiButton) view.findViewById(R.id.btn_logic_or);
        if (orButton != null) {
            // Mirrors the And button: Or on normal, then greater and greater-or-equal on shift and
            // alpha, matching less and less-or-equal above.
            orButton.addKeys(keyDescriptor(ButtonMode.NORMAL, OperatorFactory.createOr()));
            orButton.addKeys(keyDescriptor(ButtonMode.SHIFT, OperatorFactory.createGreater()));
            orButton.addKeys(keyDescriptor(ButtonMode.ALPHA, OperatorFactory.createGreaterEqual()));
            bindButton(orButton);
        }

        MultiButton xorButton = (MultiButton) view.findViewById(R.id.btn_logic_xor);
        if (xorButton != null) {
            // Xor is inserted as a function, not as an operator token like And and Or.
            xorButton.addKeys(keyDescriptor(ButtonMode.NORMAL, "Xor"));
            xorButton.addKeys(keyDescriptor(ButtonMode.SHIFT, OperatorFactory.createEqual()));
            xorButton.addKeys(keyDescriptor(ButtonMode.ALPHA, OperatorFactory.createNotEqual()));
            bindButton(xorButton);
        }

        MultiButton notButton = (MultiButton) view.findViewById(R.id.btn_logic_not);
        if (notButton != null) {
            // Not alone goes through secondaryDescriptor, so its token reaches createFunctionCell
            // rather than createFunctionButton as the other operator tokens do.
            notButton.addKeys(secondaryDescriptor(ButtonMode.NORMAL, OperatorFactory.createNot()));
            notButton.addKeys(keyDescriptor(ButtonMode.SHIFT, "Max"));
            notButton.addKeys(keyDescriptor(ButtonMode.ALPHA, "Min"));
            bindButton(notButton);
        }

        MultiButton trueButton = (MultiButton) view.findViewById(R.id.btn_logic_true);
        if (trueButton != null) {
            // Constant keys get only normal and shift entries; with no alpha entry added, alpha on
            // the true and false buttons has nothing bound by this method.
            trueButton.addKeys(keyDescriptor(ButtonMode.NORMAL, ConstantFactory.constantTrue()));
            trueButton.addKeys(keyDescriptor(ButtonMode.SHIFT, "Positive"));
            bindButton(trueButton);
        }

        MultiButton falseButton = (MultiButton) view.findViewById(R.id.btn_logic_false);
        if (falseButton != null) {
            falseButton.addKeys(keyDescriptor(ButtonMode.NORMAL, ConstantFactory.constantFalse()));
            falseButton.addKeys(keyDescriptor(ButtonMode.SHIFT, "Negative"));
            bindButton(falseButton);
        }



        // Result is false whichever buttons were found, so callers cannot use it to detect a
        // missing layout.
        return false;
    }



    @Override
    public Object render(Object context, View view) {
        return bindLogicButtons(context, view);
    }

    public NoClassDefFoundError getClassError(){ return null;}
    private StringBuffer buffer;
    private FileOutputStream output;
    private StreamTokenizer createTokenizer(){ return null;}
    private MappedByteBuffer mappedBuffer;
}
