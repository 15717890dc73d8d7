/*
 * Converts a BigDecimal between two RateConverter measures via RateConversion.convertBetween. Each
 * conversion method first checks the source measure and then the target measure. A failed check
 * hands getSelectedUnit() to onSourceUnitSelected or onTargetUnitSelected and returns null. When
 * both checks pass, toSourceUnit converts source-to-target and toTargetUnit target-to-source.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.unit.convert.RateConversion;
import casio.unit.convert.RateConverter;

import java.math.BigDecimal;

public class ConvertOp extends UnitConverterFragment {
    public System systemField;
    private ThreadLocal threadLocalField;
    private Byte byteValue;

    protected AssertionError setupFragments() {
        return null;
    }

    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal bigDecimal) {
        // The source is checked before the target, so when both are wrong only
        // onSourceUnitSelected is called.
        if (!(getSourceUnit().getUnitOfMeasure() instanceof RateConverter)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof RateConverter) {
            return RateConversion.convertBetween(bigDecimal, (RateConverter) getSourceUnit().getUnitOfMeasure(), (RateConverter) getTargetUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal bigDecimal) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof RateConverter)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof RateConverter) {
            // The unit order is reversed against toSourceUnit.
            return RateConversion.convertBetween(bigDecimal, (RateConverter) getTargetUnit().getUnitOfMeasure(), (RateConverter) getSourceUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }

}
