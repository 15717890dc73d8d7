/*
 * Pairs two h values, named preview and capture, that are fixed at construction and read through
 * getters; ImageProcessor's crop step reads their a() and b() results, and the remaining methods
 * return null.
 */
package casio.display.security.camera;

import com.google.android.cameraview.h;

import java.io.LineNumberReader;
import java.io.OutputStream;

public class SizeConfig {
    public OutputStream output;
    private final h preview;
    private final h capture;
    private LineNumberReader reader;

    public SizeConfig(h preview, h capture) {
        this.preview = preview;
        this.capture = capture;
    }

    private StrictMath strictMath() {
        return null;
    }

    private StringBuilder logBuilder() {
        return null;
    }

    public h getPreview() {
        return this.preview;
    }

    public h getCapture() {
        return this.capture;
    }

    public UnsupportedClassVersionError versionError() {
        return null;
    }
}
