// Stand-in for Facebook Audience Network (audience-network-sdk), kept out of the build as an ad
// service. There is no ad server behind it: every request ends in a "no fill" error, so no ad is
// ever shown.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty banner: it requests an ad and, with no ad server, stays empty. */
public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        NoFill.report(this, listener);
    }

    @Override
    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
