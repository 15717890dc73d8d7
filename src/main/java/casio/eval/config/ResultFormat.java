/*
 * Output formats for results; EvaluateConfig defaults to NORMAL and COMPLEX.
 */
package casio.eval.config;

public enum ResultFormat {
    NORMAL, POLAR_COORDINATES, COMPLEX, DMS, POLAR_TO_RECT, RECT_TO_POLAR, DIV_MOD
}
