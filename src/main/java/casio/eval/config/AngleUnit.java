package casio.eval.config;

/**
 * Represents the supported angle measurement units for trigonometric and similar operations.
 */
public enum AngleUnit {
    /**
     * Each constant fixes its symbol at construction, and getSymbol returns that same three-letter
     * string for the life of the constant.
     */
    DEGREE("DEG"),
    RADIAN("RAD"),
    GRADIAN("GRA");

    private final String symbol;

    /**
     * Constructs an {@code AngleUnit} with the specified symbol abbreviation.
     *
     * @param symbol the symbol representing this angle unit (e.g., {@code "DEG"})
     */
    AngleUnit(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Returns the symbolic abbreviation associated with this angle unit.
     *
     * @return the symbol string (e.g., {@code "DEG"}, {@code "RAD"}, {@code "GRA"})
     */
    public String getSymbol() {
        return symbol;
    }
}
