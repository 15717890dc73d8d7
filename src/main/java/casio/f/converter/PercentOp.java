/*
 * Converts a BigDecimal between two Exchange measures through the CurrencyManager instance for the
 * fragment's context. onCreateView asks that manager for a forced update before the base class
 * builds the view, so the data is refreshed each time the view is created. The two conversion
 * methods check source then target for Exchange, re-select on mismatch and return null. Otherwise
 * they call convert with the units in opposite orders.
 */
package casio.f.converter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import casio.converter.ui.UnitConverterFragment;
import casio.currency.CurrencyManager;
import casio.f.g.rates.Exchange;

import java.io.InterruptedIOException;
import java.math.BigDecimal;

public class PercentOp extends UnitConverterFragment {
    public InterruptedIOException errorField;

    @Override
    public View onCreateView(LayoutInflater i, ViewGroup c, Bundle b) {
        // This runs before super.onCreateView, so the update is started before the view exists; it
        // uses getContext() for both the lookup and the call.
        CurrencyManager.getInstance(getContext()).forceUpdate(getContext());
        return super.onCreateView(i, c, b);
    }

    private static final BigDecimal ONE_VALUE = BigDecimal.ONE;

    @Override
    protected BigDecimal toSourceUnit(Context context, BigDecimal bigDecimal) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof Exchange)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof Exchange) {
            // The manager is looked up through getContext(), while the method's own context
            // parameter is the one passed to convert.
            return CurrencyManager.getInstance(getContext()).convert(context, bigDecimal, (Exchange) getSourceUnit().getUnitOfMeasure(), (Exchange) getTargetUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }

    @Override
    protected BigDecimal toTargetUnit(Context context, BigDecimal bigDecimal) {
        if (!(getSourceUnit().getUnitOfMeasure() instanceof Exchange)) {
            onSourceUnitSelected(getSelectedUnit());
            return null;
        }
        if (getTargetUnit().getUnitOfMeasure() instanceof Exchange) {
            // The target Exchange comes before the source here, reversing toSourceUnit.
            return CurrencyManager.getInstance(getContext()).convert(context, bigDecimal, (Exchange) getTargetUnit().getUnitOfMeasure(), (Exchange) getSourceUnit().getUnitOfMeasure());
        } else {
            onTargetUnitSelected(getSelectedUnit());
            return null;
        }
    }
}
