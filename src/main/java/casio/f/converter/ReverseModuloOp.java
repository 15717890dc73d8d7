/*
 * Converts a BigDecimal between two ScaledTable measures using ScaledMath.convert. Both conversion
 * methods apply the same two checks in a fixed order, source measure then target measure. The
 * first failure triggers onSourceUnitSelected or onTargetUnitSelected with getSelectedUnit() and a
 * null return. When both pass, toSourceUnit converts source to target and toTargetUnit target to
 * source. The other members do not take part.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.unit.convert.ScaledMath;
import casio.unit.convert.ScaledTable;

import java.io.DataInputStream;
import java.io.FilterWriter;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

public class ReverseModuloOp extends UnitConverterFragment {
    private FilterWriter filterWriter;
    public IncompatibleClassChangeError classChangeError;
    private Float floatValue;

    protected StreamTokenizer setupFragments() {
        return null;
    }

    public UnsupportedEncodingException sourceUnitPrefKey() {
        return null;
    }

    public DataInputStream dataStream;

    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal bigDecimal) {
        // The source test comes first; a source that is not a ScaledTable ends the call before the
        // target is inspected.
        if (!(getSourceUnit().getUnitOfMeasure() instanceof ScaledTable)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof ScaledTable) {
            // The source ScaledTable is passed first and the target second.
            return ScaledMath.convert(bigDecimal, (ScaledTable) getSourceUnit().getUnitOfMeasure(), (ScaledTable) getTargetUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal bigDecimal) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof ScaledTable)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof ScaledTable) {
            // Reversed order: target first, so a target-unit value is mapped back to the source
            // unit.
            return ScaledMath.convert(bigDecimal, (ScaledTable) getTargetUnit().getUnitOfMeasure(), (ScaledTable) getSourceUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }
}
