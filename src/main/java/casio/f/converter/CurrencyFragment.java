/*
 * Converts BigDecimal amounts between two CurrencyUnit selections through
 * CurrencyConverter.convert, in both directions. A selector whose unit is not a CurrencyUnit, null
 * included, is reset from the current category, and the call returns null rather than a number.
 */
package casio.f.converter;

import android.content.Context;

import java.math.BigDecimal;

import casio.converter.ui.UnitConverterFragment;
import casio.currency2.CurrencyConverter;
import casio.currency2.CurrencyUnit;

public class CurrencyFragment
		extends UnitConverterFragment {

	/**
	 * Checks the source unit first; if it fails, the method returns before looking at the target,
	 * so a bad target is only reset on a later call.
	 */
	@Override
	protected BigDecimal toSourceUnit(
			final Context context,
			final BigDecimal targetValue) {
		if (!(CurrencyFragment.this.getSourceUnit().getUnitOfMeasure() instanceof CurrencyUnit)) {
			CurrencyFragment.this.restoreSourceUnit(CurrencyFragment.this.getCategory());
			return null;
		}

		if (CurrencyFragment.this.getTargetUnit().getUnitOfMeasure() instanceof CurrencyUnit) {
			return CurrencyConverter.convert(targetValue, (CurrencyUnit) CurrencyFragment.this.getSourceUnit().getUnitOfMeasure(), (CurrencyUnit) CurrencyFragment.this.getTargetUnit().getUnitOfMeasure());
		} else {
			CurrencyFragment.this.restoreTargetUnit(CurrencyFragment.this.getCategory());
			return null;
		}
	}

	@Override
	protected BigDecimal toTargetUnit(final Context context, final BigDecimal sourceValue) {
		if (!(CurrencyFragment.this.getSourceUnit().getUnitOfMeasure() instanceof CurrencyUnit)) {
			CurrencyFragment.this.restoreSourceUnit(CurrencyFragment.this.getCategory());
			return null;
		}

		if (CurrencyFragment.this.getTargetUnit().getUnitOfMeasure() instanceof CurrencyUnit) {
			// Same converter as toSourceUnit, with the two unit arguments swapped.
			return CurrencyConverter.convert(sourceValue, (CurrencyUnit) CurrencyFragment.this.getTargetUnit().getUnitOfMeasure(), (CurrencyUnit) CurrencyFragment.this.getSourceUnit().getUnitOfMeasure());
		} else {
			CurrencyFragment.this.restoreTargetUnit(CurrencyFragment.this.getCategory());
			return null;
		}
	}
}
