/*
 * Converts a BigDecimal between two DataUnit measures with StorageConverter.convertStorage. Both
 * conversion methods require the source measure and then the target measure to be DataUnit. On the
 * first failure, they pass getSelectedUnit() to the matching selection callback and return null.
 * toSourceUnit sends source then target to convertStorage, and toTargetUnit sends target then
 * source.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.units.storage.DataUnit;
import casio.units.storage.StorageConverter;

import java.io.BufferedWriter;
import java.math.BigDecimal;

public class LogOp extends UnitConverterFragment {
    private Math mathValue;
    private CharSequence charSequenceValue;
    private IndexOutOfBoundsException indexError;

    protected BufferedWriter setupFragments() {
        return null;
    }

    protected Double sourceUnitPrefKey() {
        return null;
    }

    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal bigDecimal) {
        // Checking the source first means a bad source is reported even when the target is also
        // bad.
        if (!(getSourceUnit().getUnitOfMeasure() instanceof DataUnit)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof DataUnit) {
            return StorageConverter.convertStorage(bigDecimal, (DataUnit) getSourceUnit().getUnitOfMeasure(), (DataUnit) getTargetUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal bigDecimal) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof DataUnit)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof DataUnit) {
            // Reversed argument order compared with toSourceUnit.
            return StorageConverter.convertStorage(bigDecimal, (DataUnit) getTargetUnit().getUnitOfMeasure(), (DataUnit) getSourceUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }
}
