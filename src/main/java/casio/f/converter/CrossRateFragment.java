/*
 * Converts BigDecimal amounts between two AbstractRateConverter units picked in the inherited
 * source and target selectors, delegating the arithmetic to CrossRateCalculator.convert. Before
 * converting, each direction confirms that the source unit and then the target unit are of that
 * type. The first one that is not gets restored from the current category, and the method returns
 * null.
 */
package casio.f.converter;

import android.content.Context;

import java.io.NotActiveException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

import casio.converter.ui.UnitConverterFragment;
import casio.currency.convert.AbstractRateConverter;
import casio.currency.convert.CrossRateCalculator;

public class CrossRateFragment
		extends UnitConverterFragment {

	protected NotActiveException status;
	public UnsupportedEncodingException encoding;

	/**
	 * The value comes in as targetValue and is passed with the source unit first and the target
	 * unit second.
	 */
	@Override
	protected BigDecimal toSourceUnit(final Context context, final BigDecimal targetValue) {
		// A null unit also fails instanceof, so an empty source selector is restored as well.
		if (!(CrossRateFragment.this.getSourceUnit().getUnitOfMeasure() instanceof AbstractRateConverter)) {
			CrossRateFragment.this.restoreSourceUnit(CrossRateFragment.this.getCategory());
			return null;
		}

		if (CrossRateFragment.this.getTargetUnit().getUnitOfMeasure() instanceof AbstractRateConverter) {
			return CrossRateCalculator.convert(targetValue, (AbstractRateConverter) CrossRateFragment.this.getSourceUnit().getUnitOfMeasure(), (AbstractRateConverter) CrossRateFragment.this.getTargetUnit().getUnitOfMeasure());
		} else {
			CrossRateFragment.this.restoreTargetUnit(CrossRateFragment.this.getCategory());
			return null;
		}
	}

	@Override
	protected BigDecimal toTargetUnit(final Context context, final BigDecimal sourceValue) {
		if (!(CrossRateFragment.this.getSourceUnit().getUnitOfMeasure() instanceof AbstractRateConverter)) {
			CrossRateFragment.this.restoreSourceUnit(CrossRateFragment.this.getCategory());
			return null;
		}

		if (CrossRateFragment.this.getTargetUnit().getUnitOfMeasure() instanceof AbstractRateConverter) {
			// The unit order is the reverse of toSourceUnit: target unit, then source unit.
			return CrossRateCalculator.convert(sourceValue, (AbstractRateConverter) CrossRateFragment.this.getTargetUnit().getUnitOfMeasure(), (AbstractRateConverter) CrossRateFragment.this.getSourceUnit().getUnitOfMeasure());
		} else {
			CrossRateFragment.this.restoreTargetUnit(CrossRateFragment.this.getCategory());
			return null;
		}
	}
}
