// Stand-in for Facebook Audience Network (audience-network-sdk), kept out of the build as an ad
// service. There is no ad server behind it: every request ends in a "no fill" error, so no ad is
// ever shown.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Reports "no fill" for a request, on the main thread as the SDK does. */
final class NoFill {
    static void report(final Ad ad, final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onError(ad, AdError.NO_FILL);
            }
        });
    }
}
