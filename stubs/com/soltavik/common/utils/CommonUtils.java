// Stand-in for the UI helpers of the maker's common library (com.soltavik.common), which is not
// published: toasts, dialogs, theme colours and dp/px conversion.
package com.soltavik.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

/**
 * Toasts and dialogs are skipped when the context is null or the activity is finishing. Theme
 * lookups read one attribute, giving colour 0 when it is unset, and recycle the array. dpToPx
 * truncates, so 10 dp at density 1.5 gives 15.
 */
public class CommonUtils {

    public static void showToast(Context context, CharSequence message, int duration) {
        if (context == null) return;
        Toast.makeText(context, message, duration).show();
    }

    public static void showToast(Context context, int message, int duration) {
        if (context == null) return;
        Toast.makeText(context, message, duration).show();
    }

    /**
     * Shows the dialog unless the activity is gone or going.
     */
    public static void showDialog(Activity activity, Dialog dialog) {
        if (activity == null || activity.isFinishing()) return;
        dialog.show();
    }

    /**
     * Shows the dialog fragment for the view that asked for it.
     */
    public static void showPopup(FragmentActivity activity, DialogFragment dialog, View anchor) {
        if (activity == null || activity.isFinishing()) return;
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    public static int getThemeColor(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static ColorStateList getColorStateList(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColorStateList(0);
        } finally {
            array.recycle();
        }
    }

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static float pxToDp(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
