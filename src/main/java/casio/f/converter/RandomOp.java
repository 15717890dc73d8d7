/*
 * Converts a BigDecimal between two AccelerationUnit measures using UnitConverter.convertBetween
 * from the acceleration package. toSourceUnit and toTargetUnit check the source measure first and
 * the target second. They call onSourceUnitSelected or onTargetUnitSelected with getSelectedUnit()
 * and return null at the first mismatch. Once both measures are AccelerationUnit, they convert
 * with the two units in opposite orders.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.f.g.acceleration.UnitConverter;
import casio.f.g.acceleration.AccelerationUnit;

import java.io.InvalidObjectException;
import java.math.BigDecimal;
import java.nio.FloatBuffer;

public class RandomOp extends UnitConverterFragment {
    private InvalidObjectException invalidObjectField;

    private FloatBuffer setupFragments() {
        return null;
    }

    private ArithmeticException sourceUnitPrefKey() {
        return null;
    }

    protected StackTraceElement stackTraceField;

    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal bigDecimal) {
        // Only an AccelerationUnit source gets past this guard. Any other source, including null,
        // leads to a re-select and a null result.
        if (!(getSourceUnit().getUnitOfMeasure() instanceof AccelerationUnit)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof AccelerationUnit) {
            // Source first, target second.
            return UnitConverter.convertBetween(bigDecimal, (AccelerationUnit) getSourceUnit().getUnitOfMeasure(), (AccelerationUnit) getTargetUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }

    protected StringBuffer stringBufferField;

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal bigDecimal) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof AccelerationUnit)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof AccelerationUnit) {
            // Swapped order, so this converts from the target unit back to the source unit.
            return UnitConverter.convertBetween(bigDecimal, (AccelerationUnit) getTargetUnit().getUnitOfMeasure(), (AccelerationUnit) getSourceUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }
}
