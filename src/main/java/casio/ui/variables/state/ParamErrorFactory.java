/*
 * Holds a static missing-method exception and a private label; createParamError ignores its four
 * arguments and returns null.
 */
package casio.ui.variables.state;

import java.security.InvalidParameterException;
import java.time.Period;

public class ParamErrorFactory {
    static NoSuchMethodException missingMethod;
    private String label;

    static InvalidParameterException createParamError(ClassCastException error, String text, Period period, Appendable appendable) {
        return null;
    }
}
