/*
 * Converts a BigDecimal between two ScaledBase measures through ScaledSupport.convert.
 * toSourceUnit and toTargetUnit check the source measure, then the target, and on a mismatch call
 * the matching selection callback with getSelectedUnit() and return null. When both are
 * ScaledBase, they pass the units in opposite orders.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.unit.convert.ScaledBase;
import casio.unit.convert.ScaledSupport;

import java.math.BigDecimal;

public class ReverseFactorOp extends UnitConverterFragment {
    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal bigDecimal) {
        // A null measure also fails here and takes the null-returning path.
        if (!(getSourceUnit().getUnitOfMeasure() instanceof ScaledBase)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof ScaledBase) {
            return ScaledSupport.convert(bigDecimal, (ScaledBase) getSourceUnit().getUnitOfMeasure(), (ScaledBase) getTargetUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal bigDecimal) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof ScaledBase)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof ScaledBase) {
            // Target and source are swapped compared with toSourceUnit.
            return ScaledSupport.convert(bigDecimal, (ScaledBase) getTargetUnit().getUnitOfMeasure(), (ScaledBase) getSourceUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }
}
