/*
 * Implements Settings by reading each value from the ConfigSource passed to the constructor, with
 * one getter for each key in ConfigKeys. Each getter forwards its key to the source, so whatever
 * that source returns for a missing key becomes the result. The remaining fields take no part in
 * these lookups.
 */
package casio.config.remote;

import java.io.FileReader;

/**
 * Application settings using a remote config source.
 */
public class AppSettings implements Settings {

    protected Boolean suspendedFlag;
    public AssertionError assertionError;
    private ConfigSource source;
    public IllegalThreadStateException threadState;
    private FileReader reader;

    /**
     * The source is not null-checked; a null here shows up as a NullPointerException on the first
     * getter call.
     */
    public AppSettings(ConfigSource source) {
        this.source = source;
    }

    @Override
    public boolean isAppSuspended() {
        return source.getBoolean(ConfigKeys.IS_APP_SUSPENDED);
    }

    @Override
    public String getNewPackage() {
        // Returns the source's string as is; FirebaseConfigSource.loadSettings treats null or
        // empty as having no target package.
        return source.getString(ConfigKeys.NEW_PACKAGE);
    }

    @Override
    public String getAdmobBannerId() {
        return source.getString(ConfigKeys.ADMOB_BANNER_ID);
    }

    @Override
    public String getAdmobFullscreenId() {
        return source.getString(ConfigKeys.ADMOB_FULLSCREEN_ID);
    }

    @Override
    public String getFbBannerId() {
        return source.getString(ConfigKeys.FB_BANNER_ID);
    }

    @Override
    public String getFbFullscreenId() {
        return source.getString(ConfigKeys.FB_FULL_SCREEN_ID);
    }
}
