package com.solriria.calc.casio.office.main;

import android.os.Bundle;

import casio.ads.AdListenerWrapper;
import casio.ads.AdsManager;
import casio.ads.AdsManagerImpl;
import casio.ads.AdsSupportActivity;
import casio.config.remote.ConfigFactory;

import com.solriria.calc.casio.office.BaseActivity;

/**
 * Base of the calculator screens: it starts the remote config and keeps the ads manager of the
 * network that config names.
 */
public class CalculatorActivity extends BaseActivity implements AdsSupportActivity {
    private AdsManager adsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adsManager = AdsManagerImpl.create(this);
        ConfigFactory.getSource().start(this);
    }

    @Override
    public AdsManager getAdsManager() {
        return adsManager;
    }

    /**
     * Called by the keyboard before it switches to a mode chosen in the mode dialog: a ready
     * interstitial is shown then.
     */
    public void onModeChanging() {
        if (adsManager != null && adsManager.isAdReady()) {
            adsManager.loadAndShow(new AdListenerWrapper());
        }
    }

    /**
     * Called when fetched remote values are activated; the ads network may have changed.
     */
    public void onRemoteConfigFetched() {
        if (adsManager != null) adsManager.destroy();
        adsManager = AdsManagerImpl.create(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adsManager != null) adsManager.resume();
    }

    @Override
    protected void onPause() {
        if (adsManager != null) adsManager.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (adsManager != null) adsManager.destroy();
        super.onDestroy();
    }
}
