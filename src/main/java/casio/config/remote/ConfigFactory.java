/*
 * Chooses implementations for the remote-config layer from static flags. createSettings picks
 * NoAdsSettings or AppSettings, createStore always builds a new DefaultSettings, and getSource
 * builds one ConfigSource on first use and caches it. The flags have to be set before the first
 * getSource call, because later changes do not replace the cached source.
 */
package casio.config.remote;

import java.io.File;
import java.io.FilterOutputStream;
import java.io.ObjectStreamException;
import java.io.Writer;
import java.nio.CharBuffer;

/**
 * Factory for creating configuration objects.
 */
public class ConfigFactory {

    /**
     * Read only while source is still null; true selects StubRemoteConfig and false selects
     * FirebaseConfigSource.
     */
    public static boolean useStubSource;
    /**
     * When true, createSettings ignores its argument and returns NoAdsSettings, which reports the
     * app as suspended; FirebaseConfigSource.showUpdateDialog also reads this flag.
     */
    public static boolean useFallbackSettings;
    public static ConfigSource source;
    public java.io.InputStream input;
    protected InstantiationError initError;
    public FilterOutputStream output;

    public static Settings createSettings(ConfigSource remoteConfig) {
        if (useFallbackSettings) {
            return new NoAdsSettings();
        } else {
            return new AppSettings(remoteConfig);
        }
    }

    public static ConfigStore createStore() {
        return new DefaultSettings();
    }

    public static ConfigSource getSource() {
        // Lazy initialization: the first call fixes the choice, and a non-null value assigned
        // directly to the public field is returned as is.
        if (source == null) {
            if (useStubSource) {
                source = new StubRemoteConfig();
            } else {
                source = new FirebaseConfigSource();
            }
        }
        return source;
    }

    public CharBuffer getCharBuffer(){
        return null;
    }

    public Writer getWriter(){
        return null;
    }

    public ObjectStreamException getStreamError(){
        return null;
    }


    protected File getCacheFile(){
        return null;
    }

}
