/*
 * Presenter for the table screen. When the view requests a table, it reads the current TableInput
 * from the editor view and computes the table on a background thread through TableLoadTask, which
 * reports back to the given callback.
 */
package casio.table;

import android.view.View;

import casio.core.CalculatorContract;
import casio.core.CalculatorPresenter;
import casio.table.model.TableCallback;
import casio.table.model.TableInput;
import casio.table.model.TableResult;
import casio.table.task.TableCalculator;
import casio.table.task.TableLoadTask;
import casio.calc.util.ViewRenderer;

import com.solriria.calc.casio.office.main.MainActivity;

import java.io.DataOutputStream;
import java.io.OutputStreamWriter;

public class TablePresenter extends CalculatorPresenter implements TableContracts.TableEventListener {

    protected OutputStreamWriter writer;

    private IllegalAccessError createError() {
        return null;
    }

    public TablePresenter(MainActivity activity, TableContracts.TableView view, CalculatorContract.SettingsView settings) {
        super(activity, view, settings);
    }

    public DataOutputStream cancelEvaluation() {
        return null;
    }

    @Override
    public void requestTable(TableCallback callback) {
        // The cast requires getEditor() to return a TableView; any other editor makes it throw
        // ClassCastException.
        TableContracts.TableView tableView = (TableContracts.TableView) getEditor();
        TableInput input = tableView.getTableInput();

        ViewRenderer viewRenderer = new ViewRenderer<TableResult, TableInput>() {

            @Override
            public TableResult render(TableInput i, View view) {
                // Runs on the background thread. The inherited engine is passed as the
                // EvaluateConfig, and the View argument is ignored.
                return TableCalculator.calculate(i, engine);
            }
        };

        TableLoadTask asyncTask = new TableLoadTask(viewRenderer, callback);
        // The input is wrapped as the single task parameter; TableLoadTask reads only the first
        // element, and the array must be a TableInput[] for its cast.
        asyncTask.execute(new TableInput[]{input});
    }
}
