/*
 * Converts a BigDecimal between two AreaUnit measures using AreaConverter.convert. toSourceUnit
 * and toTargetUnit check the source measure and then the target measure. On the first mismatch
 * they call the matching selection callback with getSelectedUnit() and return null. Otherwise they
 * convert with the units in opposite orders.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.units.area.AreaConverter;
import casio.units.area.AreaUnit;

import java.math.BigDecimal;

public class ReverseSubtractOp extends UnitConverterFragment {
    public Cloneable cloneableField;

    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal bigDecimal) {
        // A non-AreaUnit source stops the method here, so the target is checked only for an
        // AreaUnit source.
        if (!(getSourceUnit().getUnitOfMeasure() instanceof AreaUnit)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof AreaUnit) {
            return AreaConverter.convert(bigDecimal, (AreaUnit) getSourceUnit().getUnitOfMeasure(), (AreaUnit) getTargetUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal bigDecimal) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof AreaUnit)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof AreaUnit) {
            // The target AreaUnit comes first, the reverse of toSourceUnit.
            return AreaConverter.convert(bigDecimal, (AreaUnit) getTargetUnit().getUnitOfMeasure(), (AreaUnit) getSourceUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }
}
