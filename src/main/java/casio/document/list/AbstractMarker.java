/*
 * An empty abstract class with no members, visible only inside this package.
 */
package casio.document.list;

abstract class AbstractMarker {
}
