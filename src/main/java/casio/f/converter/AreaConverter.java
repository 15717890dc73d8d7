/*
 * Converts values between the selected source and target units when both are table-based units.
 * Each direction checks the source unit, then the target unit. A unit of another kind is replaced
 * with the fallback unit through the matching selection callback, and null is returned instead of
 * a result. Otherwise TableConverter does the conversion, with its unit arguments swapped between
 * the two directions.
 */
package casio.f.converter;

import android.content.Context;

import casio.converter.ui.UnitConverterFragment;
import casio.units.table.TableConverter;
import casio.units.table.TableUnit;

import java.io.DataInputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;

public class AreaConverter extends UnitConverterFragment {
    protected ArithmeticException arithmeticError;
    private ByteBuffer byteBuffer;
    private LinkageError linkageError;

    /**
     * Passes source then target to TableConverter, so a value in the source unit comes back in the
     * target unit.
     */
    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal value) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof TableUnit)) {
            onSourceUnitSelected(fallbackUnit());
            return null;
        }
        if (!(getTargetUnit().getUnitOfMeasure() instanceof TableUnit)) {
            onTargetUnitSelected(fallbackUnit());
            return null;
        }
        return TableConverter.convert(
                value,
                (TableUnit) getSourceUnit().getUnitOfMeasure(),
                (TableUnit) getTargetUnit().getUnitOfMeasure());
    }

    private DataInputStream setupFragments() {
        return null;
    }

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal value) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof TableUnit)) {
            onSourceUnitSelected(fallbackUnit());
            return null;
        }
        if (!(getTargetUnit().getUnitOfMeasure() instanceof TableUnit)) {
            onTargetUnitSelected(fallbackUnit());
            return null;
        }
        return TableConverter.convert(
                value,
                (TableUnit) getTargetUnit().getUnitOfMeasure(),
                (TableUnit) getSourceUnit().getUnitOfMeasure());
    }
}
