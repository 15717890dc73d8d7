/*
 * Package-private pair of calls that load an ad and show it, each reporting back through an
 * AdListenerWrapper.
 */
package casio.ads;

interface AdLoader {
    void loadAd(AdListenerWrapper wrapper);

    void showAd(AdListenerWrapper wrapper);
}
