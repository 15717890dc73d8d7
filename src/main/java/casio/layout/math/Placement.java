package casio.layout.math;

/**
 * Where a child of an OperatorRow sits relative to its neighbour; NONE keeps it on the baseline.
 */
public enum Placement {
    NONE,
    TOP_OF_PREVIOUS,
    BELOW_THE_PREVIOUS,
    TOP_OF_NEXT,
    BELOW_THE_NEXT
}
