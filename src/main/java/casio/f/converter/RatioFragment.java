/*
 * Converts BigDecimal values between two RatioUnit selections with UnitConversion.convert. Each
 * direction verifies the source unit and then the target unit. On the first failure it restores
 * that selector from the current category and returns null instead of a converted value.
 */
package casio.f.converter;

import android.content.Context;

import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.math.BigDecimal;

import casio.converter.ui.UnitConverterFragment;
import casio.units.math.UnitConversion;
import casio.f.g.ratios.RatioUnit;

public class RatioFragment
		extends UnitConverterFragment {

	public StackTraceElement trace;

	protected SequenceInputStream setupFragments() {
		return null;
	}

	private StreamTokenizer targetUnitPrefKey() {
		return null;
	}

	protected InterruptedException sourceUnitPrefKey() {
		return null;
	}

	private Double sourceValuePrefKey() {
		return null;
	}

	@Override
	protected BigDecimal toSourceUnit(final Context context, final BigDecimal targetValue) {
		// Example: the source holds a RatioUnit and the target holds another type. This check
		// passes, the target check fails, and only the target is restored.
		if (!(RatioFragment.this.getSourceUnit().getUnitOfMeasure() instanceof RatioUnit)) {
			RatioFragment.this.restoreSourceUnit(RatioFragment.this.getCategory());
			return null;
		}

		if (RatioFragment.this.getTargetUnit().getUnitOfMeasure() instanceof RatioUnit) {
			// No cast is applied: the units go to convert as getUnitOfMeasure() returns them, so
			// the RatioUnit checks act only as a gate.
			return UnitConversion.convert(targetValue, RatioFragment.this.getSourceUnit().getUnitOfMeasure(), RatioFragment.this.getTargetUnit().getUnitOfMeasure());
		} else {
			RatioFragment.this.restoreTargetUnit(RatioFragment.this.getCategory());
			return null;
		}
	}

	@Override
	protected BigDecimal toTargetUnit(final Context context, final BigDecimal sourceValue) {
		if (!(RatioFragment.this.getSourceUnit().getUnitOfMeasure() instanceof RatioUnit)) {
			RatioFragment.this.restoreSourceUnit(RatioFragment.this.getCategory());
			return null;
		}

		if (RatioFragment.this.getTargetUnit().getUnitOfMeasure() instanceof RatioUnit) {
			// Same call, with the target and source units swapped.
			return UnitConversion.convert(sourceValue, RatioFragment.this.getTargetUnit().getUnitOfMeasure(), RatioFragment.this.getSourceUnit().getUnitOfMeasure());
		} else {
			RatioFragment.this.restoreTargetUnit(RatioFragment.this.getCategory());
			return null;
		}
	}
}
