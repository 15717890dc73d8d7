/*
 * Converts a BigDecimal between two VolumeUnit measures with VolumeConverter.convertBetween.
 * toSourceUnit and toTargetUnit check the source measure and then the target measure. At the first
 * one that is not a VolumeUnit, they pass getSelectedUnit() to the matching on…UnitSelected
 * callback and return null. Once both pass, they convert with the two units in opposite orders.
 * The fields and the null-returning methods are not used by those conversions.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.f.g.volume.VolumeConverter;
import casio.f.g.volume.VolumeUnit;

import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;

public class StatisticsOp extends UnitConverterFragment {
    public AssertionError assertionError;

    public ArrayIndexOutOfBoundsException sourceValuePrefKey() {
        return null;
    }

    public Process processField;

    protected Exception sourceUnitPrefKey() {
        return null;
    }

    protected FileReader fileReaderField;

    private StackOverflowError targetUnitPrefKey() {
        return null;
    }

    protected TypeNotPresentException setupFragments() {
        return null;
    }

    public IOException ioExceptionField;

    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal bigDecimal) {
        // A source that is not a VolumeUnit, or a null measure, takes this path; the target check
        // below is skipped.
        if (!(getSourceUnit().getUnitOfMeasure() instanceof VolumeUnit)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof VolumeUnit) {
            // The source VolumeUnit is the first unit argument and the target the second.
            return VolumeConverter.convertBetween(bigDecimal, (VolumeUnit) getSourceUnit().getUnitOfMeasure(), (VolumeUnit) getTargetUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal bigDecimal) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof VolumeUnit)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof VolumeUnit) {
            // The units are reversed relative to toSourceUnit, so this maps a target-unit value
            // back to the source unit.
            return VolumeConverter.convertBetween(bigDecimal, (VolumeUnit) getTargetUnit().getUnitOfMeasure(), (VolumeUnit) getSourceUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }
}
