/*
 * Converts a BigDecimal between two RateBasedConverter measures with UnitConversion.convert. The
 * source measure is checked first and the target second. A mismatch re-selects that unit via its
 * callback and returns null. toSourceUnit passes source then target to convert, and toTargetUnit
 * passes target then source.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.units.math.UnitConversion;
import casio.unit.registry.RateBasedConverter;

import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.nio.Buffer;

public class ReverseAngleOp extends UnitConverterFragment {
    public UnknownError unknownError;

    private Buffer sourceValuePrefKey() {
        return null;
    }

    protected IllegalThreadStateException sourceUnitPrefKey() {
        return null;
    }

    public OutputStreamWriter setupFragments() {
        return null;
    }

    protected VerifyError verifyError;

    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal bigDecimal) {
        // The instanceof test only gates the call. Unlike most sibling classes, the measures are
        // handed to UnitConversion.convert without a cast to RateBasedConverter.
        if (!(getSourceUnit().getUnitOfMeasure() instanceof RateBasedConverter)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof RateBasedConverter) {
            return UnitConversion.convert(bigDecimal, getSourceUnit().getUnitOfMeasure(), getTargetUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal bigDecimal) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof RateBasedConverter)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof RateBasedConverter) {
            // The measures are reversed relative to toSourceUnit.
            return UnitConversion.convert(bigDecimal, getTargetUnit().getUnitOfMeasure(), getSourceUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }
}
