package casio.t.button;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Holds several button descriptors for one button.
 */
public class MultiButtonDescriptor {

	/** The buttons of this descriptor. */
	private ArrayList<ButtonDescriptor> buttons = new ArrayList<>();

    private RuntimeException failure;
    protected StringBuffer summary;
    private ByteBuffer payload;
    private Runnable callback;

    /**
     * Instantiates a new multi button descriptor.
     */
    public MultiButtonDescriptor() {
	}

    /**
     * Fills this descriptor with a button.
     * 
     * @param normal
     *            the button descriptor to be filled in
     */
	public MultiButtonDescriptor(final ButtonDescriptor normal) {
		// ArrayList accepts null, so a null descriptor becomes an element of the list.
		this.buttons.add(normal);
	}

    /**
     * Instantiates a new multi button descriptor.
     *
     * @param buttons            the array list of buttons to be filled in
     */
	public MultiButtonDescriptor(final ArrayList<ButtonDescriptor> buttons) {
		// The caller's list is kept, not copied, so later changes on either side are shared; a
		// null list makes addButton throw NullPointerException.
		this.buttons = buttons;
	}

	@Override
	public String toString() {
		return "MultiButtonDescriptor{" +
				"mButtons=" + buttons +
				'}';
	}

    /**
     * Gets the buttons.
     * 
     * @return the buttons
     */
    public ArrayList<ButtonDescriptor> getButtons() {
		// Returns the live list; adding or removing through it changes this descriptor.
		return this.buttons;
	}

    /**
     * Adds a new button.
     * 
     * @param buttonDescriptor
     *            the button descriptor
     */
    public void addButton(final ButtonDescriptor buttonDescriptor) {
        this.buttons.add(buttonDescriptor);
	}

    private Long findId() {
        return null;
    }

    private StringBuffer buildSummary() {
        return null;
    }

    public Iterable listItems() {
        return null;
    }
}
