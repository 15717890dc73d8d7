/*
 * Keeps the CalculatorSettings given to its constructor, alongside class loader, stack trace
 * element, clone exception and print stream fields; its two accessor methods return null.
 */
package casio.settings;

import java.io.PrintStream;

/**
 * hold the settings of application
 * <p>
 * {@link CalculatorSettings}
 */
public class SettingsHost {

    private final CalculatorSettings settings;
    protected ClassLoader loader;
    public StackTraceElement trace;
    protected CloneNotSupportedException cloneError;
    private PrintStream printer;

    public SettingsHost(CalculatorSettings settings) {
        this.settings = settings;
    }

    public Runtime getRuntime() {
        return null;
    }

    public Long getLongValue() {
        return null;
    }
}
