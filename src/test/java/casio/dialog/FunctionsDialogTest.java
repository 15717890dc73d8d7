/*
 * Drives the functions dialog with four function names and checks its list, its help page and
 * insertion. The dialog is shown in a plain activity, and the main looper is idled so its view
 * exists. Rows are bound by hand through the adapter. Long-clicking a row flips to that function's
 * help document; clicking a row passes the function to the listener as a result and closes the
 * dialog.
 */
package casio.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.solriria.calc.casio.office.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import casio.expression.token.function.Function;
import casio.g.a.h.calc.SimpleListener;
import casio.result.Result;

@RunWith(RobolectricTestRunner.class)
public class FunctionsDialogTest {
    /**
     * Holds the result passed to the listener when a function is chosen.
     */
    private Result inserted;

    /**
     * Creates and binds a new view holder for the position instead of reading laid-out children,
     * then returns its name view. Clicks on that view go through whatever listeners the binding
     * attached.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView.findViewById(R.id.txt_name);
    }

    @Test
    public void listsDocumentedFunctionsShowsHelpAndInserts() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FunctionsDialog dialog = FunctionsDialog.newInstance(activity, new ArrayList<>(Arrays.asList("LCM", "Sin", "GCD", "ArcSin")),
                new SimpleListener() {
                    @Override
                    public void onResult(Result result) {
                        inserted = result;
                    }
                });
        dialog.show(activity.getSupportFragmentManager(), "functions");
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.getView();
        RecyclerView list = (RecyclerView) root.findViewById(R.id.recycler_view);
        // Sin has no help document, so it is not listed.
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 0 shows "Arc Sin", so rows are expected in sorted order, ArcSin, GCD, LCM,
        // rather than in the order the names were given.
        assertEquals("Arc Sin", ((TextView) row(list, 0)).getText().toString());

        row(list, 1).performLongClick();
        // Child 1 of the flipper is the help page. The document's first view holds the title and
        // the second holds the text.
        assertEquals(1, ((ViewFlipper) root.findViewById(R.id.view_flipper)).getDisplayedChild());
        ViewGroup document = (ViewGroup) ((ViewGroup) root.findViewById(R.id.scroll_view)).getChildAt(0);
        assertEquals("GCD", ((TextView) document.getChildAt(0)).getText().toString());
        assertEquals("GCD(a, b) gives the greatest common divisor of the integers a and b.",
                ((TextView) document.getChildAt(1)).getText().toString());

        row(list, 2).performClick();
        // Idling lets the dismissal finish, so the dialog is no longer added.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("LCM", ((Function) inserted.getOutputExpression().get(0)).getName());
        assertFalse(dialog.isAdded());
    }
}
