/*
 * Hosts the equation list fragment in a Robolectric activity, types reactants into its search box
 * and checks that the list narrows to one equation shown with its balanced text.
 * AtomicSearchFragmentTest.settle runs after the fragment is attached and again after the text is
 * typed, so the search has updated the adapter before the list is read.
 */
package casio.equation.ui;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import casio.util.errors.AtomicSearchFragmentTest;

@RunWith(RobolectricTestRunner.class)
public class EquationListFragmentTest {

    @Test
    public void searchingReactantsFindsAnEquation() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EquationListFragment fragment = new EquationListFragment();
        // commitNow attaches the fragment at once, so getView on the following lines already
        // returns its layout.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AtomicSearchFragmentTest.settle();
        ((EditText) fragment.getView().findViewById(R.id.edit_reactants)).setText("Cl2 + H2");
        AtomicSearchFragmentTest.settle();
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        // Creating and binding position 0 through the adapter gives the row's view directly,
        // without waiting for the RecyclerView to lay out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        // The typed reactants Cl2 + H2 match an equation whose text lists them as H2 + Cl2, so the
        // order of the typed reactants does not matter to the match.
        assertEquals("H2 + Cl2 → 2HCl", ((TextView) holder.itemView.findViewById(R.id.txt_name)).getText().toString());
    }
}
