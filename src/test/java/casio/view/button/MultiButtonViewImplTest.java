/*
 * Inflates a full keyboard layout with the app theme and checks the sin key. The key shows its
 * NORMAL label, and its SHIFT label appears in the matching cell of the label row just above. The
 * action registered for the current mode is the one that runs. Each action appends its name to a
 * shared log, so the log records the order in which the actions ran.
 */
package casio.view.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.calcbutton.CalcTextButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import casio.calc.util.ViewRenderer;
import casio.keyboard2.ButtonLabel;
import casio.t.button.ButtonDescriptor;
import casio.t.button.ButtonMode;

@RunWith(RobolectricTestRunner.class)
public class MultiButtonViewImplTest {

    /**
     * The renderer ignores its arguments, adds name to log each time it is called and always
     * returns true.
     */
    private static ButtonDescriptor recording(ButtonMode mode, final String name, final List<String> log) {
        return new ButtonDescriptor(mode, new ViewRenderer<Boolean, Object>() {
            @Override
            public Boolean render(Object data, View container) {
                log.add(name);
                return true;
            }
        });
    }

    /** A key of the full keyboard shows its SHIFT label in its cell of the row above and runs its SHIFT action. */
    @Test
    public void shiftSwitchesTheKeysActionAndLabelsTheRowAbove() {
        // The ContextThemeWrapper supplies the AppTheme attributes that the layout's views resolve
        // while they are inflated.
        View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.zgyybhkruxicdzffohwaimlxvhzqakvqxmqrdajfoorxnvzmmgznv, null);
        CalcTextButton sin = (CalcTextButton) root.findViewById(R.id.btn_sin);
        List<String> log = new ArrayList<>();
        sin.addKeys(recording(ButtonMode.NORMAL, "sin", log), recording(ButtonMode.SHIFT, "arcsin", log));
        sin.setButtonLabel(new ButtonLabel(R.string.keyboard_function_sin, R.string.keyboard_function_arcsin));

        ViewGroup row = (ViewGroup) sin.getParent();
        ViewGroup pad = (ViewGroup) row.getParent();
        // The label row is the sibling just before the key's row in the pad, and the label cell
        // has the same index as the key in its row. A change to the layout's nesting or order
        // breaks this lookup.
        ViewGroup labels = (ViewGroup) pad.getChildAt(pad.indexOfChild(row) - 1);
        TextView shiftLabel = (TextView) ((ViewGroup) labels.getChildAt(row.indexOfChild(sin))).getChildAt(0);
        assertEquals("sin", sin.getText().toString());
        assertEquals("sin⁻¹", shiftLabel.getText().toString());
        assertEquals(View.VISIBLE, shiftLabel.getVisibility());

        assertTrue(sin.isActive());
        // Each isActive call runs the action for the mode set at that moment, which gives the log
        // order sin, arcsin, sin.
        sin.setKeyType(ButtonMode.SHIFT);
        assertTrue(sin.isActive());
        sin.setKeyType(ButtonMode.NORMAL);
        // The result is ignored; the call only makes the NORMAL action run again so it shows in
        // the log.
        sin.isActive();
        assertEquals("[sin, arcsin, sin]", log.toString());
    }
}
