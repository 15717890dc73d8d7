/*
 * Converts a BigDecimal between two ScaledUnit measures with ScaledConverter.convert. Each method
 * checks the source measure, then the target measure. The first one that is not a ScaledUnit is
 * re-selected through its callback and null is returned. When both pass, toSourceUnit and
 * toTargetUnit make the same call with the units swapped.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.unit.convert.ScaledConverter;
import casio.unit.convert.ScaledUnit;

import java.math.BigDecimal;
import java.nio.LongBuffer;

public class ReverseMultiplyOp extends UnitConverterFragment {
    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal bigDecimal) {
        // Only a ScaledUnit source reaches the target check and the cast below.
        if (!(getSourceUnit().getUnitOfMeasure() instanceof ScaledUnit)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof ScaledUnit) {
            return ScaledConverter.convert(bigDecimal, (ScaledUnit) getSourceUnit().getUnitOfMeasure(), (ScaledUnit) getTargetUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }

    public Runtime setupFragments() {
        return null;
    }

    public LongBuffer sourceUnitPrefKey() {
        return null;
    }

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal bigDecimal) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof ScaledUnit)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof ScaledUnit) {
            // Target before source, mirroring toSourceUnit.
            return ScaledConverter.convert(bigDecimal, (ScaledUnit) getTargetUnit().getUnitOfMeasure(), (ScaledUnit) getSourceUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }
}
