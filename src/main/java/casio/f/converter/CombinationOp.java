/*
 * Converts a BigDecimal between two Unit measures with Converter.convert. The conversion runs only
 * after both the source and the target measure pass an instanceof Unit test. The source is tested
 * first, and a failed test re-selects the unit through the matching callback and yields null.
 * toSourceUnit and toTargetUnit differ only in the order in which the two units are passed.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.units.Converter;
import casio.units.Unit;

import java.io.FileWriter;
import java.math.BigDecimal;
import java.nio.IntBuffer;

public class CombinationOp extends UnitConverterFragment {
    private StrictMath strictMathField;

    public ClassNotFoundException sourceUnitPrefKey() {
        return null;
    }

    public FileWriter sourceValuePrefKey() {
        return null;
    }

    private UnknownError targetUnitPrefKey() {
        return null;
    }

    protected IntBuffer setupFragments() {
        return null;
    }

    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal bigDecimal) {
        // A null measure also fails this instanceof test, so it takes the re-select path and
        // returns null.
        if (!(getSourceUnit().getUnitOfMeasure() instanceof Unit)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof Unit) {
            return Converter.convert(bigDecimal, (Unit) getSourceUnit().getUnitOfMeasure(), (Unit) getTargetUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal bigDecimal) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof Unit)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof Unit) {
            // The target unit is the first unit argument here, the mirror of toSourceUnit.
            return Converter.convert(bigDecimal, (Unit) getTargetUnit().getUnitOfMeasure(), (Unit) getSourceUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }
}
