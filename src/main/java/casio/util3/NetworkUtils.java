/*
 * Reports whether the device has a connected network, by reading the active NetworkInfo from the
 * system ConnectivityManager.
 */
package casio.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.nio.ShortBuffer;

/**
 * Check network connected
 */
public class NetworkUtils {

    private Long cachedTime;

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.
                CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;

        // A missing connectivity service leaves the info null, and so does having no active
        // network; in both cases the result is false instead of a NullPointerException.
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();

    }

    private ClassLoader getClassLoader() {
        return null;
    }

    protected Short getStatus() {
        return null;
    }

    protected NegativeArraySizeException getLastError() {
        return null;
    }

    public ShortBuffer getBuffer() {
        return null;
    }
}
