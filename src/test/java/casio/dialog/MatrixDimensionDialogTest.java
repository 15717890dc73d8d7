/*
 * Checks the dimension dialogs for matrices and vectors. Their spinners start at the variable's
 * current size, apply passes the chosen size together with the button id to a listener, and cancel
 * passes nothing. Each test first resizes the matrix or vector variable. It then shows the dialog
 * with showNow, so its view is ready at once, changes the spinner selections and clicks a button.
 */
package casio.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import casio.g.d.value.VectorVariables;
import casio.matrix.variables.MatrixVariables;

import com.solriria.calc.casio.office.R;

@RunWith(RobolectricTestRunner.class)
public class MatrixDimensionDialogTest {

    /** Dim MatB: the spinners start at MatB's size; apply reports the chosen rows and columns and closes. */
    @Test
    public void matrixDialogReportsChosenSize() {
        // MatB is set to three rows by two columns, which the spinners are expected to show when
        // the dialog opens.
        MatrixVariables.createMatB().resetCell(3, 2);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MatrixDimensionDialog dialog = MatrixDimensionDialog.newInstance(R.id.btn_dim_mat_b);
        // Holds the id, rows and columns from the callback so they can be compared as one array.
        final int[] chosen = new int[3];
        dialog.setListener(new MatrixDimensionDialog.MatrixDimensionListener() {
            @Override
            public void onDimensionsChosen(int id, int rows, int cols) {
                chosen[0] = id;
                chosen[1] = rows;
                chosen[2] = cols;
            }
        });
        dialog.showNow(activity.getSupportFragmentManager(), "dim");
        View root = dialog.getView();

        assertEquals("Matrix B", ((TextView) root.findViewById(R.id.txt_title)).getText().toString());
        Spinner rows = root.findViewById(R.id.spinner_row);
        Spinner cols = root.findViewById(R.id.spinner_column);
        assertEquals("3", rows.getSelectedItem().toString());
        assertEquals("2", cols.getSelectedItem().toString());

        // Selection 1 gives 2 rows and selection 3 gives 4 columns, so in this dialog the value is
        // the position plus one.
        rows.setSelection(1);
        cols.setSelection(3);
        root.findViewById(R.id.btn_apply).performClick();
        // Idling lets the dismissal run, after which no fragment has the tag.
        ShadowLooper.idleMainLooper();

        assertArrayEquals(new int[]{R.id.btn_dim_mat_b, 2, 4}, chosen);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dim"));
    }

    /** Dim VctA: position 1 of the column spinner is 3 columns; cancel reports nothing. */
    @Test
    public void vectorDialogReportsColumnsAndCancelReportsNothing() {
        // VctA is set to two columns, which the column spinner is expected to show as its
        // selection.
        VectorVariables.vectorA().resetCell(1, 2);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final int[] chosen = new int[2];
        MatrixDimensionDialog2.DimensionSelectedListener listener = new MatrixDimensionDialog2.DimensionSelectedListener() {
            @Override
            public void onDimensionSelected(int id, int columns) {
                chosen[0] = id;
                chosen[1] = columns;
            }
        };
        MatrixDimensionDialog2 dialog = MatrixDimensionDialog2.newInstance(R.id.btn_dim_vec_a);
        dialog.setListener(listener);
        dialog.showNow(activity.getSupportFragmentManager(), "vec");
        Spinner cols = dialog.getView().findViewById(R.id.spinner_column);
        assertEquals("2", cols.getSelectedItem().toString());
        cols.setSelection(1);
        dialog.getView().findViewById(R.id.btn_apply).performClick();
        assertArrayEquals(new int[]{R.id.btn_dim_vec_a, 3}, chosen);

        // The array is zeroed so that the cancel check can tell whether the listener fired again.
        chosen[0] = chosen[1] = 0;
        // A second dialog under a different tag reuses the same listener, so any report it made
        // would land in the zeroed array.
        MatrixDimensionDialog2 again = MatrixDimensionDialog2.newInstance(R.id.btn_dim_vec_a);
        again.setListener(listener);
        again.showNow(activity.getSupportFragmentManager(), "vec2");
        again.getView().findViewById(R.id.btn_cancel).performClick();
        assertArrayEquals(new int[]{0, 0}, chosen);
    }
}
