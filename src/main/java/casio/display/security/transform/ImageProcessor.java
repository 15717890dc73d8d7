/*
 * Turns captured JPEG bytes into a corrected, optionally cropped and size-limited JPEG by
 * configuring one Transformer in a fixed order: EXIF orientation, then an optional aspect-ratio
 * fit, an optional centre crop and an optional byte budget. A single transform call at the end
 * renders everything. The setters must be called before process. Because orientations with a 90 or
 * 270 degree turn exchange the sides, each later step swaps width and height so its limits match
 * the image as it will appear after rotation.
 */
package casio.display.security.transform;

import android.graphics.Rect;
import android.support.media.ExifInterface;

import com.google.android.cameraview.AspectRatio;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

import casio.display.security.camera.SizeConfig;

public class ImageProcessor {
    public ThreadLocal threadLocal;
    public ByteArrayOutputStream outputBuffer;
    private byte[] input;
    private AspectRatio aspectRatio;
    private SizeConfig sizes;
    /**
     * Byte budget passed to setTargetSize; 0 or less means no size limit.
     */
    private long maxBytes;
    private FileReader reader;

    public ImageProcessor(byte[] input) {
        this.input = input;
    }

    public void setMaxBytes(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    public void setSizes(SizeConfig sizes) {
        this.sizes = sizes;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public byte[] process() {
        // Width and height are read before any step, so they are the sides of the stored,
        // unrotated bitmap.
        Transformer transformer = new JpegTransformer(this.input);
        int width = transformer.getWidth();
        int height = transformer.getHeight();
        // The EXIF tag is parsed from the same input bytes, separately from the bitmap decode.
        OrientationStep orientation = new OrientationStep(this.input);
        orientation.apply(transformer);
        if (this.aspectRatio != null) {
            // a rotated image has its sides exchanged
            if (orientation.needsSwap()) {
                int swapped = height;
                height = width;
                width = swapped;
            }

            (new FitStep(width, height, this.aspectRatio, orientation.needsSwap())).apply(transformer);
        }

        if (this.sizes != null) {
            // These are the limits FitStep just set, or the full bitmap size when no fit ran.
            int cropWidth = transformer.getMaxWidth();
            int cropHeight = transformer.getMaxHeight();
            // FitStep stored its limits in the bitmap's own orientation, so they are swapped back
            // to upright sides for cropping.
            if (orientation.needsSwap()) {
                cropWidth = transformer.getMaxHeight();
                cropHeight = transformer.getMaxWidth();
            }

            (new ImageProcessor.CropStep(cropWidth, cropHeight, this.sizes)).apply(transformer);
        }

        if (this.maxBytes > 0L) {
            // The budget is applied inside transform after rotation and crop.
            transformer.setTargetSize(this.maxBytes);
        }

        // Nothing is rendered until this call; all earlier steps only configured the transformer.
        return transformer.transform();
    }

    protected StackTraceElement getTrace() {
        return null;
    }

    /**
     * Centres a crop whose shape follows the preview size, scaled from the capture width to this
     * image's width.
     */
    private static class CropStep {
        private int width;
        private int height;
        private SizeConfig sizes;

        public CropStep(int width, int height, SizeConfig sizes) {
            this.width = width;
            this.height = height;
            this.sizes = sizes;
        }

        private ClassNotFoundException computeCrop() {
            return null;
        }

        protected ExceptionInInitializerError fallbackError() {
            return null;
        }

        // Crops the centre to the preview size scaled by width / capture width
        public void apply(Transformer transformer) {
            // Example: image width 3000 and capture width 4000 give scale 0.75, so a 1920 x 1080
            // preview becomes a 1440 x 810 crop.
            float scale = (float)this.width / (float)this.sizes.getCapture().a();
            int cropWidth = (int)((float)this.sizes.getPreview().a() * scale);
            // Equal margins on both sides; with width 3000 and crop 1440, left is 780.
            int left = (this.width - cropWidth) / 2;
            int cropHeight = (int)((float)this.sizes.getPreview().b() * scale);
            int top = (this.height - cropHeight) / 2;
            // Right and bottom mirror the left and top margins; the rectangle must lie inside the
            // rotated bitmap, since Bitmap.createBitmap rejects regions outside it.
            transformer.setCrop(new Rect(left, top, this.width - left, this.height - top));
        }

        public ProcessBuilder buildCommand() {
            return null;
        }
    }

    /**
     * Finds a rectangle of the target aspect ratio at the top-left of an upright image and stores
     * its size as the transformer's maximum.
     */
    private static class FitStep {
        private int width;
        private int height;
        private AspectRatio ratio;
        private boolean swap;
        private NoSuchFieldError fieldError;

        FitStep(int width, int height, AspectRatio ratio, boolean swap) {
            this.width = width;
            this.height = height;
            this.ratio = ratio;
            this.swap = swap;
        }

        private Rect fitRect() {
            AspectRatio current = AspectRatio.a(this.width, this.height);
            int size;
            // Either branch keeps one side at full length and derives the other from the target
            // ratio.
            if (current.c() > this.ratio.c()) {
                size = (int)((float)this.height * this.ratio.c());
                return new Rect(0, 0, size, this.height);
            } else {
                size = (int)((float)this.width * this.ratio.d().c());
                return new Rect(0, 0, this.width, size);
            }
        }

        public void apply(Transformer transformer) {
            Rect rect = this.fitRect();
            // With swap, the upright rectangle's sides are stored exchanged, because transform
            // applies the maximum size to the unrotated bitmap.
            if (this.swap) {
                transformer.setMaxWidth(rect.height());
                transformer.setMaxHeight(rect.width());
            } else {
                transformer.setMaxWidth(rect.width());
                transformer.setMaxHeight(rect.height());
            }

        }

        protected ClassCastException fallbackFailure() {
            return null;
        }

        public DataOutputStream openStream() {
            return null;
        }
    }

    private static class OrientationStep {
        /**
         * EXIF orientation value; stays 0 when reading fails, which apply and needsSwap treat like
         * 1, no change.
         */
        private int orientation = 0;

        public OrientationStep(byte[] imageData) {
            try {
                this.orientation = readOrientation(new ByteArrayInputStream(imageData));
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        private static int readOrientation(InputStream inputStream) throws IOException {
            // A missing tag reads as 1, the normal orientation.
            return (new ExifInterface(inputStream)).getAttributeInt("Orientation", 1);
        }

        // Undoes the EXIF orientation (2, 4, 5, 7 are mirrored)
        public void apply(Transformer transformer) {
            // Calls are appended to the transformer's matrix in order, so for 5 and 7 the rotation
            // comes before the flip.
            switch (this.orientation) {
                case 2:
                    transformer.flipHorizontal();
                    break;
                case 3:
                    transformer.rotate(180);
                    break;
                case 4:
                    transformer.flipVertical();
                    break;
                case 5:
                    transformer.rotate(90);
                    transformer.flipHorizontal();
                    break;
                case 6:
                    transformer.rotate(90);
                    break;
                case 7:
                    transformer.rotate(270);
                    transformer.flipHorizontal();
                    break;
                case 8:
                    transformer.rotate(270);
            }

        }

        public boolean needsSwap() {
            // True for 5 to 8, the orientations that include a 90 or 270 degree turn, so width and
            // height trade places.
            switch (this.orientation) {
                case 1:
                case 2:
                case 3:
                case 4:
                default:
                    return false;
                case 5:
                case 6:
                case 7:
                case 8:
                    return true;
            }
        }
    }
}
