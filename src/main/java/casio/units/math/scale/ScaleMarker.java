/*
 * An empty public class with no fields or methods.
 */
package casio.units.math.scale;

public class ScaleMarker
{
	
}
