/*
 * Converts values between the selected source and target units when both are rate units. A unit of
 * another kind is swapped for the fallback unit through the selection callback, and the call
 * returns null. Otherwise UnitConversion does the arithmetic. It receives the units without a
 * cast, in source-to-target order for one method and reversed for the other.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.units.math.UnitConversion;
import casio.units.rate.RateUnit;

import java.io.NotActiveException;
import java.math.BigDecimal;

public class TemperatureConverter extends UnitConverterFragment {
    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal value) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof RateUnit)) {
            onSourceUnitSelected(fallbackUnit());
            return null;
        }
        if (!(getTargetUnit().getUnitOfMeasure() instanceof RateUnit)) {
            onTargetUnitSelected(fallbackUnit());
            return null;
        }
        return UnitConversion.convert(value,
                getSourceUnit().getUnitOfMeasure(),
                getTargetUnit().getUnitOfMeasure());
    }

    private ArrayIndexOutOfBoundsException setupFragments() {
        return null;
    }

    /**
     * Reverse of toSourceUnit: the same two checks, then the target unit is passed as origin and
     * the source unit as destination.
     */
    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal value) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof RateUnit)) {
            onSourceUnitSelected(fallbackUnit());
            return null;
        }
        if (!(getTargetUnit().getUnitOfMeasure() instanceof RateUnit)) {
            onTargetUnitSelected(fallbackUnit());
            return null;
        }
        return UnitConversion.convert(value,
                getTargetUnit().getUnitOfMeasure(),
                getSourceUnit().getUnitOfMeasure());
    }

    private NotActiveException sourceUnitPrefKey() {
        return null;
    }
}
