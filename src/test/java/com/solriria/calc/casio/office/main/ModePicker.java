package com.solriria.calc.casio.office.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solriria.calc.casio.office.R;

import org.robolectric.shadows.ShadowDialog;

/**
 * Switches the calculator's mode as a person does: the mode button, then a row of the mode dialog.
 * The CalcModes come first in the dialog, in enum order, so a CalcMode's row is its ordinal.
 */
public final class ModePicker {

    private ModePicker() {
    }

    /** Opens the mode dialog and returns its list, laid out so that every row has a view. */
    public static RecyclerView openModeList(MainActivity activity) {
        activity.findViewById(R.id.btn_modes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list;
    }

    public static void pick(MainActivity activity, int row) {
        openModeList(activity).findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
