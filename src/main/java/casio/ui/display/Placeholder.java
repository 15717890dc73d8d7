/*
 * Final, package-private class with no fields or methods.
 */
package casio.ui.display;

final class Placeholder {
}
