/*
 * Robolectric tests for the history screen, using entries written through HistoryFileManager in
 * COMPUTE mode. The @Before method saves two calculations with timestamps 1000 and 2000 and opens
 * the activity. It polls until the list's adapter appears, then lays the list out at 480×1600 so
 * its child rows exist. The tests read rows by child index and check three things: newest-first
 * order with the picked entry handed back in the result intent, clear-all after confirmation, and
 * single delete, each checked in both the list and the stored file.
 */
package com.solriria.calc.casio.office.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import casio.calc.parser.ExpressionParser;
import casio.core.mode.CalcMode;
import casio.history.HistoryEntry;
import casio.history.HistoryFileManager;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.display.CalcDisplayView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private ActivityController<HistoryActivity> controller;
    private RecyclerView list;

    /**
     * Parses both texts into expressions, stamps the entry with the given time, and appends it to
     * the COMPUTE history file that the activity then loads.
     */
    private static void save(Context context, String input, String output, long time) {
        HistoryEntry entry = new HistoryEntry(ExpressionParser.parse(input), ExpressionParser.parse(output), CalcMode.COMPUTE);
        entry.setTimestamp(time);
        new HistoryFileManager(context, CalcMode.COMPUTE).add(entry);
    }

    @Before
    public void openHistoryOfTwoCalculations() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Distinct timestamps fix the order. The entry stamped 2000 is newer and must come first
        // in the list.
        save(context, "1+2", "3", 1000L);
        save(context, "3*4", "12", 2000L);
        controller = Robolectric.buildActivity(HistoryActivity.class).setup();
        list = controller.get().findViewById(R.id.recycler_view);
        // The adapter appears only after loading finishes. The loop waits about two seconds at
        // most, and if it is still null the later getAdapter() calls fail.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Without an exact measure and layout the RecyclerView attaches no children, so getChildAt
        // would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }

    private String inputAt(int position) {
        // getChildAt counts attached children, which matches adapter positions only while every
        // row fits unscrolled. Two rows in 1600 px do.
        CalcDisplayView input = list.getChildAt(position).findViewById(R.id.display_input);
        return ExpressionParser.format(input.getExpression());
    }

    @Test
    public void listsNewestFirstAndReturnsTheChosenEntry() {
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("3*4", inputAt(0));
        assertEquals("1+2", inputAt(1));

        // Child 1 is the older entry, 1+2. Its edit icon finishes the screen with that entry as
        // the result.
        list.getChildAt(1).findViewById(R.id.img_edit).performClick();
        HistoryActivity activity = controller.get();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // getHistoryEntry reads the entry back out of the result intent, which checks that it
        // comes back intact through the intent.
        HistoryEntry chosen = HistoryActivity.getHistoryEntry(shadowOf(activity).getResultIntent());
        assertEquals("1+2", ExpressionParser.format(chosen.getInput()));
        assertEquals("3", ExpressionParser.format(chosen.getOutput()));
    }

    @Test
    public void clearAllEmptiesTheListAfterConfirmation() {
        controller.get().findViewById(R.id.btn_clear).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the positive button clears. The clear runs after the dialog, so the looper is
        // drained before the count is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        // A fresh manager reads the stored file, showing that clear-all empties storage, not just
        // the adapter.
        assertEquals(0, new HistoryFileManager(controller.get(), CalcMode.COMPUTE).size());
        // With no rows left, the activity shows its empty view.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void deleteRemovesOneEntryFromListAndFile() {
        // Child 0 is the newest entry, 3*4, so 1+2 is the one left both in the list and in the
        // file.
        list.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        HistoryFileManager files = new HistoryFileManager(controller.get(), CalcMode.COMPUTE);
        assertEquals(1, files.size());
        assertEquals("1+2", ExpressionParser.format(files.getAll().get(0).getInput()));
    }
}
