/*
 * Presenter for the unit converter screen that routes every evaluation through
 * ConversionCalculator and forces decimal output. evaluateWithConfig gives the base presenter a
 * resolver. When that resolver runs, it reads the current keyboard from the settings view, treats
 * it as a UnitConverterKeyboard and converts between that keyboard's source and target units.
 * getEvaluateConfig takes the parent's config and sets its calculate type to DECIMAL before
 * returning it.
 */
package casio.converter.ui;

import android.support.v7.app.AppCompatActivity;

import casio.core.CalculatorPresenter;
import casio.keyboard.KeyboardController;
import casio.core.CalculatorContract;
import casio.expr.array.ExpressionList;
import casio.eval.config.CalculateType;
import casio.eval.config.EvaluateConfig;
import casio.result.Result;
import casio.g.a.h.calc.BaseCalculator.Listener;
import casio.g.a.h.cache.Resolver;

import java.io.NotSerializableException;
import java.nio.DoubleBuffer;

public class UnitConverterController extends CalculatorPresenter implements BufferHolder.BufferCallback {
    protected ClassNotFoundException classNotFoundException;

    public UnitConverterController(AppCompatActivity appCompatActivity,
                                         BufferHolder.BufferListener keyboardFragment,
                                         CalculatorContract.SettingsView calculatorIView) {
        super(appCompatActivity, keyboardFragment, calculatorIView);

    }

    private OutOfMemoryError getOutOfMemoryError() {
        return null;
    }

    private DoubleBuffer getDoubleBuffer() {
        return null;
    }

    /**
     * creates and starts calculation for the given formula
     *
     * @param expr
     */
    @Override
    public void evaluateWithConfig(ExpressionList expr, Listener listener, EvaluateConfig settings) {
        // The units are read inside resolve, so they are the ones held by the keyboard at the
        // moment resolve runs.
        evaluateWithResolverConfig(expr, new Resolver() {
            @Override
            public Result resolve(ExpressionList expression, EvaluateConfig settings) {
                KeyboardController currentMode = UnitConverterController.this.getSettingsView().getKeyboard();
                // The cast requires the settings view's keyboard to be a UnitConverterKeyboard;
                // any other keyboard type makes this throw ClassCastException.
                UnitConverterKeyboard keyboard = (UnitConverterKeyboard) currentMode;
                ConversionCalculator converter = new ConversionCalculator();
                return converter.convert(UnitConverterController.this, expression, settings,
                        keyboard.getSourceUnit(), keyboard.getTargetUnit());
            }
        }, settings, listener);
    }

    @Override
    public EvaluateConfig getEvaluateConfig() {
        EvaluateConfig settings = super.getEvaluateConfig();
        // The config returned by the parent is changed in place, so unit conversion runs in
        // decimal mode whatever type the parent config held.
        settings.setCalculateType(CalculateType.DECIMAL);
        return settings;
    }

    public ProcessBuilder getProcessBuilder() {
        return null;
    }

    public NotSerializableException getNotSerializableException() {
        return null;
    }
}
