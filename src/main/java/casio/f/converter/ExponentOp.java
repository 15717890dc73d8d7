/*
 * Converts a BigDecimal between two UnitScale measures through ScaleUtil.convertBetween.
 * toSourceUnit and toTargetUnit run identical guards, source first and target second. A failed
 * guard re-selects the unit via the matching callback and returns null. On success they call the
 * same helper with the two units in opposite orders. The other members play no part in that path.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.units.math.scale.ScaleUtil;
import casio.units.math.scale.UnitScale;

import java.io.FilterOutputStream;
import java.math.BigDecimal;
import java.nio.MappedByteBuffer;

public class ExponentOp extends UnitConverterFragment {
    private MappedByteBuffer mappedBuffer;

    private Math sourceValuePrefKey() {
        return null;
    }

    private Number numberValue;
    public NullPointerException nullPointerError;

    protected FilterOutputStream sourceUnitPrefKey() {
        return null;
    }

    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal bigDecimal) {
        // Measures that are not UnitScale cannot be cast below. Here such a source is routed to
        // onSourceUnitSelected and the method returns null rather than converting.
        if (!(getSourceUnit().getUnitOfMeasure() instanceof UnitScale)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof UnitScale) {
            // The source measure is the first unit argument and the target the second.
            return ScaleUtil.convertBetween(bigDecimal, (UnitScale) getSourceUnit().getUnitOfMeasure(), (UnitScale) getTargetUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }

    public AbstractMethodError setupFragments() {
        return null;
    }

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal bigDecimal) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof UnitScale)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof UnitScale) {
            // The order is swapped here, so this maps a target-unit value back to the source unit.
            return ScaleUtil.convertBetween(bigDecimal, (UnitScale) getTargetUnit().getUnitOfMeasure(), (UnitScale) getSourceUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }
}
