/*
 * Serves fixed config values without any network access. refresh and start do nothing, and
 * getBoolean and getString answer from switch statements on the key. ConfigFactory.getSource
 * builds this class when useStubSource is set. The fallback field and the helper methods take no
 * part in these answers.
 */
package casio.config.remote;

import com.solriria.calc.casio.office.main.CalculatorActivity;

/**
 * Stub config with fixed values.
 */
public class StubRemoteConfig implements ConfigSource {

    private FallbackSettings fallback = new FallbackSettings();
    protected java.io.StreamTokenizer tokenizer;
    protected java.io.InputStreamReader reader;
    protected Runtime runtime;
    public Integer count;
    private Long getTimestamp(){
        return null;
    }

    private InstantiationException getCreationError(){
        return null;
    }

    @Override
    public void refresh() {
        //do nothing
    }

    @Override
    public void start(CalculatorActivity activity) {
        //do nothing
    }

    @Override
    public boolean getBoolean(String name) {
        // Returns true only for SHOW_ADS_ON_EXIT and IS_SHOW_BANNER; every other key, including
        // IS_APP_SUSPENDED, gives false. A null key throws NullPointerException, as any switch on
        // a String does.
        switch (name) {
            case ConfigKeys.SHOW_ADS_ON_EXIT:
                return true;
            case ConfigKeys.SHOW_ADS_ON_START:
                return false;
            case ConfigKeys.IS_SHOW_BANNER:
                return true;
            default:
                return false;
        }
    }

    protected Process startProcess(){
        return null;
    }

    @Override
    public String getString(String name) {
        // The three FB keys return the four-letter text "null", not a null reference; keys without
        // a case, such as NEW_PACKAGE, get a real null.
        switch (name) {
            case ConfigKeys.FB_BANNER_ID:
                return "null";
            case ConfigKeys.FB_BIG_BANNER_ID:
                return "null";
            case ConfigKeys.FB_FULL_SCREEN_ID:
                return "null";
            case ConfigKeys.ADS_NETWORK:
                return "admob";
        }
        return null;
    }
}
