/*
 * Turns the statistics data grid into result tables and exposes it to expression evaluation.
 * getStatType reads the current stat type from the keyboard, and getData builds a StatData from
 * the matching token's matrix. Evaluation and the three table callbacks both go through these two
 * steps. Before any expression is evaluated, the data is defined in the shared CalcEngine
 * instance, or cleared from it when building fails. onAdd, onRemove and onUpdate each send one
 * result table to the listener through report.
 */
package casio.core.stat;

import casio.b.h.statdisplay.StatDisplayFragment;
import casio.b.h.statmenu.StatMenuHost;
import casio.core.CalculatorContract;
import casio.core.contract.AmountHolder;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.expr.array.ExpressionList;
import casio.g.a.h.cache.Resolver;
import casio.g.a.h.calc.BaseCalculator;
import casio.g.d.stat.StatTokenFactory;
import casio.keyboard.KeyboardController;
import casio.matrix.variables.MatrixVariables;
import casio.result.MatrixResult;
import casio.solve.SolvePresenter;
import casio.ui.stat.model.StatType;

import com.solriria.calc.casio.office.main.MainActivity;

/**
 * The STAT mode's presenter: the 1-variable, 2-variable and regression calculations on the data
 * grid (onAdd, onRemove, onUpdate), and the stat tokens of an expression valued from that data.
 */
public class StatPresenter extends SolvePresenter implements AmountHolder.AmountCallback {

    public StatPresenter(MainActivity activity, StatDisplayFragment display, CalculatorContract.SettingsView settingsView) {
        super(activity, display, settingsView);
    }

    /**
     * The stat type the STAT keyboard controller has chosen.
     */
    private StatType getStatType() {
        KeyboardController controller = getKeyboardHost().getKeyboard();
        // Any keyboard other than a StatMenuHost falls back to single-variable data.
        return controller instanceof StatMenuHost ? ((StatMenuHost) controller).getStatType() : StatType.SINGLE_VAR;
    }

    private StatData getData(StatType type) {
        // Single-variable types read the grid of the single-variable token, and all other types
        // read the paired token's grid.
        return new StatData(type, (type.isSingleVariable() ? StatTokenFactory.createSingleVarToken()
                : StatTokenFactory.createPairedVarToken()).getMatrix());
    }

    /**
     * Values the stat tokens from the grid before the expression is evaluated; without data they
     * stay unvalued.
     */
    @Override
    public void evaluateWithResolverConfig(ExpressionList expression, Resolver resolver, EvaluateConfig config,
                                           BaseCalculator.Listener listener) {
        try {
            // Any failure while building or defining the data is caught, so the expression below
            // is still evaluated, only with the stat values cleared instead.
            getData(getStatType()).define(CalcEngine.getInstance());
        } catch (Exception e) {
            StatData.clear(CalcEngine.getInstance());
        }
        super.evaluateWithResolverConfig(expression, resolver, config, listener);
    }

    private void report(BaseCalculator.Listener listener, boolean oneVariable, boolean regression) {
        StatData data;
        try {
            // The one-variable table always uses SINGLE_VAR data, whatever type the keyboard
            // shows; the two other tables follow the keyboard's type.
            data = getData(oneVariable ? StatType.SINGLE_VAR : getStatType());
        } catch (Exception e) {
            // A failure to build the data reaches the listener as an error, and no result is sent.
            listener.onError(e);
            return;
        }
        // The chosen table becomes a matrix result with no engine expression attached.
        listener.onResult(new MatrixResult(MatrixVariables.ofElements(oneVariable ? data.oneVariableTable()
                : regression ? data.regressionTable() : data.twoVariableTable()), null));
    }

    @Override
    public void onAdd(BaseCalculator.Listener listener, EvaluateConfig config) {
        report(listener, true, false);
    }

    @Override
    public void onRemove(BaseCalculator.Listener listener, EvaluateConfig config) {
        // onRemove reports the two-variable table and onUpdate the regression table; none of the
        // three callbacks reads its config.
        report(listener, false, false);
    }

    @Override
    public void onUpdate(BaseCalculator.Listener listener, EvaluateConfig config) {
        report(listener, false, true);
    }
}
