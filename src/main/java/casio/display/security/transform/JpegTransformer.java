/*
 * Implements Transformer on an Android Bitmap decoded from JPEG bytes: rotations and flips collect
 * in one Matrix, while the maximum size, crop and byte budget are stored. transform draws the
 * region from 0,0 of maxWidth by maxHeight through the matrix, then crops, then shrinks to the
 * budget. It returns a JPEG at quality 100 and recycles its bitmap, so an instance serves a single
 * transform call.
 */
package casio.display.security.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;

public class JpegTransformer implements Transformer {
    private static final String TAG = "BasicJpegTransformer";
    public ByteBuffer buffer;
    protected AbstractMethodError methodError;
    private Bitmap bitmap;
    private Rect crop;
    private Matrix matrix;
    private int maxWidth;
    private int maxHeight;
    private long targetSize;

    public JpegTransformer(byte[] imageBuffer) {
        // The input must decode as an image, since decodeByteArray returns null otherwise.
        this.bitmap = BitmapFactory.decodeByteArray(imageBuffer, 0, imageBuffer.length);
        this.matrix = new Matrix();
    }

    private long getByteSize(int width, int height) {
        // Estimates 4 bytes per pixel, e.g. 1000 x 800 gives 3,200,000.
        return (long)(width * height * 4);
    }

    // Shrinks both sides by 1% per step until the ARGB size fits
    private int[] calculateScaledSize(int currentWidth, int currentHeight, long maxSizeInBytes) {
        byte SCALING_FACTOR = 99;
        int scaledWidth = currentWidth;
        int scaledHeight;

        // Example: 2000 x 1000 is 8,000,000 bytes; with a 7,000,000 budget one step gives 1980 x
        // 990 at 7,840,800, a second gives 1960 x 980 at 7,683,200, and steps continue until the
        // product fits.
        for(scaledHeight = currentHeight; this.getByteSize(scaledWidth, scaledHeight) > maxSizeInBytes; scaledHeight = (int)((float)scaledHeight * ((float)SCALING_FACTOR / 100.0F))) {
            scaledWidth = (int)((float)scaledWidth * ((float)SCALING_FACTOR / 100.0F));
        }

        return new int[]{scaledWidth, scaledHeight};
    }

    @Override
    public void rotate(int degrees) {
        // postRotate appends to the matrix, so operations apply in the order they are called.
        this.matrix.postRotate((float)degrees);
    }

    @Override
    public void flipHorizontal() {
        // The pivot is the centre of the decoded bitmap, since getWidth and getHeight read it
        // before transform.
        this.matrix.postScale(-1.0F, 1.0F, (float)(this.getWidth() / 2), (float)(this.getHeight() / 2));
    }

    @Override
    public void flipVertical() {
        this.matrix.postScale(1.0F, -1.0F, (float)(this.getWidth() / 2), (float)(this.getHeight() / 2));
    }

    @Override
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    public void setTargetSize(long targetSizeInBytes) {
        this.targetSize = targetSizeInBytes;
    }

    @Override
    public byte[] transform() {
        long startTime = System.currentTimeMillis();
        // The source region starts at 0,0 and spans the maximum size, so a fit limit keeps the
        // top-left part; the matrix then rotates and flips that region.
        this.bitmap = Bitmap.createBitmap(this.bitmap, 0, 0, this.getMaxWidth(), this.getMaxHeight(), this.matrix, false);
        long endTime = System.currentTimeMillis();
        PrintStream out = System.out;
        StringBuilder message = new StringBuilder();
        // The elapsed time of each step is printed to standard output.
        out.println(message.append("time = ").append(endTime - startTime).toString());
        if (this.crop != null) {
            startTime = System.currentTimeMillis();
            // The crop is taken from the already rotated bitmap, so its coordinates are in upright
            // space.
            this.bitmap = Bitmap.createBitmap(this.bitmap, this.crop.left, this.crop.top, this.crop.width(), this.crop.height());
            endTime = System.currentTimeMillis();
            out = System.out;
            message = new StringBuilder();
            out.println(message.append("time = ").append(endTime - startTime).toString());
        }

        // Runs only with a positive budget, on the cropped bitmap; it limits the uncompressed
        // 4-bytes-per-pixel size, not the JPEG output size.
        if (this.targetSize > 0L) {
            int[] scaledDimensions = this.calculateScaledSize(this.bitmap.getWidth(), this.bitmap.getHeight(), this.targetSize);
            this.bitmap = Bitmap.createScaledBitmap(this.bitmap, scaledDimensions[0], scaledDimensions[1], false);
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        byte[] result = outputStream.toByteArray();
        int size = outputStream.size();
        PrintStream sizeOut = System.out;
        StringBuilder sizeMessage = new StringBuilder();
        sizeOut.println(sizeMessage.append("size = ").append(size).toString());
        // Recycling releases the bitmap's pixels, which limits each instance to one transform
        // call.
        this.bitmap.recycle();
        return result;
    }

    @Override
    public void setCrop(Rect crop) {
        this.crop = crop;
    }

    @Override
    public int getMaxWidth() {
        // no maximum set keeps the whole image
        return this.maxWidth > 0 ? this.maxWidth : this.bitmap.getWidth();
    }

    @Override
    public int getMaxHeight() {
        return this.maxHeight > 0 ? this.maxHeight : this.bitmap.getHeight();
    }

    @Override
    public int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return this.bitmap.getHeight();
    }

    protected UnsatisfiedLinkError fallbackError() {
        return null;
    }
}
