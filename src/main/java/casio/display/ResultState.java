/*
 * Lists four result states: normal, set value, evaluation result and solve result.
 */
package casio.display;

public enum ResultState {
    NORMAL,

    SET_VALUE,

    EVAL_RESULT,

    SOLVE_RESULT
}
