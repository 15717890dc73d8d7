package com.solriria.calc.casio.office.theme;

import casio.ads.AdListenerWrapper;
import casio.ads.AdsManager;
import casio.ads.AdsManagerImpl;

/**
 * The full-screen ad shown when a theme is chosen: the one of the ads manager in use.
 */
class AdManager {

    static void load() {
        AdsManager manager = AdsManagerImpl.getCurrent();
        if (manager != null) manager.initAds();
    }

    static boolean isLoaded() {
        AdsManager manager = AdsManagerImpl.getCurrent();
        return manager != null && manager.isAdReady();
    }

    static boolean show(AdListenerWrapper listener) {
        AdsManager manager = AdsManagerImpl.getCurrent();
        return manager != null && manager.loadAndShow(listener);
    }
}
