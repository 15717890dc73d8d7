package casio.ui.stat.statmenu;

import android.view.View;

import casio.b.h.statmenu.StatMenuBuilder;
import casio.b.h.statmenu.StatMenuHost;
import casio.core.contract.AmountHolder;
import casio.core.mode.CalcMode;
import casio.core.mode.Selectable;
import casio.g.a.h.calc.BaseCalculator;
import casio.g.a.h.calc.SimpleListener;
import casio.g.d.stat.StatTokenFactory;
import casio.matrix.variables.MatrixVariableBase;
import casio.result.MatrixResult;
import casio.result.Result;
import casio.solve.SolveView;
import casio.ui.menu.BaseMenuFragment;
import casio.ui.stat.model.StatType;

/**
 * The STAT keyboard controller: the data grid of the chosen stat type is edited on the display,
 * a value typed and entered goes into the selected cell, and the STAT menu runs the calculations
 * through the presenter (AmountHolder.AmountCallback).
 */
public class StatMenuHostImpl extends BaseMenuFragment<SolveView.SolveDisplay, SolveView.SolveHost>
        implements StatMenuHost {
    private StatType statType = StatType.SINGLE_VAR;

    @Override
    protected Selectable getCalcMode() {
        return CalcMode.STAT;
    }

    @Override
    public SolveView.SolveDisplay getSolveDisplay() {
        return view;
    }

    @Override
    public SolveView.SolveHost getSolveHost() {
        return calculator;
    }

    @Override
    public StatType getStatType() {
        return statType;
    }

    @Override
    public void setStatType(StatType statType) {
        this.statType = statType;
    }

    /**
     * Shows the data grid of the type, with a frequency column when the setting asks for one.
     */
    @Override
    public void applyStatType(StatType statType) {
        setStatType(statType);
        MatrixVariableBase data = statType.isSingleVariable() ? StatTokenFactory.createSingleVarToken()
                : StatTokenFactory.createPairedVarToken();
        int columns = (statType.isSingleVariable() ? 1 : 2) + (getSettings().isStatFrequency() ? 1 : 0);
        data.resetCell(Math.max(1, data.getRowCount()), columns);
        view.setEditorMode(true);
        view.setMatrixData(data);
    }

    /**
     * AC leaves the data grid, as in MATRIX, once the input is empty or a value is shown; the stat
     * type stays, so the menus then offer its values.
     */
    @Override
    public boolean clearAll() {
        if (view != null && (isResultDisplayed() || input.isEmpty())) {
            view.setEditorMode(false);
        }
        return super.clearAll();
    }

    @Override
    public void insertRow() {
        ((AmountHolder.AmountObserver) view).onOpen();
    }

    @Override
    public void deleteRow() {
        ((AmountHolder.AmountObserver) view).onClose();
    }

    @Override
    public void deleteAll() {
        view.onClear();
    }

    private BaseCalculator.Listener tableListener() {
        return new SimpleListener() {
            @Override
            public void onResult(Result result) {
                view.setEditorMode(true);
                view.setMatrixData(((MatrixResult) result).getMatrix());
            }

            @Override
            public void onError(Exception error) {
                showError(error);
            }
        };
    }

    @Override
    public void calcOneVariable() {
        ((AmountHolder.AmountCallback) calculator).onAdd(tableListener(), getConfig());
    }

    @Override
    public void calcTwoVariable() {
        ((AmountHolder.AmountCallback) calculator).onRemove(tableListener(), getConfig());
    }

    @Override
    public void calcRegression() {
        ((AmountHolder.AmountCallback) calculator).onUpdate(tableListener(), getConfig());
    }

    /**
     * While the grid is edited, the value of the input goes into the selected cell.
     */
    @Override
    public boolean evaluate(BaseCalculator.Listener... listeners) {
        if (view == null || !view.isEditing()) {
            return super.evaluate(listeners);
        }
        calculator.evaluateExpression(input.copy(), new SimpleListener() {
            @Override
            public void onResult(Result result) {
                view.handleInput(result);
                view.onRefresh();
                input.clear();
                cursorIndex = 0;
                updateDisplay();
            }

            @Override
            public void onError(Exception error) {
                showError(error);
            }
        });
        return true;
    }

    @Override
    public void onShowMenu(View anchor) {
        new StatMenuBuilder(this, calculator).showPopup(anchor);
    }

    /**
     * The keyboard opens the STAT menu on entering the mode, and SHIFT 1 again.
     */
    @Override
    public boolean viewK(View view) {
        onShowMenu(view);
        return true;
    }
}
