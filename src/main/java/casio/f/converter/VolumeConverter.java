/*
 * Converts values between the selected source and target units with UnitConverter when both are
 * ConversionUnit instances. Both directions run the same two checks in the same order: a wrong
 * source unit is reset to the fallback unit before the target is looked at. Any reset ends the
 * call with null, so callers must treat null as no result. The two directions differ only in which
 * unit UnitConverter receives first.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.conversion.ConversionUnit;
import casio.conversion.UnitConverter;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

public class VolumeConverter extends UnitConverterFragment {
    private IllegalArgumentException argumentError;
    private NullPointerException nullError;

    /**
     * Source unit as origin, target unit as destination.
     */
    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal value) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof ConversionUnit)) {
            onSourceUnitSelected(fallbackUnit());
            return null;
        }
        if (!(getTargetUnit().getUnitOfMeasure() instanceof ConversionUnit)) {
            onTargetUnitSelected(fallbackUnit());
            return null;
        }

        return UnitConverter.convert(value,
                (ConversionUnit) getSourceUnit().getUnitOfMeasure(),
                (ConversionUnit) getTargetUnit().getUnitOfMeasure());
    }

    public NullPointerException setupFragments() {
        return null;
    }

    protected UnsupportedOperationException sourceValuePrefKey() {
        return null;
    }

    /**
     * Target unit as origin and source unit as destination, for converting a target-side value
     * back.
     */
    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal value) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof ConversionUnit)) {
            onSourceUnitSelected(fallbackUnit());
            return null;
        }
        if (!(getTargetUnit().getUnitOfMeasure() instanceof ConversionUnit)) {
            onTargetUnitSelected(fallbackUnit());
            return null;
        }
        return UnitConverter.convert(value,
                (ConversionUnit) getTargetUnit().getUnitOfMeasure(),
                (ConversionUnit) getSourceUnit().getUnitOfMeasure());
    }

    private NullPointerException targetUnitPrefKey() {
        return null;
    }

    protected ByteArrayOutputStream sourceUnitPrefKey() {
        return null;
    }
}
