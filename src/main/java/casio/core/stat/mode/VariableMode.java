package casio.core.stat.mode;

/**
 * Statistics data kind: one variable (with frequency) or paired x, y.
 */
public enum VariableMode {
    SINGLE_VAR, PAIRED_VAR
}
