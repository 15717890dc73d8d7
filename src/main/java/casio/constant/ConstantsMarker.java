/*
 * Empty public class in the constant package with no members.
 */
package casio.constant;

public class ConstantsMarker {
}
