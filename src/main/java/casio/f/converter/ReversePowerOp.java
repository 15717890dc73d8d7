/*
 * Converts a BigDecimal between two measures of the UnitConverter type from the unit.convert
 * package, via ConversionHelper.convertBetween. Each conversion method tests the source measure
 * first and the target second. A failed test hands getSelectedUnit() to onSourceUnitSelected or
 * onTargetUnitSelected and returns null. When both measures pass, toSourceUnit converts source to
 * target and toTargetUnit target to source. The fields and null-returning methods are not called
 * along that path.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.unit.convert.ConversionHelper;
import casio.unit.convert.UnitConverter;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.math.BigDecimal;

public class ReversePowerOp extends UnitConverterFragment {
    public FilterWriter writerField;
    private BigDecimal decimalField;
    protected OutOfMemoryError memoryError;
    private VerifyError sourceValuePrefKey() {
        return null;
    }

    private NoSuchMethodException targetUnitPrefKey() {
        return null;
    }

    public FilterReader sourceUnitPrefKey() {
        return null;
    }

    public FileInputStream inputStreamField;

    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal bigDecimal) {
        // This is the package's UnitConverter type, not the acceleration one; a source of any
        // other type is re-selected and the method returns null.
        if (!(getSourceUnit().getUnitOfMeasure() instanceof UnitConverter)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof UnitConverter) {
            // The source is passed first and the target second.
            return ConversionHelper.convertBetween(bigDecimal, (UnitConverter) getSourceUnit().getUnitOfMeasure(), (UnitConverter) getTargetUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }

    protected BufferedInputStream setupFragments() {
        return null;
    }

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal bigDecimal) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof UnitConverter)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof UnitConverter) {
            // The order is swapped relative to toSourceUnit.
            return ConversionHelper.convertBetween(bigDecimal, (UnitConverter) getTargetUnit().getUnitOfMeasure(), (UnitConverter) getSourceUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }
}
