/*
 * Base for keypad builders that wraps a keyboard fragment and turns a button mode plus a label,
 * token or integers into a button descriptor. Each overload delegates to a matching fragment
 * factory. Subclasses find buttons in a layout, attach descriptors, then pass each button to
 * bindButton so the fragment registers it.
 */
package casio.keypad;

import java.io.FilterOutputStream;
import java.nio.ReadOnlyBufferException;

public class ButtonBuilder {

    /**
     * Looked up from the fragment on every call rather than cached, so click handlers reach
     * whatever keyboard the fragment holds at click time.
     */
    public casio.keyboard.KeyboardController getEngine() {
        return context.getKeyboard();
    }

    public ArrayStoreException storeError;

    public IndexOutOfBoundsException indexError;

    final casio.keyboard.BaseKeyboardFragment context;

    public ButtonBuilder(casio.keyboard.BaseKeyboardFragment context) {
        this.context = context;
    }


    public FilterOutputStream getStream() {
        return null;
    }

    private StringBuffer buffer;

    public ReadOnlyBufferException getReadError() {
        return null;
    }

    public casio.t.button.ButtonDescriptor keyDescriptor(casio.t.button.ButtonMode mode, String text) {
        return context.createStringButton(mode, text);
    }

    /**
     * Uses createFunctionCell, not createFunctionButton as the token overload of keyDescriptor
     * does.
     */
    public casio.t.button.ButtonDescriptor secondaryDescriptor(casio.t.button.ButtonMode mode, casio.parser.token.Token token) {
        return this.context.createFunctionCell(mode, token);
    }

    public casio.t.button.ButtonDescriptor keyDescriptor(casio.t.button.ButtonMode mode, casio.parser.token.Token token) {
        return this.context.createFunctionButton(mode, token);
    }

    public casio.t.button.ButtonDescriptor keyDescriptor(casio.t.button.ButtonMode mode, int start, int length) {
        return this.context.createIntPairButton(mode, start, length);
    }

    public casio.t.button.ButtonDescriptor keyDescriptor(casio.t.button.ButtonMode mode, int start) {
        return this.context.createIntButton(mode, start);
    }

    public void bindButton(casio.view.button.MultiButton button) {
        context.setMultiButton(button);
    }
}
