/*
 * Robolectric tests that build MainActivity, lay out its window decor at fixed pixel sizes and
 * check what appears. They save a PNG of the start screen, check that the PRO and = keys are not
 * clipped on a 360×640 dp screen, check that ALPHA's label stays on one line, and check that the
 * arrow keys have distinct images. Each test builds its own activity. Measure and layout must come
 * before drawing or reading view bounds, because views have no size until then.
 */
package com.solriria.calc.casio.office.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;

import casio.g.a.format.DisplayMode;
import casio.settings.CalculatorSettings;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): launches MainActivity and saves the screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenTest {

    @Test
    public void savesTheStartScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        // EXACTLY specs force a 720×1280 pixel window regardless of the configured screen, so the
        // bitmap created below matches it.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A non-empty file shows that a PNG was written; the pixels themselves are not checked.
        assertTrue(file.length() > 0);
    }

    /** At 360×640 dp, with STO and ENG(SI) shown in the status bar, PRO still comes fully into view, and so does =; ALPHA's label stays on one line. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void phoneScreenReachesProAndEquals() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CalculatorSettings.create(activity).setDecimalFormat(DisplayMode.ENG_SI);
        activity.findViewById(R.id.btn_shift).performClick();
        activity.findViewById(R.id.btn_rcl).performClick();
        // Idling the main looper runs the work queued by the clicks, so their effect on the views
        // is in place before layout.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 360, 640);
        View pro = activity.findViewById(R.id.btn_upgrade_small);
        // With immediate set to true, scrolling parents bring PRO into view without animating, so
        // the visible rect reflects the scrolled position.
        pro.requestRectangleOnScreen(new Rect(0, 0, pro.getWidth(), pro.getHeight()), true);
        Rect shown = new Rect();
        assertTrue(pro.getGlobalVisibleRect(shown));
        // Equal widths mean no column of PRO is clipped, and the height check on = below works the
        // same way.
        assertEquals(pro.getWidth(), shown.width());
        View equals = activity.findViewById(R.id.btn_equals);
        assertTrue(equals.getGlobalVisibleRect(shown));
        assertEquals(equals.getHeight(), shown.height());
        assertEquals(1, ((TextView) activity.findViewById(R.id.btn_alpha)).getLineCount());
    }

    /** On a 320 dp phone ALPHA, drawn narrower to fit, stays on one line too. */
    @Test
    @Config(qualifiers = "w320dp-h569dp-hdpi")
    public void smallPhoneKeepsAlphaOnOneLine() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, ((TextView) activity.findViewById(R.id.btn_alpha)).getLineCount());
    }

    /** The four arrow keys show four different shapes. */
    @Test
    public void arrowKeysShowDistinctShapes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] arrows = {R.id.btn_left, R.id.btn_right, R.id.btn_up, R.id.btn_down};
        // Only pairs with i < j are compared, so the four keys give six comparisons.
        for (int i = 0; i < arrows.length; i++) {
            for (int j = i + 1; j < arrows.length; j++) {
                // extractAlpha keeps only each image's shape, so keys that differ only in colour
                // still count as the same.
                assertFalse(image(activity, arrows[i]).extractAlpha().sameAs(image(activity, arrows[j]).extractAlpha()));
            }
        }
    }

    private static Bitmap image(MainActivity activity, int id) {
        // The cast assumes each arrow's drawable is a BitmapDrawable and throws ClassCastException
        // otherwise.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }
}
