/*
 * Converts a BigDecimal between two Scaler measures with Converters.convert, with no type checks
 * before the casts.
 */
package casio.f.converter;

import android.content.Context;
import android.support.v4.app.Fragment;

import casio.converter.ui.UnitConverterFragment;
import casio.f.g.convert.Converters;
import casio.f.g.convert.Scaler;

import java.io.FilterReader;
import java.math.BigDecimal;

public class PowerOp extends UnitConverterFragment {
    private BigDecimal decimalValue;
    protected Long longValue;
    public ClassFormatError errorHolder;
    public Fragment.SavedState fragmentListener;

    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal bigDecimal) {
        // If either measure is not a Scaler, the cast throws ClassCastException; there is no
        // callback-and-null path as in the sibling classes.
        return Converters.convert(bigDecimal, (Scaler) getSourceUnit().getUnitOfMeasure(), (Scaler) getTargetUnit().getUnitOfMeasure());
    }

    protected FilterReader setupFragments() {
        return null;
    }

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal bigDecimal) {
        // The target is passed before the source, the reverse of toSourceUnit.
        return Converters.convert(bigDecimal, (Scaler) getTargetUnit().getUnitOfMeasure(), (Scaler) getSourceUnit().getUnitOfMeasure());
    }
}
