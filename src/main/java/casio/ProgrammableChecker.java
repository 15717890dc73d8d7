package casio;

import android.content.Context;

import casio.config.remote.ConfigFactory;
import casio.config.remote.ConfigSource;

/**
 * Whether the photo math screen, with its reward ads, is on: the remote config flag that also
 * shows its row on the premium screen.
 */
public class ProgrammableChecker {

    public static boolean isFeatureEnabled(Context context) {
        ConfigSource source = ConfigFactory.getSource();
        return source != null && source.getBoolean("zzzaabbaawwsawssadsab");
    }
}
