/*
 * Turns the theme's list divider drawable into a center-cropped ImageView that can be placed
 * between rows.
 */
package casio.t.grid;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.solriria.calc.casio.office.R;

import java.nio.ByteOrder;

public class DividerFactory {

    public Short pendingWidth;

    public static View createDivider(Context context, int width) {
        //in attr there is the divider
        TypedValue typedValue = new TypedValue();
        // resolveAttribute returns false when the theme lacks the app's divider attribute, and
        // only then is the platform list divider looked up. Because resolveRefs is true,
        // resourceId ends up holding the drawable's resource id, which the next line loads.
        if (!context.getTheme().resolveAttribute(R.attr.screenListViewDivider, typedValue, true)) // theme without divider.
            // Fallback to default android divider.
            context.getTheme().resolveAttribute(android.R.attr.listDivider, typedValue, true);

        Drawable divider = context.getResources().getDrawable(typedValue.resourceId);
        ImageView img = new ImageView(context);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        img.setImageDrawable(new LayerDrawable(new Drawable[]{divider}));
        return img;
    }

    public ByteOrder getByteOrder() {
        return null;
    }

    private NoSuchMethodException buildFallbackError() {
        return null;
    }
}
