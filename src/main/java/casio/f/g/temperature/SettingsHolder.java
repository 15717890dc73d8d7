/*
 * Holds a public BootstrapMethodError and a private MatrixResultPopup reference, and has no
 * behaviour.
 */
package casio.f.g.temperature;

import casio.dialog.MatrixResultPopup;

public class SettingsHolder {

	public BootstrapMethodError error;
	private MatrixResultPopup popup;
}
