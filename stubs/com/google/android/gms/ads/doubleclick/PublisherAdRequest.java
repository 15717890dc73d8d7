// Stand-in for Google Mobile Ads (play-services-ads), which is not served from a public registry.
// There is no ad server behind it: every request ends "no fill", so no ad is ever shown.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
    private PublisherAdRequest() {
    }

    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
