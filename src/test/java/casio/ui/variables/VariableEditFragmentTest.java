/*
 * Drives the variable edit form inside a bare activity and checks its Add button. A name that
 * starts with a digit puts an error on the name field. Once the name is acceptable, a value that
 * does not parse puts the error on the value field and leaves the name field clear.
 */
package casio.ui.variables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.solriria.calc.casio.office.R;

@RunWith(RobolectricTestRunner.class)
public class VariableEditFragmentTest {

    /** The name must match [A-Za-z][A-Za-z0-9_]*, then the value must parse; each failure marks its field. */
    @Test
    public void addChecksNameThenValue() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VariableEditFragment fragment = VariableEditFragment.newInstance();
        // commitNow attaches the fragment at once, so its fields can be looked up on the next
        // lines.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        EditText name = activity.findViewById(R.id.edit_name);
        EditText value = activity.findViewById(R.id.edit_value);

        name.setText("1x");
        value.setText("2");
        activity.findViewById(R.id.btn_add).performClick();
        // "1x" fails because its first character is a digit; the error text is the allowed
        // character set.
        assertEquals("A-Za-z0-9_", name.getError().toString());

        name.setText("x_1");
        // Clears the error from the first click so the null check below reflects only this second
        // click.
        name.setError(null);
        value.setText("1+*");
        activity.findViewById(R.id.btn_add).performClick();
        assertNull(name.getError());
        assertNotNull(value.getError());
    }
}
