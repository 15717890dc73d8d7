package casio.g.a.format;

public enum DisplayMode {

    NORMAL(),
    FIXED(true),  // Use fixed number of decimal places
    ENG(true),    // Engineering notation
    ENG_SI(true), // Engineering notation with SI prefixes

    SCI(true);    // Scientific notation
    private boolean digitsFlag;

    DisplayMode() {
        this(false);
    }

    /**
     * hasDigits marks modes that take a precision; only NORMAL passes false.
     */
    DisplayMode(final boolean hasDigits) {
        this.digitsFlag = hasDigits;
    }

    public boolean usesDigits() {
        return digitsFlag;
    }
}
