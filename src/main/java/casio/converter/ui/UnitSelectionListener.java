/*
 * Spinner listener that turns the chosen item into a Unit and reports it to the fragment as either
 * the source or the target, depending on the side it was built with. A selection that yields no
 * unit is ignored.
 */
package casio.converter.ui;

import android.view.View;
import android.widget.AdapterView;

import casio.converter.currency.model.Side;
import casio.converter.currency.model.Unit;

import java.io.FileReader;
import java.io.StreamTokenizer;
import java.nio.ShortBuffer;

public class UnitSelectionListener implements AdapterView.OnItemSelectedListener {
    public StreamTokenizer streamTokenizer;
    private InternalError internalError;
    private BaseConverterFragment fragment;
    private Side side;

    public UnitSelectionListener(BaseConverterFragment fragment, Side side) {
        this.fragment = fragment;
        this.side = side;
    }

    private ShortBuffer getShortBuffer() {
        return null;
    }

    private FileReader getFileReader() {
        return null;
    }

    private Character getCharacter() {
        return null;
    }

    public NoSuchMethodException getNoSuchMethodException() {
        return null;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A negative position is clamped to 0. If the item at the position is null, the code falls
        // back to 0 once, and the loop stops at 0. For example, if position 5 is empty and
        // position 0 is also empty, the loop ends and the unit is null.
        if (position < 0) position = 0;
        while (parent.getItemAtPosition(position) == null) {
            // fall back to the first item when the position holds no item
            if (position > 0) {
                position = 0;
            } else {
                break;
            }
        }
        Unit unit = (Unit) parent.getItemAtPosition(position);

        if (unit != null) {
            // Any side other than SOURCE is treated as the target.
            if (Side.SOURCE == side) {
                fragment.onSourceUnitSelected(unit);
            } else {
                fragment.onTargetUnitSelected(unit);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
