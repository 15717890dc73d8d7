package casio.layout.math;

/**
 * Debug switches that show the hidden bracket tokens in the display.
 */
public class DisplayFlags {
    public static boolean showHiddenBrackets = false;
    public static boolean showTermBrackets = false;
}
