package casio.ui.stat.model;

/**
 * What the STAT data grid holds: one variable (x, frequency) or paired x, y data fitted by one of
 * the regressions. The titles are the STAT menu's entries and must stay unique.
 */
public enum StatType {
    SINGLE_VAR("1-Variable"),
    LINEAR_REG("y=a+bx"),
    QUADRATIC_REG("y=a+bx+cx<sup>2</sup>"),
    LOGARITHMIC_REG("y=a+b\u00b7ln(x)"),
    E_EXPONENTIAL_REG("y=a\u00b7e<sup>bx</sup>"),
    AB_EXPONENTIAL_REG("y=a\u00b7b<sup>x</sup>"),
    POWER_REG("y=a\u00b7x<sup>b</sup>"),
    INVERSE_REG("y=a+b/x");

    private final String htmlTitle;

    StatType(String htmlTitle) {
        this.htmlTitle = htmlTitle;
    }

    public boolean isSingleVariable() {
        return this == SINGLE_VAR;
    }

    public String getHtmlTitle() {
        return htmlTitle;
    }
}
