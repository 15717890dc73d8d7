package casio.view.button;

import casio.keyboard2.ButtonLabel;
import casio.t.button.ButtonDescriptor;
import casio.t.button.ButtonMode;
import casio.t.button.MultiButtonDescriptor;

/**
 * Interface for a button that can change state to type alphabets, shift, complex...
 */
public interface MultiButton {
    /**
     * Keys are kept in the order given; the implementation shown selects NORMAL keys as they are
     * added.
     */
    void addKeys(ButtonDescriptor... keys);

    void setKeyType(ButtonMode newKeyType);

    /** Perform current action */
    boolean isActive();

    /** Get the id of the button */
    int getId();

    /** Removes all keys and the selected key. */
    void clearKeys();

    void setButtonLabel(ButtonLabel label);

    void setDescriptor(MultiButtonDescriptor descriptor);

    /**
     * MultiButtonViewImpl ignores this value.
     */
    void setTextSizeScale(float newScale);
}
