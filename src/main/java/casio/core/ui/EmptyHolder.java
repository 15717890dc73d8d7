/*
 * Declares a stateless class with a no-argument constructor that does nothing.
 */
package casio.core.ui;

public class EmptyHolder {
	public EmptyHolder() {

	}

}
