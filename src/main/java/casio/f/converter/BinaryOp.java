/*
 * Converts a BigDecimal between two FrequencyUnit measures through
 * FrequencyConverter.convertBetween. toSourceUnit and toTargetUnit each test the source measure
 * before the target measure. On the first mismatch, each hands getSelectedUnit() to the matching
 * on…UnitSelected callback and returns null. Only when both measures are FrequencyUnit does a
 * conversion run: toSourceUnit passes source then target, and toTargetUnit passes them the other
 * way round.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.f.g.frequency.FrequencyConverter;
import casio.f.g.frequency.FrequencyUnit;

import java.io.DataOutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;

public class BinaryOp extends UnitConverterFragment {
    private OutputStreamWriter outputWriterField;
    private VirtualMachineError virtualMachineError;

    public DataOutputStream dataOutputStream;

    protected Runtime sourceUnitPrefKey() {
        return null;
    }

    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal bigDecimal) {
        // A source that fails the type test stops the method here, so the target check below runs
        // only for a FrequencyUnit source.
        if (!(getSourceUnit().getUnitOfMeasure() instanceof FrequencyUnit)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        // A non-FrequencyUnit target goes to onTargetUnitSelected with the same getSelectedUnit()
        // value that the source branch uses.
        if (getTargetUnit().getUnitOfMeasure() instanceof FrequencyUnit) {
            return FrequencyConverter.convertBetween(bigDecimal, (FrequencyUnit) getSourceUnit().getUnitOfMeasure(), (FrequencyUnit) getTargetUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }

    protected Iterable sourceValuePrefKey() {
        return null;
    }

    protected StringBuilder setupFragments() {
        return null;
    }

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal bigDecimal) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof FrequencyUnit)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof FrequencyUnit) {
            // Arguments are swapped compared with toSourceUnit, so a value shown in the target
            // unit is mapped back into the source unit.
            return FrequencyConverter.convertBetween(bigDecimal, (FrequencyUnit) getTargetUnit().getUnitOfMeasure(), (FrequencyUnit) getSourceUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }
}
