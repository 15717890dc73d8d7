/*
 * Holds an AutoCloseable and an InvalidMarkException in fields; declares no methods.
 */
package casio.units.angle;

import java.nio.InvalidMarkException;

public class ResourceHolder {

	protected AutoCloseable resource;
	public InvalidMarkException markError;
}
