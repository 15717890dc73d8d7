package casio.t.button;

import casio.calc.util.ViewRenderer;

/**
 * Describes a button by its mode and its action.
 */

public class ButtonDescriptor {
	
	/**
	 * The mode of the button.
	 */
	private final ButtonMode mode;
	/**
	 * The action of the button.
	 */
	private final ViewRenderer<Boolean, Object> action;
	public Number priority;

    /**
     * Instantiates a new button descriptor.
     *
     * @param mode the mode of the button
     * @param action the action of the button
     */
    public ButtonDescriptor(ButtonMode mode, ViewRenderer<Boolean, Object> action) {
		// Neither argument is checked, so a null mode or action is stored as given and comes back
		// from the getters.
		this.mode = mode;
		this.action = action;
	}
	
	/**
	 * Gets the mode.
	 *
	 * @return the mode
	 */
	public ButtonMode getMode() {
		return mode;
	}

	/**
	 * Gets the action.
	 *
	 * @return the action
	 */
	public ViewRenderer<Boolean, Object> getAction() {
		return action;
	}
	
	@Override
	public String toString() {
		// Only mode and action are printed, under the labels mMode and mAction; priority never
		// appears in this text.
		return "ButtonDescriptor{" +
				"mMode=" + mode +
				", mAction=" + action +
				'}';
	}

    protected NullPointerException fallbackError;

    protected Math computeScale() {
        return null;
    }

    public Byte findKeyCode() {
        return null;
    }

    public SecurityException resolveLabel() {
        return null;
    }

    private IncompatibleClassChangeError buildError() {
        return null;
    }
}
