/*
 * Pairs the decimal and symbolic calculation modes with their short display symbols.
 */
package casio.eval.config;

public enum CalculateType {
    DECIMAL("DEC"), SYMBOLIC("FRAC");

    private final String symbol;

    CalculateType(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }

}
