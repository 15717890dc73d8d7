/*
 * Converts BigDecimal values between two TimeScale selections with TimeConverter.convert. Each
 * direction runs its type checks in source-then-target order. The first selector that does not
 * hold a TimeScale is restored from getCategory() and the method returns null, leaving any later
 * check for a following call.
 */
package casio.f.converter;

import android.content.Context;
import android.support.v4.app.Fragment;

import java.io.NotSerializableException;
import java.math.BigDecimal;
import java.nio.ShortBuffer;

import casio.converter.ui.UnitConverterFragment;
import casio.f.g.time.TimeConverter;
import casio.f.g.time.TimeScale;

public class TimeFragment
		extends UnitConverterFragment {

	protected NotSerializableException serialError;

	public ShortBuffer setupFragments() {
		return null;
	}

	private Fragment.SavedState sourceValuePrefKey() {
		return null;
	}

	private Double sourceUnitPrefKey() {
		return null;
	}

	/**
	 * Passes targetValue, the source scale and the target scale to the converter.
	 */
	@Override
	protected BigDecimal toSourceUnit(
			final Context context,
			final BigDecimal targetValue) {
		if (!(TimeFragment.this.getSourceUnit().getUnitOfMeasure() instanceof TimeScale)) {
			TimeFragment.this.restoreSourceUnit(TimeFragment.this.getCategory());
			return null;
		}

		// Reached only after the source check has passed, so a failure here restores the target
		// alone.
		if (TimeFragment.this.getTargetUnit().getUnitOfMeasure() instanceof TimeScale) {
			return TimeConverter.convert(targetValue, (TimeScale) TimeFragment.this.getSourceUnit().getUnitOfMeasure(), (TimeScale) TimeFragment.this.getTargetUnit().getUnitOfMeasure());
		} else {
			TimeFragment.this.restoreTargetUnit(TimeFragment.this.getCategory());
			return null;
		}
	}

	@Override
	protected BigDecimal toTargetUnit(final Context context, final BigDecimal sourceValue) {
		if (!(TimeFragment.this.getSourceUnit().getUnitOfMeasure() instanceof TimeScale)) {
			TimeFragment.this.restoreSourceUnit(TimeFragment.this.getCategory());
			return null;
		}

		if (TimeFragment.this.getTargetUnit().getUnitOfMeasure() instanceof TimeScale) {
			// The scale arguments are swapped relative to toSourceUnit.
			return TimeConverter.convert(sourceValue, (TimeScale) TimeFragment.this.getTargetUnit().getUnitOfMeasure(), (TimeScale) TimeFragment.this.getSourceUnit().getUnitOfMeasure());
		} else {
			TimeFragment.this.restoreTargetUnit(TimeFragment.this.getCategory());
			return null;
		}
	}
}
