/*
 * Declares an empty final class, visible only within its package, that has no fields or methods.
 */
package casio.expr.model;

final class NodeMarker {
}
