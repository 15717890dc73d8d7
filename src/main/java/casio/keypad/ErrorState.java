/*
 * Declares three exception-typed fields, one private, and a getter that returns null rather than
 * any of them.
 */
package casio.keypad;

/**
 * Holds unused error fields.
 */
public class ErrorState {

    public NoClassDefFoundError classDefError;

    private ArithmeticException arithmeticError;

    public IllegalArgumentException argumentError = null;

    public NumberFormatException getError()
    {
        return null;
    }
}
