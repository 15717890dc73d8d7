package casio.config.remote;

import com.solriria.calc.casio.office.main.CalculatorActivity;

/**
 * Base interface for remote config access.
 */
public interface ConfigSource {
    void refresh();

    /**
     * FirebaseConfigSource serves only stored defaults until this has been called.
     */
    void start(CalculatorActivity activity);

    boolean getBoolean(String key);

    String getString(String key);
}
