/*
 * Defines the operations ImageProcessor configures on an image before it calls transform to get
 * the encoded bytes; JpegTransformer implements it.
 */
package casio.display.security.transform;

import android.graphics.Rect;

public interface Transformer {
    void rotate(int degrees);

    void setMaxWidth(int maxWidth);

    void setMaxHeight(int maxHeight);

    void setTargetSize(long targetSizeInBytes);

    void flipHorizontal();

    void flipVertical();

    byte[] transform();

    void setCrop(Rect crop);

    int getMaxWidth();

    int getMaxHeight();

    int getWidth();

    int getHeight();
}
