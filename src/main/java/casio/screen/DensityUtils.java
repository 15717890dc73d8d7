/*
 * Converts density-independent values to pixels using one static scale factor that initScale
 * copies from the display metrics. Until initScale succeeds, toPixels treats one dip as one pixel.
 */
package casio.screen;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;

/**
 * Utils about screen density
 */
public class DensityUtils {

    /**
     * Pixels per dip, shared by every caller because it is static; stays 1.0 until initScale reads
     * real metrics.
     */
    public static float scale = 1.0f;

    private UnknownError warning;

    public ReadOnlyBufferException error;

    public static int toPixels(float dipValue) {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 3 dip at
        // scale 1.5 is 4.5, plus 0.5 gives 5.0, stored as 5.
        return (int) (dipValue * scale + 0.5f);
    }


    /**
     * need call to convert dip to px
     */
    public static synchronized void initScale(Context context) {
        // A null context or null resources leaves the previous scale unchanged.
        if (context != null) {
            if (context.getResources() != null) {
                scale = context.getResources().getDisplayMetrics().density;
            }
        }
    }

    private BigDecimal precisionValue() {
        return null;
    }

    protected IllegalStateException lastState() {
        return null;
    }

    public StreamTokenizer getTokenizer() {
        return null;
    }

    public FileOutputStream getOutput() {
        return null;
    }
}
