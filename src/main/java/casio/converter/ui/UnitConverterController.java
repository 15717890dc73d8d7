package casio.converter.ui;

import android.support.v7.app.d_2;

import casio.core.CalculatorPresenter;
import casio.calc.keyboard.KeyboardListener;
import casio.calc.view.KeyboardView;
import casio.expr.array.ExpressionList;
import casio.eval.config.CalculateType;
import casio.eval.config.EvaluateConfig;
import casio.result.Result;
import casio.g.a.h.calc.Listener;
import casio.g.a.h.cache.Resolver;

import java.io.NotSerializableException;
import java.nio.DoubleBuffer;

/**
 * Presenter that runs conversions in place of ordinary calculations, always in decimal form.
 */
public class UnitConverterController extends CalculatorPresenter implements UnitConverterContract.ConverterHost {
    protected ClassNotFoundException classNotFoundException;

    public UnitConverterController(d_2 appCompatActivity,
                                         UnitConverterContract.KeyboardHost keyboardFragment,
                                         KeyboardView calculatorIView) {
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
    public void calculate(ExpressionList expr, Listener listener, EvaluateConfig settings) {
        // The units are read from the current keyboard when the resolver runs, not when calculate
        // is called.
        runCalculation(expr, new Resolver() {
            @Override
            public Result resolve(ExpressionList expression, EvaluateConfig settings) {
                KeyboardListener currentMode = UnitConverterController.this.getKeyboardView().getCurrentListener();
                // The cast requires the current listener to be a UnitConverterKeyboard. Any other
                // listener throws ClassCastException.
                UnitConverterKeyboard keyboard = (UnitConverterKeyboard) currentMode;
                ConversionCalculator converter = new ConversionCalculator();
                return converter.convert(UnitConverterController.this, expression, settings,
                        keyboard.getSourceUnit(), keyboard.getTargetUnit());
            }
        }, settings, listener);
    }

    @Override
    public EvaluateConfig getCalculatorSettings() {
        EvaluateConfig settings = super.getCalculatorSettings();
        // Forces decimal results, whatever the inherited settings say.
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
