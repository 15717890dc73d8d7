/*
 * Opens the chemistry screen from the main calculator and types an element symbol into the search
 * field. It checks the list of matching formulas, then taps a row's reactants button and checks
 * that the same list switches to equations with that formula as a reactant. Loading runs on
 * another thread, so every step is followed by settle.
 */
package casio.util.errors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.chemistry.ChemistryActivity;
import com.solriria.calc.casio.office.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AtomicSearchFragmentTest {

    /** Waits for the fragment's loading thread, then runs what it posted. */
    public static void settle() throws InterruptedException {
        // Twenty rounds of 50 ms give the loading thread about a second; slower loading would
        // leave the list unfilled when it is asserted.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static RecyclerView.ViewHolder row(Activity activity, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // Creates and binds a fresh holder instead of reading a laid-out one, so any position can
        // be read whether or not it is on screen.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    private static String name(Activity activity, int position) {
        return ((TextView) row(activity, position).itemView.findViewById(R.id.txt_name)).getText().toString();
    }

    @Test
    public void chemSearchesElementsAndListsAReactantsEquations() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_chemistry).performClick();
        // The click only records the intent, so the chemistry activity is built here from that
        // recorded intent.
        ChemistryActivity activity = Robolectric.buildActivity(ChemistryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        ((EditText) activity.findViewById(R.id.edit_atomic)).setText("H");
        settle();
        // Formulas starting with "H", the shorter first.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("H2 H2O HCl", name(activity, 0) + " " + name(activity, 1) + " " + name(activity, 2));

        // Row 0 is H2, so the equations listed next are ones in which H2 appears as a reactant.
        row(activity, 0).itemView.findViewById(R.id.btn_reactants).performClick();
        settle();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("2H2 + O2 → 2H2O", name(activity, 0));
        assertEquals("H2 + Cl2 → 2HCl", name(activity, 1));
    }
}
