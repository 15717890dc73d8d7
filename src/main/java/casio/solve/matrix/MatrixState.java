/*
 * Empty class with no fields or methods beyond the default constructor.
 */
package casio.solve.matrix;

public class MatrixState {
}
