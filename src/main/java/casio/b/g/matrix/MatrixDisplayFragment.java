/*
 * Shows the coefficient grid of an equation, inequality or linear-system solve mode and keeps it
 * in step with two grids of the same size: inputExpression holds what was typed into each cell and
 * resultExpression holds the evaluated value. The mode comes from the fragment arguments, and
 * onCreate sizes both grids from it. onViewCreated then fills them from the saved instance state
 * or, without one, from the database entries that onPause writes under expressionKey() and
 * resultKey(). The solver presenter drives it through the SolverView callbacks: showResult stores
 * an evaluated cell, setBusy switches between grid and output line, and grid commands are
 * forwarded only while the grid is visible.
 */
package casio.b.g.matrix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import casio.display.BaseDisplayFragment;
import casio.display.ResultState;
import casio.keyboard.KeyboardController;
import casio.core.mode.EquationMode;
import casio.core.mode.InequalityMode;
import casio.core.mode.SolvableMode;
import casio.core.mode.SystemMode;
import casio.core.solver.SolverHost;
import casio.calc.parser.ExpressionParser;
import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;
import casio.result.Result;
import casio.matrix.variables.MatrixVariableBase;
import casio.matrix.variables.MatrixVariables;
import casio.database.SerialDatabase;
import casio.serial.BundleStore;
import casio.theme.HtmlHelper;
import casio.view.ScrollableView;
import casio.t.editor.EditorView;
import casio.t.grid.GridPoint;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.display.OutputDisplayView;
import com.solriria.calc.casio.office.view.matrix.MatrixDisplayView;

import java.util.ArrayList;
import java.util.Arrays;

public class MatrixDisplayFragment extends BaseDisplayFragment
        implements SolverHost.SolverView, MatrixDisplayView.OnEntryClickListener {

    private static final String TAG = "ParamsDisplayFragment";
    /**
     * Bundle key for the selected cell, written in onSaveInstanceState and read back in
     * restoreState.
     */
    private static final String focusKey = "KEY_FOCUS";
    protected static final String modeKey = "mode";

    private TextView hintView;
    private OutputDisplayView displayOutput;
    private MatrixDisplayView matrixView;

    /**
     * Both grids are created in onCreate and are later filled through assignFrom and setCell, so
     * any method using them needs onCreate to have run first.
     */
    private ArrayExpression inputExpression;
    private ArrayExpression resultExpression;

    // --------------------------------------------- Fragment initialize ----------------------------------------------

    /**
     * Creates a new instance for the given mode.
     *
     * @param mode The solver mode.
     * @return The new instance.
     */
    public static MatrixDisplayFragment newInstance(SolvableMode mode) {
        // modeOf reads the mode back from these arguments, so an instance made without them would
        // fail on getArguments() returning null.
        Bundle args = new Bundle();
        args.putSerializable(modeKey, mode);
        MatrixDisplayFragment instance = new MatrixDisplayFragment();
        instance.setArguments(args);
        return instance;
    }

    // ----------------------------------------- Inflate and UI initialize --------------------------------------------

    private void restoreState(Bundle state) {
        // A restored grid is copied only when its dimensions match the grid built in onCreate for
        // the current mode, so data saved in another shape is dropped. Any exception while loading
        // is printed and swallowed: a grid copied before it stays, and the rest keep their reset
        // cells.
        try {
            BundleStore store = new BundleStore(getContext());
            ArrayExpression restoredInput = store.loadSerializable(state, expressionKey(), ArrayExpression.class, true);
            if (restoredInput.toDimensions().equals(inputExpression.toDimensions())) {
                inputExpression.assignFrom(restoredInput);
            }
            ArrayExpression restoredResult = store.loadSerializable(state, resultKey(), ArrayExpression.class, true);
            if (restoredResult.toDimensions().equals(resultExpression.toDimensions())) {
                resultExpression.assignFrom(restoredResult);
            }

            // The grid is set before the focus is applied, so the selection refers to the restored
            // cells.
            matrixView.setMatrix(inputExpression);

            GridPoint selected = store.loadSerializable(state, focusKey, GridPoint.class, true);
            if (selected != null) {
                matrixView.setSelected(selected.x, selected.y);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_params_display, container, false);
    }

    private void updateHint() {
        hintView.setVisibility(View.VISIBLE);
        hintView.setText(modeOf().getDisplayDescription(getContext()));
    }

    private void loadDefaults() {
        // With the clear-screen setting on, the grids stay as onCreate reset them. Otherwise the
        // values onPause stored are reloaded, skipping an entry that is missing or has a different
        // shape.
        if (!settings.isDecimalClearScreen()) {
            SerialDatabase database = new SerialDatabase(getContext());
            ArrayExpression backupInput = database.readMatrix(expressionKey());
            if (backupInput != null && backupInput.toDimensions().equals(inputExpression.toDimensions())) {
                inputExpression.assignFrom(backupInput);
            }
            ArrayExpression backupResult = database.readMatrix(resultKey());
            if (backupResult != null && backupResult.toDimensions().equals(resultExpression.toDimensions())) {
                resultExpression.assignFrom(backupResult);
            }

            matrixView.setMatrix(inputExpression);
            matrixView.setSelected(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The output line starts hidden and without a cursor, and the grid is shown until setBusy
        // or setInputVisible switches them.
        this.displayOutput = (OutputDisplayView) view.findViewById(R.id.display_output);
        this.displayOutput.setVisibility(View.GONE);
        this.displayOutput.setCursorEnable(false);
        this.displayOutput.setOnClickListener(resultClickListener);
        this.matrixView = (MatrixDisplayView) view.findViewById(R.id.matrix_display_view);
        this.matrixView.setColumnTitles(setupButtons());
        this.matrixView.setOnEntryClickListener(this);
        this.matrixView.setScrollView((ScrollableView) view.findViewById(R.id.matrix_horizontal_scroll_view));
        this.hintView = (TextView) view.findViewById(R.id.display_hint);
        // applyTextSize dereferences displayOutput and matrixView, so it has to follow the lookups
        // above.
        applyTextSize();

        // A saved instance state takes precedence over the database backup.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            loadDefaults();
        }
        updateHint();
    }

    /**
     * Column count of the grid is the coefficients plus one. For example, a quadratic (degree 2)
     * gets 3 columns a, b, c, and a system of 3 unknowns gets 4 columns: three coefficients and
     * the constant.
     */
    protected int updateAngleMode() {
        SolvableMode mode = modeOf();
        if (mode instanceof EquationMode || mode instanceof InequalityMode) {
            return mode.getDegree() + 1;
        } else if (mode instanceof SystemMode) {
            return ((SystemMode) mode).getUnknownCount() + 1;
        } else {
            return 1;
        }
    }

    /**
     * Row count of the grid is one equation for equation and inequality modes and one row per
     * unknown for systems, for example 3 rows for 3 unknowns.
     */
    protected int updateOutputType() {
        SolvableMode mode = modeOf();
        if (mode instanceof EquationMode) {
            return 1;
        } else if (mode instanceof InequalityMode) {
            return 1;
        } else if (mode instanceof SystemMode) {
            return ((SystemMode) mode).getUnknownCount();
        } else {
            return 1;
        }
    }

    // ----------------------------------------- Solver View callbacks --------------------------------------------


    @Override
    public void showResult(ExpressionList beforeResult, Result result) {
        // Without a selected cell the result is dropped and nothing changes.
        GridPoint candidate = matrixView.getSelectedIndex();
        if (candidate != null) {
            int row = candidate.x, column = candidate.y;
            matrixView.setValueAt(row, column, result, false);
            // The cell shows the value as results are shown: 2, not 2.0.
            matrixView.getCellEditor(row, column).setExpression(result.toExpression(settings));
            displayOutput.setVisibility(View.GONE);
            // The typed expression and the value are kept apart, so clicking the cell later brings
            // back what was typed rather than the value.
            inputExpression.setCell(row, column, beforeResult);
            resultExpression.setCell(row, column, result.toExpression(settings));
        }
    }

    @Override
    public void onEntryClick(EditorView sender, ExpressionList cellData, int row, int column, boolean isHinted) {
        // The input line is loaded from the typed expression of the cell, with the cursor at its
        // end, not from the value the cell shows.
        ExpressionList cellInput = inputExpression.getCell(row, column);
        getInputView().setExpression(cellInput);
        getInputView().setCursorIndex(cellInput.size());

        KeyboardController keyboard = controller.getKeyboardHost().getKeyboard();
        keyboard.setExpression(cellInput);

        // A hinted cell opens for editing. Otherwise it is shown as an evaluated result with no
        // cursor, which the solver presenter treats as grid navigation.
        if (isHinted) {
            getInputView().setCursorEnable(true);
            keyboard.setResultState(ResultState.NORMAL);
        } else {
            getInputView().setCursorEnable(false);
            keyboard.setResultState(ResultState.EVAL_RESULT);
        }
    }

    @Override
    public void showHint(CharSequence hint) {
        // A null or empty hint hides the hint line; a non-empty one replaces its text and leaves
        // its visibility as it is.
        if (hint == null || hint.length() == 0) {
            if (hintView != null) {
                hintView.setVisibility(View.GONE);
            }
        } else {
            if (hintView != null) {
                hintView.setText(hint);
            }
        }
    }

    // Column titles: plain letters for systems, otherwise letters with the matching power of x.
    protected ArrayList<CharSequence> setupButtons() {
        SolvableMode mode = modeOf();
        if (mode instanceof SystemMode) {
            String[] chars = {"a", "b", "c", "d", "e", "f", "g"};
            return new ArrayList<>(Arrays.asList(chars).subList(0, updateAngleMode()));
        } else {
            String[] chars = {"a", "b", "c", "d", "e", "f", "g"};
            ArrayList<CharSequence> result = new ArrayList<>();
            // i counts the power down from the degree while j picks the letter, so degree 3 yields
            // ax with superscript 3, bx with superscript 2, cx and d. The seven-letter array
            // limits the titles to seven columns.
            for (int i = updateAngleMode() - 1, j = 0; i >= 0; i--, j++) {
                StringBuilder hintBuilder = new StringBuilder();
                hintBuilder.append(chars[j]);
                if (i >= 1)
                    hintBuilder.append("x");
                if (i >= 2)
                    hintBuilder.append(String.format("<sup><small>%s</small></sup>", "" + i));
                result.add(HtmlHelper.toSpanned(hintBuilder.toString()));
            }
            return result;
        }
    }

    protected final SolvableMode modeOf() {
        return (SolvableMode) getArguments().getSerializable(modeKey);
    }

    protected final String expressionKey() {
        SolvableMode mode = modeOf();
        // Inequalities are keyed by degree, for example "SolveInequalityMode2" for degree 2, so
        // each degree keeps its own saved grid; other modes use their mode key. The same keys
        // serve the instance state and the database.
        if (mode instanceof InequalityMode) {
            return "SolveInequalityMode" + mode.getDegree();
        }
        return mode.getKey() + "Expression.class";
    }

    protected final String resultKey() {
        SolvableMode mode = modeOf();
        if (mode instanceof InequalityMode) {
            return mode.getClass().getSimpleName() + mode.getDegree();
        }
        return modeOf().getKey() + "Result.class";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both grids take their first dimension from updateOutputType() and their second from
        // updateAngleMode(), for example 1 by 3 for a quadratic, and start from reset cells.
        inputExpression = new ArrayExpression(updateOutputType(), updateAngleMode());
        inputExpression.resetCells();
        resultExpression = new ArrayExpression(updateOutputType(), updateAngleMode());
        resultExpression.resetCells();
    }

    @Override
    public void updateHistory(ExpressionList expression) {
        displayOutput.setExpression(expression);
        // A message such as an error shows on the output line under the grid, which stays.
        displayOutput.setVisibility(View.VISIBLE);
    }

    /**
     * One page only: there is no list page to move the input to.
     */
    @Override
    public boolean rebindInput() {
        return false;
    }

    @Override
    public void refreshDisplay() {
        invalidateInput();
    }

    @Override
    public void setBusy(boolean toggle) {
        // true shows the grid and hides the output line, and false does the reverse; the null
        // checks allow calls before the views exist.
        if (matrixView != null) {
            matrixView.setVisibility(toggle ? View.VISIBLE : View.GONE);
        }
        if (displayOutput != null) {
            displayOutput.setVisibility(toggle ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClear() {
        // This and the grid commands below act only while the grid is visible.
        if (isResultShown())
            matrixView.onClear();
    }

    // ------------------------------------- Fragment state saving and restore -----------------------------------

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleStore store = new BundleStore(getContext());
        // Focus and both grids are saved under the same keys that restoreState reads.
        store.saveSerializable(outState, focusKey, matrixView.getSelectedIndex());
        store.saveSerializable(outState, expressionKey(), inputExpression);
        store.saveSerializable(outState, resultKey(), resultExpression);
    }

    @Override
    public void applyTextSize() {
        super.applyTextSize();
        displayOutput.setTextSize(textSize);
        matrixView.setCellTextSize(textSize);
    }

    @Override
    public void onMatrixUndo() {
        if (isResultShown()) {
            matrixView.onMatrixUndo();
        }
    }

    @Override
    public ArrayExpression getInput() {
        return inputExpression;
    }

    @Override
    public void onMatrixRedo() {
        if (isResultShown()) {
            matrixView.onMatrixRedo();
        }
    }

    @Override
    public void onSelect() {
        if (isResultShown()) {
            matrixView.onSelect();
        }
    }

    @Override
    public void onMove() {
        if (isResultShown()) {
            matrixView.onMove();
        }
    }

    @Override
    public void onScroll() {
        if (isResultShown()) {
            matrixView.onScroll();
        }
    }

    @Override
    public void onRefresh() {
        onMatrixUndo();
    }

    @Override
    public boolean isEnabled() {
        // Enabled only when the bottom-right cell is selected, for example row 0, column 2 in a 1
        // by 3 grid.
        GridPoint coordinate = matrixView.getSelectedIndex();
        if (coordinate == null) return false;
        return coordinate.x == updateOutputType() - 1 && coordinate.y == updateAngleMode() - 1;
    }

    @Override
    public void reset() {
        // Both grids are cleared, the input grid is shown again and the first cell is selected.
        inputExpression.resetCells();
        resultExpression.resetCells();
        matrixView.setMatrix(inputExpression);
        matrixView.setSelected(0, 0);
    }

    @Override
    public void setEditable(boolean editable) {
        displayOutput.setEnabled(editable);
    }

    @Override
    public void setInputVisible(boolean visible) {
        matrixView.setVisibility(visible ? View.VISIBLE : View.GONE);
        displayOutput.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setLabel(ExpressionList label) {
        hintView.setText(ExpressionParser.toText(label));
    }

    @Override
    public void setResult(Result result) {
        displayOutput.setExpression(result.toExpression(settings));
    }

    @Override
    public void refresh() {
        refreshDisplay();
    }

    @Override
    public boolean isResultShown() {
        // The null check lets this be asked before onViewCreated has found the grid.
        return matrixView != null && matrixView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onPause() {
        // Both grids are written before super.onPause, under the keys that loadDefaults reads when
        // the fragment is next created.
        SerialDatabase database = new SerialDatabase(getContext());
        database.writeNamed(expressionKey(), inputExpression);
        database.writeNamed(resultKey(), resultExpression);
        super.onPause();
    }
}
