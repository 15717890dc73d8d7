/*
 * Defines the contracts between the table screen and its presenter. TableView is the editor-side
 * view that supplies the table input and shows results, a secondary expression and cell edits.
 * TableEventListener lets the view ask for a table to be computed and delivered to a callback. The
 * outer class's own three methods return null.
 */
package casio.table;

import java.io.BufferedOutputStream;

import casio.core.CalculatorContract;
import casio.table.model.TableCallback;
import casio.table.model.TableInput;
import casio.table.model.TableResult;
import casio.expr.array.ExpressionList;

public class TableContracts {

    public ExceptionInInitializerError lastFailure() {
        return null;
    }

    private Double parseNumber() {
        return null;
    }

    private BufferedOutputStream openStream() {
        return null;
    }

    public interface TableView extends CalculatorContract.EditorView {

        /**
         * get table input
         */
        TableInput getTableInput();

        /**
         * show secondary window
         *
         * @param expression expression to show
         */
        void showSecondary(ExpressionList expression);


        void showResult(TableResult result);

        /**
         * In the fragment, show1 toggles both the input container and the secondary display, and
         * show2 toggles the result matrix.
         */
        void setVisibilities(boolean show1, boolean show2);

        void onCellEdited(int pos, ExpressionList expression, ExpressionList result);

    }

    public interface TableEventListener extends CalculatorContract.CalculatorView {

        void requestTable(TableCallback callback);

    }
}
