/*
 * Converts a BigDecimal between two UnitRatios measures through RatioUtil.convertBetween. Both
 * conversion methods require the source measure to be UnitRatios before they look at the target. A
 * failure calls onSourceUnitSelected or onTargetUnitSelected with getSelectedUnit() and returns
 * null. toTargetUnit writes the checks as nested branches instead of early returns, but the order
 * and outcomes match toSourceUnit; only the argument order of the final call differs.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.units.math.ratio.RatioUtil;
import casio.units.math.ratio.UnitRatios;

import java.io.FileNotFoundException;
import java.io.ObjectStreamException;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;

public class RootOp extends UnitConverterFragment {
    protected BufferUnderflowException bufferError;
    protected LinkageError linkageError;
    protected ObjectStreamException objectStreamError;

    private static String cachedText = null;

    public FileNotFoundException sourceUnitPrefKey() {
        return null;
    }

    protected CharSequence sourceValuePrefKey() {
        return null;
    }

    public CharBuffer setupFragments() {
        return null;
    }

    public Runnable targetUnitPrefKey() {
        return null;
    }

    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal bigDecimal) {
        // The source is tested first; a bad source returns null without the target being examined.
        if (!(getSourceUnit().getUnitOfMeasure() instanceof UnitRatios)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof UnitRatios) {
            return RatioUtil.convertBetween(bigDecimal, (UnitRatios) getSourceUnit().getUnitOfMeasure(), (UnitRatios) getTargetUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal bigDecimal) {
        // Nesting the target test inside the source branch keeps the same order as toSourceUnit: a
        // bad source reaches the else below, and a bad target is caught inside.
        if (getSourceUnit().getUnitOfMeasure() instanceof UnitRatios) {
            if (!(getTargetUnit().getUnitOfMeasure() instanceof UnitRatios)) {
                onTargetUnitSelected(getSelectedUnit());
                return null;
            }
            // Target first, source second, the inverse of toSourceUnit.
            return RatioUtil.convertBetween(bigDecimal, (UnitRatios) getTargetUnit().getUnitOfMeasure(), (UnitRatios) getSourceUnit().getUnitOfMeasure());
        } else {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
    }
}
