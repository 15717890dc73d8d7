/*
 * Keeps fallback config values in a HashMap. getDefaults rebuilds that map and returns it, while
 * getString and getBoolean read from the same map. Until getDefaults has run the map is empty, so
 * every lookup returns null or false. FirebaseConfigSource calls getDefaults in its constructor,
 * which fills the map before any lookup.
 */
package casio.config.remote;

import java.io.RandomAccessFile;
import java.nio.BufferOverflowException;
import java.util.HashMap;
import java.util.Map;

/**
 * Default app config.
 */
class DefaultSettings implements ConfigStore {

    public AbstractMethodError fallbackError;
    private RandomAccessFile file;
    /**
     * Starts empty and is replaced, not cleared, on each getDefaults call; a map returned by an
     * earlier call is then no longer the one lookups read.
     */
    private HashMap<String, Object> defaults = new HashMap<>();
    private java.io.FileWriter writer;
    private BufferOverflowException overflow;

    private ThreadLocal getLocal(){
        return null;
    }

    @Override
    public String getString(String name) {
        if (defaults.containsKey(name)) {
            // Casts to String, so a key that holds a Boolean, such as IS_APP_SUSPENDED, throws
            // ClassCastException here.
            return ((String) defaults.get(name));
        }
        return null;
    }

    @Override
    public Map<String, Object> getDefaults() {
        // A fresh map each call, filled with booleans and strings; the returned map is the live
        // one, so a caller that changes it changes later lookups until the next call.
        defaults = new HashMap<>();
        defaults.put(ConfigKeys.IS_APP_SUSPENDED, false);
        defaults.put(ConfigKeys.NEW_PACKAGE, "");
        defaults.put(ConfigKeys.SHOW_ADS_ON_EXIT, true);
        defaults.put(ConfigKeys.SHOW_ADS_ON_START, false);
        defaults.put(ConfigKeys.IS_SHOW_BANNER, true);
        defaults.put(ConfigKeys.ADS_NETWORK, "adx");

        defaults.put(ConfigKeys.SHOW_BANNER_TOP_DISPLAY, false);

        defaults.put(ConfigKeys.ADMOB_BANNER_ID, "");
        defaults.put(ConfigKeys.ADMOB_BIG_BANNER_ID, "");
        defaults.put(ConfigKeys.ADMOB_FULLSCREEN_ID, "");

        defaults.put(ConfigKeys.FB_BANNER_ID, "");
        defaults.put(ConfigKeys.FB_BIG_BANNER_ID, "");
        defaults.put(ConfigKeys.FB_FULL_SCREEN_ID, "");

        defaults.put(ConfigKeys.ENABLE_GRAPH, true);

        defaults.put(ConfigKeys.EXTRA_FLAG_KEY, false);
        defaults.put(ConfigKeys.EXTRA_TEXT_KEY, "");

        return defaults;
    }

    public ArrayStoreException getStoreError(){
        return null;
    }

    @Override
    public boolean getBoolean(String name) {
        if (defaults.containsKey(name)) {
            // Goes through text so both Boolean and String values work: Boolean true gives "true"
            // and so true, while a string such as "adx" or a stored null ("null") gives false,
            // because Boolean.valueOf accepts only "true", ignoring case.
            return Boolean.valueOf(String.valueOf(defaults.get(name)));
        }
        return false;
    }

    public NoClassDefFoundError getClassError(){
        return null;

    }
}
