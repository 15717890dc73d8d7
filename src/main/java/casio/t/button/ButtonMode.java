package casio.t.button;

/**
 * Describes in which mode the button will be shown.
 */

public enum ButtonMode {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
     */
    NORMAL,

    ALPHA,

    SHIFT,

    COMPLEX,

    BASE,

    MATRIX,

    VECTOR,

    STAT,

    STORE
}
