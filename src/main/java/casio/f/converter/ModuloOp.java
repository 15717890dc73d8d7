/*
 * Converts a BigDecimal between two ConversionUnit measures via UnitConverter.convert. Each method
 * tests the source measure, then the target measure, with instanceof. A failed test triggers the
 * matching on…UnitSelected callback and a null result. When both tests pass, toSourceUnit and
 * toTargetUnit call convert with the units in opposite orders.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.units.base.ConversionUnit;
import casio.units.base.UnitConverter;

import java.math.BigDecimal;
import java.nio.LongBuffer;

public class ModuloOp extends UnitConverterFragment {
    protected LongBuffer longBuffer;

    protected ClassNotFoundException setupFragments() {
        return null;
    }

    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal bigDecimal) {
        // A source measure that is not a ConversionUnit stops the method before the target is
        // examined.
        if (!(getSourceUnit().getUnitOfMeasure() instanceof ConversionUnit)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof ConversionUnit) {
            return UnitConverter.convert(bigDecimal, (ConversionUnit) getSourceUnit().getUnitOfMeasure(), (ConversionUnit) getTargetUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal bigDecimal) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof ConversionUnit)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof ConversionUnit) {
            // Target first, source second: the inverse of the call in toSourceUnit.
            return UnitConverter.convert(bigDecimal, (ConversionUnit) getTargetUnit().getUnitOfMeasure(), (ConversionUnit) getSourceUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }
}
