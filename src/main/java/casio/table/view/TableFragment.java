/*
 * Fragment for the table screen. It inflates the layout, keeps the current TableInput, and after a
 * computation hides the input views and shows a matrix with columns x, f(x) and, when present,
 * g(x). The input is persisted two ways: into the saved-instance Bundle through BundleStore, and
 * into a SerialDatabase entry written in onStop and read back in onStart. The last TableResult is
 * kept so a tapped f(x) or g(x) cell can pass its Result to showResultMenu. Incoming results are
 * posted to the handler before views are touched.
 */
package casio.table.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import casio.display.BaseDisplayFragment;
import casio.table.TableContracts;
import casio.table.model.TableInput;
import casio.table.model.TableResult;
import casio.expr.array.ExpressionList;
import casio.result.Result;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.matrix.variables.MatrixVariableBase;
import casio.matrix.variables.MatrixVariables;
import casio.database.SerialDatabase;
import casio.serial.BundleStore;
import casio.t.editor.EditorView;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.display.DisplayView;
import com.solriria.calc.casio.office.view.matrix.MatrixDisplayView;

import java.io.BufferedReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.util.ArrayList;

public class TableFragment extends BaseDisplayFragment implements TableContracts.TableView, MatrixDisplayView.OnEntryClickListener {

    public static final String TAG = "TableDisplayFragment";
    private static final String STATE_FILE = "FILE_EXPRESSION_TABLE";
    /**
     * Starts as an empty TableInput; onStart, or a restored Bundle, replaces it.
     */
    private TableInput tableInput = new TableInput();

    private DisplayView outputDisplay;
    private View inputContainer;
    private DisplayView secondaryDisplay;
    private MatrixDisplayView matrixView;
    protected BigDecimal decimalValue;
    public StringReader inputReader;
    public PrintStream printStream;



    /**
     * The last table shown, used by onEntryClick to map a tapped cell back to its Result; it is
     * null until the first result is displayed.
     */
    private TableResult currentResult;

    /**
     * Creates a new fragment with an empty arguments Bundle attached; nothing else is set up here.
     */
    public static TableFragment setupButtons() {
        Bundle args = new Bundle();
        TableFragment fragment = new TableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private LinkageError createLinkageError() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_table, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputContainer = view.findViewById(R.id.container_input);

        outputDisplay = (DisplayView) view.findViewById(R.id.display_output);
        // The output display is read-only, and its clicks go to the inherited resultClickListener.
        outputDisplay.setCursorEnable(false);
        outputDisplay.setOnClickListener(resultClickListener);

        matrixView = (MatrixDisplayView) view.findViewById(R.id.matrix_display_view);
        matrixView.setOnEntryClickListener(this);

        secondaryDisplay = (DisplayView) view.findViewById(R.id.display_output_2);
        secondaryDisplay.setCursorEnable(false);
        // The secondary display starts with the label f(x)= until showSecondary replaces it.
        secondaryDisplay.setExpression(new ExpressionList(new Token[]{
                new StringToken("f(x)=")
        }));

        // Applies the current text size to both displays. onResume dereferences them, so this call
        // must come after the findViewById lookups above.
        onResume();

        // A restored Bundle replaces the fresh input. onStart runs after onViewCreated and assigns
        // tableInput unconditionally, so the database copy, or a new input, then takes its place.
        if (savedInstanceState != null) {
            tableInput = new BundleStore(getContext()).loadSerializable(savedInstanceState, STATE_FILE, TableInput.class, true);
        }
    }

    /**
     * show calculation result of table,
     * display them as a table for user to browse
     *
     * @param result table's result
     */
    @Override
    public void showResult(final TableResult result) {
        // The view changes are posted to the inherited handler instead of being made directly on
        // the caller's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                displayResult(result);
            }
        });
    }

    /**
     * hide the inputs and display the table result as a matrix
     * with columns x, f(x) and, if present, g(x).
     *
     * @param result table's result
     */
    private void displayResult(TableResult result) {
        hideInputs();

        this.currentResult = result;

        ArrayList<Result> paramResultList = result.getXValues();
        ArrayList<Result> fxResultList = result.getFxValues();
        ArrayList<Result> gxResultList = result.getGxValues();

        // Rows follow the x column, and the f and g lists are read with the same index because
        // TableCalculator fills all of them in one loop. For x = 1..3 with g(x) on, elements is 3
        // by 3; with g(x) off it is 3 by 2 and index 2 is never written.
        int rowNo = paramResultList.size();
        int colNo = 2;
        if (gxResultList != null) {
            colNo = 3;
        }
        ExpressionList[][] elements = new ExpressionList[rowNo][colNo];

        //construct element for matrix
        for (int i = 0; i < paramResultList.size(); i++) {
            elements[i][0] = new ExpressionList(paramResultList.get(i).getOutputExpression());
            elements[i][1] = new ExpressionList(fxResultList.get(i).getOutputExpression());

            if (gxResultList != null) {
                elements[i][2] = new ExpressionList(gxResultList.get(i).getOutputExpression());
            }
        }

        MatrixVariableBase matrixVariable = MatrixVariables.ofElements(elements);
        // buildColumnTitles applies the same null test on the g(x) list as colNo above, so the
        // header count matches the column count.
        matrixView.setColumnTitles(buildColumnTitles(result));
        matrixView.setMatrix(matrixVariable);
        matrixView.setVisibility(View.VISIBLE);
    }


    /**
     * table titles, text shows in matrix table's header row.
     *
     * @param result data source
     * @return titles collection
     */
    private ArrayList<CharSequence> buildColumnTitles(TableResult result) {
        ArrayList<CharSequence> titles = new ArrayList<>();
        titles.add("x");
        titles.add("f(x)");
        if (result.getGxValues() != null) {
            titles.add("g(x)");
        }
        return titles;
    }


    @Override
    public TableInput getTableInput() {
        return tableInput;
    }

    @Override
    public void onCellEdited(int pos, ExpressionList expression, ExpressionList result) {
        // Edits go into tableInput, so they are saved with it in onStop and onSaveInstanceState.
        tableInput.putResults(pos, expression, result);
    }

    @Override
    public void onEntryClick(EditorView editorView, ExpressionList expression, int row, int col, boolean isHeader) {
        // Taps before any result exists are ignored.
        if (currentResult != null) {

            ArrayList<Result> resultList;

            // Only column 1 (f(x)) and column 2 (g(x), when present) open a menu; the x column and
            // any other index return. isHeader is not consulted, so row is used directly as the
            // list index.
            switch (col) {
                case 1:
                    resultList = currentResult.getFxValues();
                    break;
                case 2:
                    if (currentResult.getGxValues() != null) {
                        resultList = currentResult.getGxValues();
                    } else {
                        return;
                    }
                    break;
                default:
                    return;
            }

            Result result = resultList.get(row);
            // The EditorView must also be a View, since it is cast to one for showResultMenu.
            showResultMenu(result, (View) editorView);

        }

    }

    /**
     * show matrix display view and table inputs
     *
     * @param show1 true to show inputs views
     * @param show2 true to show matrix view
     */
    @Override
    public void setVisibilities(boolean show1, boolean show2) {
        // show1 drives both the input container and the secondary display, so they appear and
        // disappear together; show2 drives only the matrix.
        inputContainer.setVisibility(show1 ? View.VISIBLE : View.GONE);
        matrixView.setVisibility(show2 ? View.VISIBLE : View.GONE);
        secondaryDisplay.setVisibility(show1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike setVisibilities, this leaves the matrix's visibility untouched; displayResult makes
     * the matrix visible afterwards.
     */
    private void hideInputs() {
        inputContainer.setVisibility(View.GONE);
        secondaryDisplay.setVisibility(View.GONE);
    }

    protected BufferedReader updateOutputType() {
        return null;
    }

    protected AbstractMethodError updateAngleMode() {
        return null;
    }

    @Override
    public void updateHistory(ExpressionList expression) {
        outputDisplay.setExpression(expression);
    }

    @Override
    public void showSecondary(ExpressionList expression) {
        secondaryDisplay.setExpression(expression);
    }

    /**
     * The table has one input line, so there is nothing to rebind.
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // tableInput is serialized under STATE_FILE so onViewCreated can restore it from the
        // Bundle.
        new BundleStore(getContext()).saveSerializable(outState, STATE_FILE, tableInput);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both displays must already exist, so this relies on onViewCreated having looked them up.
        outputDisplay.setTextSize(textSize);
        secondaryDisplay.setTextSize(textSize);
    }

    @Override
    public void onStart() {
        super.onStart();
        SerialDatabase database = new SerialDatabase(getContext());
        try {
            // Reads the input stored by onStop; any exception falls back to a fresh empty input.
            tableInput = database.readAs(STATE_FILE, TableInput.class);
        } catch (Exception e) {
            e.printStackTrace();
            tableInput = new TableInput();
        }
    }

    @Override
    public void onStop() {
        // The input is written before super.onStop(), so the latest edits are stored each time the
        // fragment stops.
        new SerialDatabase(getContext()).writeNamed(STATE_FILE, tableInput);
        super.onStop();
    }

}
