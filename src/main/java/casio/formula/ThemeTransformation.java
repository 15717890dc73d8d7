/*
 * Picasso transformation that recolours a bitmap pixel by pixel. Pixels at or above a reference
 * colour in every channel become transparent. All other pixels are OR-ed channel by channel with
 * the theme colour. key() includes the colour, so Picasso caches one result per colour.
 */
package casio.formula;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.squareup.picasso.Transformation;

import java.io.DataOutputStream;
import java.io.PrintStream;
import java.math.MathContext;

/**
 * Transform drawable to theme color
 */
public class ThemeTransformation implements Transformation {
    public DataOutputStream outputStream;
    protected PrintStream printStream;
    private int color;
    private ExceptionInInitializerError initError;

    public ThemeTransformation(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public MathContext getMathContext() {
        return null;
    }

    @Override
    public Bitmap transform(Bitmap sourceBitmap) {
        try {
            // Any exception in parsing or in the pixel loop returns the untouched source bitmap.
            int colorRef = Color.parseColor("");
            int width = sourceBitmap.getWidth();
            int height = sourceBitmap.getHeight();
            // Works on a mutable ARGB_8888 copy, because setPixel needs a mutable bitmap.
            Bitmap resultBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
            int pixel;
            for (int i = 0; i < width; i++) {
                for (int j = 0; j < height; j++) {
                    pixel = resultBitmap.getPixel(i, j);
                    // A pixel counts as background only when all three channels reach the
                    // reference. Alpha is not compared.
                    if (Color.red(pixel) >= Color.red(colorRef)
                            && Color.green(pixel) >= Color.green(colorRef)
                            && Color.blue(pixel) >= Color.blue(colorRef)) {
                        resultBitmap.setPixel(i, j, Color.TRANSPARENT);
                    } else {
                        int themeColor = getColor();
                        // For example, a red of 0x40 OR a theme red of 0x80 gives 0xC0. Color.rgb
                        // makes the result fully opaque.
                        int r = (Color.red(pixel)) | (Color.red(themeColor));
                        int g = (Color.green(pixel)) | (Color.green(themeColor));
                        int b = (Color.blue(pixel)) | (Color.blue(themeColor));
                        resultBitmap.setPixel(i, j, Color.rgb(r, g, b));
                    }
                }
            }
            // The source is recycled once the copy is filled, since the new bitmap is returned in
            // its place.
            sourceBitmap.recycle();
            return resultBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return sourceBitmap;
        }
    }

    @Override
    public String key() {
        // Different colours give different keys, so Picasso never serves one colour's cached
        // result for another.
        String result = "ThemeTransformation(color=" + this.color + ")";
        return result;
    }
}
