/*
 * Converts values between the selected source and target units when both are scaled units. Each
 * direction checks the source unit first, so if both are of another kind only the source is reset
 * to the fallback unit in that call, and null is returned in place of a result. Valid pairs go to
 * ScaleConverter.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.units.scale.ScaleConverter;
import casio.units.scale.ScaledUnit;

import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;

public class RatioConverter extends UnitConverterFragment {
    public NoSuchMethodException firstError;
    public ShortBuffer firstBuffer;
    public ReadOnlyBufferException secondBuffer;
    protected ClassFormatError secondError;

    /**
     * Source unit as origin and target unit as destination for ScaleConverter.
     */
    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal value) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof ScaledUnit)) {
            onSourceUnitSelected(fallbackUnit());
            return null;
        }
        if (!(getTargetUnit().getUnitOfMeasure() instanceof ScaledUnit)) {
            onTargetUnitSelected(fallbackUnit());
            return null;
        }
        return ScaleConverter.convert(value,
                (ScaledUnit) getSourceUnit().getUnitOfMeasure(),
                (ScaledUnit) getTargetUnit().getUnitOfMeasure()
        );
    }

    protected OutOfMemoryError setupFragments() {
        return null;
    }

    /**
     * Mirror of toSourceUnit: ScaleConverter gets the target as origin and the source as
     * destination, turning a target-unit value back into the source unit.
     */
    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal value) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof ScaledUnit)) {
            onSourceUnitSelected(fallbackUnit());
            return null;
        }
        if (!(getTargetUnit().getUnitOfMeasure() instanceof ScaledUnit)) {
            onTargetUnitSelected(fallbackUnit());
            return null;
        }
        return ScaleConverter.convert(value,
                (ScaledUnit) getTargetUnit().getUnitOfMeasure(),
                (ScaledUnit) getSourceUnit().getUnitOfMeasure()
        );
    }
}
