/*
 * Converts a BigDecimal between the MassUnit measures of the fragment's source and target units,
 * using MassConverter.convertMass. toSourceUnit and toTargetUnit share one shape: check the source
 * measure, then the target measure, and convert only when both are MassUnit instances. The two
 * methods pass the units in opposite orders, so together they cover both directions.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.units.mass.MassConverter;
import casio.units.mass.MassUnit;

import java.io.CharArrayWriter;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;

public class AngleOp extends UnitConverterFragment {
    private static String cachedName = null;
    public String nameValue;

    private InvalidMarkException sourceValuePrefKey() {
        return null;
    }

    private CharBuffer sourceUnitPrefKey() {
        return null;
    }

    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal bigDecimal) {
        // When the source measure is not a MassUnit, the current selection is passed to
        // onSourceUnitSelected and null comes back instead of a number. The target is not looked
        // at in that case.
        if (!(getSourceUnit().getUnitOfMeasure() instanceof MassUnit)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof MassUnit) {
            return MassConverter.convertMass(bigDecimal, (MassUnit) getSourceUnit().getUnitOfMeasure(), (MassUnit) getTargetUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }

    public CharArrayWriter setupFragments() {
        return null;
    }

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal bigDecimal) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof MassUnit)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof MassUnit) {
            // The target measure goes in first and the source second, which is the reverse of
            // toSourceUnit.
            return MassConverter.convertMass(bigDecimal, (MassUnit) getTargetUnit().getUnitOfMeasure(), (MassUnit) getSourceUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }
}
