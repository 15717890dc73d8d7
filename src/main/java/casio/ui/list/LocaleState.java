package casio.ui.list;

import java.nio.InvalidMarkException;
import java.util.Locale;

/**
 * locale is private with no accessor, and markError is visible to the package and subclasses.
 */
public class LocaleState {
    protected InvalidMarkException markError;
    private Locale locale;
}
