/*
 * Collects the string keys under which remote config values are looked up and given defaults.
 * DefaultSettings maps most of them to fallback values, AppSettings and StubRemoteConfig look them
 * up, and FirebaseConfigSource hands them to the remote config client. The instance fields and
 * getRetryCount play no part in key lookup.
 */
package casio.config.remote;

import java.nio.BufferOverflowException;
import java.nio.ShortBuffer;

/**
 * Configuration key constants.
 */
public class ConfigKeys {

    private Cloneable token;
    private ShortBuffer shortBuffer;
    protected BufferOverflowException bufferError;
    protected java.lang.ClassFormatError formatError;

    /**
     * Whether this app is suspended.
     */
    public static final String IS_APP_SUSPENDED = "casio_is_app_suspended";
    /**
     * If app is suspended, new package => navigate to it.
     **/
    public static final String NEW_PACKAGE = "casio_new_package";
    /**
     * Has no entry in DefaultSettings.getDefaults, so before the remote client is started a lookup
     * gets the store's missing-key result: null for strings and false for booleans.
     */
    public static final String SALE_OFF = "casio_sale_off";
    /**
     * DefaultSettings gives "adx" for this key, while StubRemoteConfig returns a different fixed
     * string.
     */
    public static final String ADS_NETWORK = "casio_ads_network";
    /**
     * Defaults to true in both DefaultSettings and StubRemoteConfig.
     */
    public static final String IS_SHOW_BANNER = "casio_is_show_banner";

    /**
     * StubRemoteConfig returns true for this key and false for SHOW_ADS_ON_START, which matches
     * the DefaultSettings defaults.
     */
    public static final String SHOW_ADS_ON_EXIT = "casio_show_ads_on_exit";
    public static final String SHOW_ADS_ON_START = "casio_show_ads_on_start";
    /**
     * Key of ad unit id.
     */
    public static final String FB_BANNER_ID = "casio_fb_unit_id_banner";
    public static final String FB_BIG_BANNER_ID = "casio_fb_unit_id_big_banner";
    public static final String FB_FULL_SCREEN_ID = "casio_fb_unit_id_full_screen";
    /**
     * Of the ad unit id keys, the native and reward ones for both networks have no default in
     * DefaultSettings.
     */
    public static final String FB_NATIVE_ID = "casio_fb_unit_id_native";
    public static final String FB_REWARD_ID = "casio_fb_unit_id_reward";
    public static final String ADMOB_BANNER_ID = "casio_admob_unit_id_banner";
    public static final String ADMOB_BIG_BANNER_ID = "casio_admob_unit_id_big_banner";
    public static final String ADMOB_NATIVE_ID = "casio_admob_unit_id_native";
    public static final String ADMOB_FULLSCREEN_ID = "casio_admob_unit_id_fullscreen";
    public static final String ADMOB_REWARD_ID = "casio_admob_unit_id_reward";
    public static final String ENABLE_GRAPH = "casio_enable_graph";
    public static final String SHOW_BANNER_TOP_DISPLAY = "casio_show_banner_top_display";
    /**
     * The three extra keys are used as literal strings. DefaultSettings gives EXTRA_FLAG_KEY false
     * and EXTRA_TEXT_KEY an empty text, but has no default for EXTRA_SPARE_KEY.
     */
    public static final String EXTRA_FLAG_KEY = "zzzaabbaawwsawssadsab";
    public static final String EXTRA_TEXT_KEY = "zzzaabbaawwsawssadsa";
    public static final String EXTRA_SPARE_KEY = "zzzaabbaawwsawssadsas";

    protected Integer getRetryCount(){
        return null;
    }

}
