/*
 * Unit converter keyboard mode that holds the selected source and target units, converts input
 * through ConversionCalculator and records each result in history. Setting either unit calls
 * update(). addResult builds a history entry from the input expression with a "source to target"
 * label appended. It stores the category, the unit codes, the formatted source value and the
 * result's output expression. createCalculator returns a resolver that converts using whichever
 * units are held when it runs.
 */
package casio.converter.ui;

import android.support.v7.app.AppCompatActivity;

import casio.ui.menu.BaseMenuFragment;
import casio.core.mode.ModeRegistry;
import casio.core.mode.Selectable;
import casio.converter.currency.model.Unit;
import casio.f.history.UnitConverterHistoryEntity;
import casio.calc.parser.ExpressionParser;
import casio.expr.array.ExpressionList;
import casio.history.HistoryManager;
import casio.eval.config.EvaluateConfig;
import casio.result.Result;
import casio.g.a.h.cache.Resolver;
import casio.g.d.symbol.ConstantFactory;

import com.solriria.calc.casio.office.R;

import java.io.InputStreamReader;
import java.io.NotActiveException;

public class UnitConverterKeyboard extends BaseMenuFragment {
    private static final String LOG_TAG = "UnitConverterKeyboardLi";
    protected IllegalAccessException illegalAccessException;
    private Unit sourceUnit;
    private Unit targetUnit;
    private ThreadDeath threadDeath;
    private InputStreamReader inputStreamReader;

    private NotActiveException emptyNotActiveException() {
        return null;
    }

    public Unit getSourceUnit() {
        return sourceUnit;
    }

    public void setSourceUnit(Unit sourceUnit) {
        this.sourceUnit = sourceUnit;
        // update() is called on every set, even when the same unit is set again.
        update();
    }

    @Override
    public void addResult(Result result) {
        // No history entry is made while either unit is missing.
        if (sourceUnit == null || targetUnit == null) return;
        HistoryManager history = getHistory();
        if (history != null) {
            ExpressionList expr =
                    new ExpressionList(this.input);
            AppCompatActivity activity = calculator.getActivity();

            // The label is a single constant token made of the source symbol, the history_to
            // string and the target symbol, in that order.
            expr.add(ConstantFactory.ofName(sourceUnit.getSymbolText(activity) + calculator.getString(R.string.history_to, new Object[0]) + targetUnit.getSymbolText(activity)));
            UnitConverterHistoryEntity fragment = new UnitConverterHistoryEntity(expr, result.getOutputExpression());
            // The category and units are stored as codes, not as the display symbols used in the
            // label.
            fragment.setCategoryCode(sourceUnit.getCategory().getCode());
            fragment.setSourceUnitCode(sourceUnit.getCode());
            fragment.setTargetUnitCode(targetUnit.getCode());
            fragment.setSourceValue(ExpressionParser.format(this.input));
            history.add(fragment);
        }
    }

    @Override
    protected Selectable getCalcMode() {
        return ModeRegistry.unitConverter;
    }

    public Unit getTargetUnit() {
        return targetUnit;
    }

    protected Resolver createCalculator() {
        return new Resolver() {
            @Override
            public Result resolve(ExpressionList expression, EvaluateConfig settings) {
                ConversionCalculator converter = new ConversionCalculator();
                // The fields are read when resolve runs, so a unit changed after createCalculator
                // is still used.
                return converter.convert(calculator, expression, settings, sourceUnit, targetUnit);
            }
        };
    }

    public NotActiveException getNotActiveException() {
        return null;
    }

    public void setTargetUnit(Unit targetUnit) {
        this.targetUnit = targetUnit;
        update();
    }
}
