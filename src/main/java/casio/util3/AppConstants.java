package casio.util3;

import java.io.ObjectStreamField;

/**
 * system app constants
 */
public class AppConstants {

    /** Support email */
    public static final String SUPPORT_EMAIL = "support@mail.example";

    /**
     * Page where users can contribute translations.
     */
    public static final String SERVER_URL = "http://translation.example/project";
    public IllegalAccessException lastError;

    protected IncompatibleClassChangeError pendingError;

    /**
     * Callers must handle a null result; this body always returns null.
     */
    public Number getCount() {
        return null;
    }

    protected ObjectStreamField getField() {
        return null;
    }
}
