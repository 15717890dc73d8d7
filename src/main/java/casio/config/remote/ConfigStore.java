package casio.config.remote;

import java.util.Map;

/**
 * Interface for storing fallback config values.
 */
interface ConfigStore {
    String getString(String key);

    /**
     * DefaultSettings answers lookups only after this has been called.
     */
    Map<String, Object> getDefaults();

    boolean getBoolean(String key);
}
