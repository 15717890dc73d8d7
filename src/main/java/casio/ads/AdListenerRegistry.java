package casio.ads;

import com.google.android.gms.ads.AdRequest;

/**
 * Prepares the requests of the Google network.
 */
public class AdListenerRegistry {

    /**
     * The emulator asks for test ads only.
     */
    public void registerDoubleClickListener(AdRequest.Builder builder) {
        builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
    }
}
