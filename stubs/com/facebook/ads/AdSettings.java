// Stand-in for Facebook Audience Network (audience-network-sdk), kept out of the build as an ad
// service. There is no ad server behind it: every request ends in a "no fill" error, so no ad is
// ever shown.
package com.facebook.ads;

public class AdSettings {
    /** Marks a device as a test device; with no ad server it changes nothing. */
    public static void addTestDevice(String deviceIdHash) {
    }
}
