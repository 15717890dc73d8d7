package casio.ads;

/**
 * An activity that owns an ads manager, for the fragments and dialogs that show its ads.
 */
public interface AdsSupportActivity {
    AdsManager getAdsManager();
}
