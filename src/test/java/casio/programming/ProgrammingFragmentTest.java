/*
 * Exercises the programming screen's cell list only through its views. A helper types into a
 * cell's input editor, clicks that cell's run button and polls its result field, so checks see
 * what the screen displays. Other tests recreate the activity to check that a cell's input
 * survives. They also add cells from the menu to check the limit of three cells for a free user,
 * after which a dialog appears.
 */
package casio.programming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.progamming.ProgrammingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProgrammingFragmentTest {

    private static ListEditorView cells(ProgrammingActivity activity) {
        return (ListEditorView) activity.findViewById(R.id.list_editor_view);
    }

    /** Types the input into the cell, presses Run and waits for the result. */
    private static String run(EditorViewHolder cell, String input) throws InterruptedException {
        cell.getInputEditor().setText(input);
        cell.getItemView().findViewById(R.id.btn_run).performClick();
        TextView result = (TextView) cell.getItemView().findViewById(R.id.edit_result);
        // Evaluation finishes asynchronously. The loop drains the main looper every 20 ms while
        // the field is empty, for at most 30 s, then returns whatever text is shown, which is
        // empty on timeout.
        long end = System.currentTimeMillis() + 30000;
        while (result.getText().length() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.getText().toString();
    }

    @Test
    public void runEvaluatesTheCell() throws Exception {
        ProgrammingActivity activity = Robolectric.buildActivity(ProgrammingActivity.class).setup().get();
        EditorViewHolder cell = cells(activity).getAllEditors().get(0);
        assertEquals("3", run(cell, "1+2"));
        // Expand is expected to give the terms of (x+1)² in ascending powers of x.
        assertEquals("1+2*x+x^2", run(cell, "Expand((x+1)^2)"));
    }

    @Test
    public void syntaxErrorShowsTheErrorText() throws Exception {
        ProgrammingActivity activity = Robolectric.buildActivity(ProgrammingActivity.class).setup().get();
        String shown = run(cells(activity).getAllEditors().get(0), "1+*");
        // Lower-casing lets any capitalisation of "syntax" pass; the shown text doubles as the
        // failure message.
        assertTrue(shown, shown.toLowerCase().contains("syntax"));
    }

    @Test
    public void cellsPersistWhenTheScreenIsRecreated() {
        ActivityController<ProgrammingActivity> controller =
                Robolectric.buildActivity(ProgrammingActivity.class).setup();
        cells(controller.get()).getAllEditors().get(0).getInputEditor().setText("Expand((x+1)^2)");
        // recreate builds a new activity instance, so each read afterwards goes through
        // controller.get() and looks the cell list up again.
        controller.recreate();
        assertEquals(1, cells(controller.get()).getAllEditors().size());
        assertEquals("Expand((x+1)^2)", cells(controller.get()).getAllEditors().get(0).getInput());
    }

    @Test
    public void freeUserGetsThreeCellsThenThePremiumDialog() {
        ProgrammingActivity activity = Robolectric.buildActivity(ProgrammingActivity.class).setup().get();
        // The screen starts with one cell, as the recreate test shows, so two clicks make three
        // cells with no dialog.
        shadowOf(activity).clickMenuItem(R.id.action_new);
        shadowOf(activity).clickMenuItem(R.id.action_new);
        assertEquals(3, cells(activity).getAllEditors().size());
        assertEquals(null, ShadowDialog.getLatestDialog());

        // A fourth cell is refused: the count stays at 3 and a dialog is shown instead.
        shadowOf(activity).clickMenuItem(R.id.action_new);
        assertEquals(3, cells(activity).getAllEditors().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }
}
