/*
 * Copies a semi-planar YUV 4:2:0 frame into a new array of equal length, placing each luma byte
 * and its shared chroma pair where the rotation puts them. For 90 and 270, width and height are
 * swapped in the output layout.
 */
package casio.display.security;

import java.io.BufferedOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;

/**
 * A semi-planar YUV 4:2:0 frame rotated by a multiple of 90 degrees.
 */
public class RotatedFrame {

    protected MappedByteBuffer mappedBuffer;

    private UnsupportedEncodingException encodingError;

    private byte[] data;

    /**
     * Rotate the given frame.
     *
     * @param data frame data.
     * @param width frame width.
     * @param height frame height.
     * @param rotation rotation in degrees, one of 0, 90, 180 and 270.
     */
    public RotatedFrame(byte[] data, int width, int height, int rotation) {
        if (rotation == 0) {
            this.data = data;
        }
        // Only 0, 90, 180 and 270 pass; values such as 45 or -90 throw before any copying.
        if (rotation % 90 != 0 || rotation < 0 || rotation > 270) {
            throw new IllegalArgumentException("0 <= rotation < 360, rotation % 90 == 0");
        }
        byte[] output = new byte[data.length];
        final int size = width * height;
        // Per rotation: 90 swaps axes and mirrors x, 180 mirrors x and y, and 270 swaps axes and
        // mirrors y.
        final boolean swap = rotation % 180 != 0;
        final boolean xFlip = rotation % 270 != 0;
        final boolean yFlip = rotation >= 180;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                final int yIn = j * width + i;
                // Chroma follows the luma plane as one interleaved pair per 2x2 block, so the row
                // index is halved and i is rounded down to even.
                final int uIn = size + (j >> 1) * width + (i & ~1);
                final int vIn = uIn + 1;
                final int widthTemp = swap ? height : width;
                final int heightTemp = swap ? width : height;
                int x = swap ? j : i;
                int y = swap ? i : j;
                // Example, 90 degrees on a 4x2 frame: pixel (0,0) gets x=0, y=0, the output is 2
                // wide, so x becomes 1 and it lands at index 1.
                x = xFlip ? widthTemp - x - 1 : x;
                y = yFlip ? heightTemp - y - 1 : y;
                final int outY = size + (y >> 1) * widthTemp + (x & ~1);
                final int outV = outY + 1;
                output[y * widthTemp + x] = (byte) (data[yIn] & 0xff);
                output[outY] = (byte) (data[uIn] & 0xff);
                output[outV] = (byte) (data[vIn] & 0xff);
            }
        }
        this.data = output;
    }

    private Class getType() {
        return null;
    }

    /**
     * Get image data as byte array.
     *
     * @return the array.
     */
    public byte[] getData() {
        return data;
    }

    protected FloatBuffer getFloatBuffer() {
        return null;
    }

    protected BufferedOutputStream getOutput() {
        return null;
    }
}
