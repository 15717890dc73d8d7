/*
 * Empty final class visible only within its package.
 */
package casio.core.equation.solver;

final class Placeholder {
}
