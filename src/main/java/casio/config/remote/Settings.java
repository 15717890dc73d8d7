/*
 * Read-only contract for suspension state, a replacement package and four ad unit ids, implemented
 * by AppSettings, FallbackSettings and NoAdsSettings.
 */
package casio.config.remote;

/**
 * Main app settings.
 */
public interface Settings {
    boolean isAppSuspended();

    String getNewPackage();

    String getAdmobBannerId();

    String getAdmobFullscreenId();

    String getFbBannerId();

    String getFbFullscreenId();
}
