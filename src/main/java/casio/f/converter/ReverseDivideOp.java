/*
 * Converts a BigDecimal between two Length measures via Conversions.convert. Each conversion
 * method requires a Length source and then a Length target. On the first failure it passes
 * getSelectedUnit() to the matching selection callback and returns null. toSourceUnit converts in
 * source-to-target order and toTargetUnit in target-to-source order. The remaining fields and
 * null-returning methods are not used by that path.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.f.g.units2.Conversions;
import casio.f.g.units2.Length;

import java.io.FilterInputStream;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;

public class ReverseDivideOp extends UnitConverterFragment {
    protected FilterInputStream streamField;

    protected InvalidMarkException sourceValuePrefKey() {
        return null;
    }

    public StringBuffer sourceUnitPrefKey() {
        return null;
    }

    protected RuntimeException targetUnitPrefKey() {
        return null;
    }

    private CharBuffer bufferField;

    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal bigDecimal) {
        // A wrong source is handled before the target is read, so with both wrong only
        // onSourceUnitSelected runs.
        if (!(getSourceUnit().getUnitOfMeasure() instanceof Length)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof Length) {
            // The source Length is the first unit argument, the target the second.
            return Conversions.convert(bigDecimal, (Length) getSourceUnit().getUnitOfMeasure(), (Length) getTargetUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }

    public IndexOutOfBoundsException setupFragments() {
        return null;
    }

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal bigDecimal) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof Length)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof Length) {
            // This is the reverse of the toSourceUnit call, with target first.
            return Conversions.convert(bigDecimal, (Length) getTargetUnit().getUnitOfMeasure(), (Length) getSourceUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }
}
