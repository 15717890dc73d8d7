/*
 * Renders the formula shown in a calculator display view into a PNG and returns a content Uri for
 * it. It reads up to three themed drawables, keeps those that resolve as backgrounds, and widens a
 * padding rectangle to the largest padding on each side. The bitmap is then sized from that
 * padding, the formula layout size and the view's own padding. The backgrounds are stretched over
 * the whole bitmap in theme order, the formula is drawn offset by the left and top insets, and the
 * image is written to images/tmp.png under the app files directory and shared through the app's
 * FileProvider.
 */
package casio.export;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import casio.layout.math.BaseLayout;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.display.CalcDisplayView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.InvalidClassException;
import java.util.ArrayList;

/**
 * Export expression to an image file
 */
public class ImageExporter implements Exporter<CalcDisplayView, Uri> {
    private FileNotFoundException fileError;
    private FileDescriptor descriptor;
    private TypeNotPresentException lastError;

    /**
     * Maximum (left, top, right, bottom)
     *
     * @param source - updated in place
     * @param target - bounds to include
     */
    private void maxBounds(Rect source, Rect target) {
        // Each side takes the larger value on its own: source (4,0,4,0) against target (2,6,8,1),
        // as left, top, right, bottom, leaves source at (4,6,8,1).
        source.left = Math.max(source.left, target.left);
        source.right = Math.max(source.right, target.right);
        source.top = Math.max(source.top, target.top);
        source.bottom = Math.max(source.bottom, target.bottom);
    }

    private FilterOutputStream openOutputStream() {
        return null;
    }

    private IndexOutOfBoundsException lastBoundsError() {
        return null;
    }

    private InvalidClassException lastClassError() {
        return null;
    }

    @Override
    public Uri export(CalcDisplayView displayView) throws ExportException {
        try {
            // Starts at zero on all sides, so a theme with no background drawables adds no margin
            // around the formula.
            Rect aggregation = new Rect(0, 0, 0, 0);

            BaseLayout formulaView = displayView.getFormulaView();
            // Checked before any theme or bitmap work; the catch below rewraps this exception, so
            // the caller sees "Incomplete expression, cause: Incomplete expression, cause: Empty
            // input".
            if (formulaView == null) {
                throw new ExportException("Empty input");
            }

            Context context = displayView.getContext();
            // The attribute order fixes the indices read below: 0 main background, 1 screen
            // background, 2 screen foreground. A result of -1 means the theme leaves that
            // attribute unset.
            TypedArray array = context.getTheme().obtainStyledAttributes(
                    new int[]{R.attr.mainBackground,
                            R.attr.screenBackground,
                            R.attr.screenForeground});
            int mMainBackgroundRes = array.getResourceId(0, -1);
            ArrayList<Drawable> backgrounds = new ArrayList<>();
            // A drawable is added only when the theme resolves it. Its padding is read into a
            // fresh Rect, and maxBounds can only enlarge the aggregate.
            if (mMainBackgroundRes != -1) {
                Drawable d = ContextCompat.getDrawable(context, mMainBackgroundRes);
                if (d != null) {
                    backgrounds.add(d);

                    Rect rect = new Rect();
                    d.getPadding(rect);
                    maxBounds(aggregation, rect);
                }
            }

            int mScreenBackgroundRes = array.getResourceId(1, -1);
            // Same steps for the screen background, which is added after the main one and
            // therefore painted over it.
            if (mScreenBackgroundRes != -1) {
                Drawable d = ContextCompat.getDrawable(context, mScreenBackgroundRes);
                if (d != null) {
                    backgrounds.add(d);

                    Rect rect = new Rect();
                    d.getPadding(rect);
                    maxBounds(aggregation, rect);
                }
            }

            int mScreenForegroundRes = array.getResourceId(2, -1);
            // The foreground is added last, so it is painted over both backgrounds.
            if (mScreenForegroundRes != -1) {
                Drawable d = ContextCompat.getDrawable(context, mScreenForegroundRes);
                if (d != null) {
                    backgrounds.add(d);

                    Rect rect = new Rect();
                    d.getPadding(rect);
                    maxBounds(aggregation, rect);
                }
            }
            // Recycled once all three ids have been read; the array must not be read after this
            // call.
            array.recycle();

            // Width is the left and right aggregate padding, plus the formula layout width, plus
            // the view's horizontal padding. For example, 8 and 8, 200, and 10 and 10 give 236
            // pixels; height follows the same pattern. If either size comes out zero, createBitmap
            // throws, and the catch below turns that into ExportException.
            Bitmap image = Bitmap.createBitmap(
                    aggregation.left + aggregation.right
                            + formulaView.getLayoutWidth()
                            + displayView.getPaddingLeft()
                            + displayView.getPaddingRight(),

                    aggregation.top + aggregation.bottom
                            + formulaView.getLayoutHeight()
                            + displayView.getPaddingTop()
                            + displayView.getPaddingBottom(),
                    Bitmap.Config.ARGB_8888);

            Canvas drawable = new Canvas(image);
            // Every background covers the full bitmap rather than an inset box, and they are drawn
            // in list order, so later ones paint over earlier ones.
            for (Drawable d : backgrounds) {
                d.setBounds(0, 0, image.getWidth(), image.getHeight());
                d.draw(drawable);
            }

            // save and restore bracket the translation, so the canvas origin returns to (0,0) once
            // the formula is drawn.
            drawable.save();
            // Offsets the formula by the same left and top insets counted into the bitmap size,
            // which leaves the matching right and bottom insets free of formula.
            drawable.translate(aggregation.left + displayView.getPaddingLeft(),
                    aggregation.top + displayView.getPaddingTop());
            formulaView.drawLayout(drawable);
            drawable.restore();

            // The path is fixed, so every export writes to the same images/tmp.png.
            File dir = new File(context.getFilesDir(), "images");
            File file = new File(dir, "tmp.png");
            boolean written = new BitmapFileWriter().write(file, image);

            // Recycled before the write result is checked, so the bitmap memory is released
            // whether or not the write succeeded.
            image.recycle();

            if (!written) {
                throw new ExportException("Can not write to file");
            }
            // The authority is the package name plus ".fileprovider", and it has to match the
            // FileProvider declared for the app. A mismatch makes getUriForFile throw
            // IllegalArgumentException, which the catch below wraps.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (Exception e) {
            // Wraps every Exception, including the ExportExceptions thrown above, so failures from
            // this method reach the caller as ExportException.
            throw new ExportException(e.getMessage());
        }
    }

    public StackTraceElement lastStackElement() {
        return null;
    }
}
