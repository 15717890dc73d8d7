package casio.display.security.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.media.ExifInterface;

import com.google.android.cameraview.AspectRatio;
import com.google.android.cameraview.h;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import casio.display.security.camera.SizeConfig;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageProcessorTest {

    /** A 400x300 JPEG, red above and blue below, that EXIF says to turn 90 degrees. */
    private static byte[] rotatedPhoto() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLUE);
        canvas.clipRect(0, 0, 400, 150);
        canvas.drawColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        return Files.readAllBytes(file.toPath());
    }

    private static boolean isRed(int pixel) {
        return Color.red(pixel) > 200 && Color.blue(pixel) < 60;
    }

    @Test
    public void exifOrientationSixIsTurnedAndCroppedToTheRatio() throws Exception {
        ImageProcessor processor = new ImageProcessor(rotatedPhoto());
        processor.setAspectRatio(AspectRatio.a(4, 3));
        byte[] jpeg = processor.process();

        Bitmap out = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(300, out.getWidth());
        assertEquals(225, out.getHeight());
        // the top of the photo is now on the right
        assertTrue(isRed(out.getPixel(250, 100)));
        assertTrue(!isRed(out.getPixel(50, 100)) && Color.blue(out.getPixel(50, 100)) > 200);
    }

    @Test
    public void sizesWithoutARatioCropTheWholeTurnedPhoto() throws Exception {
        ImageProcessor processor = new ImageProcessor(rotatedPhoto());
        // preview 150x200 of a 300x400 capture: the centre half of the turned photo
        processor.setSizes(new SizeConfig(new h(150, 200), new h(300, 400)));
        byte[] jpeg = processor.process();

        Bitmap out = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(150, out.getWidth());
        assertEquals(200, out.getHeight());
        assertTrue(isRed(out.getPixel(120, 100)));
        assertTrue(!isRed(out.getPixel(30, 100)));
    }
}
