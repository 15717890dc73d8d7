/*
 * Wires the single function-list button of a keypad view so that a normal press opens the
 * keyboard's function list. render forwards to bindFunctionButtons, which delegates to
 * bindFunctionList and then returns true regardless of whether the button was found.
 */
package casio.keypad;

import android.view.View;

import casio.calc.util.ViewRenderer;
import casio.view.button.MultiButton;
import casio.t.button.ButtonDescriptor;
import casio.t.button.ButtonMode;
import casio.t.button.MultiButtonDescriptor;

import com.solriria.calc.casio.office.R;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;

public class FunctionListButtons extends ButtonBuilder implements ViewRenderer {

    protected IndexOutOfBoundsException boundsError;

    public FunctionListButtons(casio.keyboard.BaseKeyboardFragment context) {
        super(context);
    }

    /**
     * Expects a non-null view, since findViewById is called on it with no null check; a layout
     * without btn_func_list leaves nothing bound.
     */
    private void bindFunctionList(View view) {
        MultiButton functionButton = (MultiButton) view.findViewById(R.id.btn_func_list);
        if (functionButton != null) {

            // The descriptor holds only a NORMAL entry, so shift and alpha presses get no action
            // from this method.
            functionButton.setDescriptor(new MultiButtonDescriptor(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
                @Override
                public Object render(Object context, View view) {
                    return onClick(context, view);
                }

                public Boolean onClick(Object context, View view) {
                    getEngine().showFunctionList();
                    return false;
                }
            })));
            bindButton(functionButton);

        }

    }

    public Boolean bindFunctionButtons(Object context, View view) {
        bindFunctionList(view);
        return true;
    }

    @Override
    public Object render(Object context, View view) {
        return bindFunctionButtons(context, view);
    }

    public FileInputStream input;
    protected DataInputStream openInput(){ return null;}
    private Process startProcess(){ return null;}
    protected ByteArrayOutputStream createBuffer(){ return null;}
    public Thread startThread(){ return null;}

}
