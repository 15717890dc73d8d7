/*
 * Checks selection and editing on a 2x2 MatrixDisplayView. Starting at (0,0), onMatrixUndo steps
 * the selection in row-major order, onSelect from (1,0) lands on (0,0), and onMatrixRedo at (0,0)
 * stays put. onClear empties the selected cell in both the matrix data and its editor. A click on
 * a cell editor reports its row and column and selects it, and setSelected(-1,-1) clears the
 * selection.
 */
package com.solriria.calc.casio.office.view.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;
import casio.t.editor.EditorView;

@RunWith(RobolectricTestRunner.class)
public class MatrixDisplayViewTest {

    @Test
    public void selectionWalksTheGridAndTapReportsTheCell() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MatrixDisplayView grid = new MatrixDisplayView(activity);
        // A one-slot-per-value array lets the anonymous listener write the clicked row and column
        // back to the test. -1 marks "not yet clicked".
        final int[] clicked = {-1, -1};
        grid.setOnEntryClickListener(new MatrixDisplayView.OnEntryClickListener() {
            @Override
            public void onEntryClick(EditorView cell, ExpressionList data, int row, int column, boolean editable) {
                clicked[0] = row;
                clicked[1] = column;
            }
        });
        ArrayExpression matrix = new ArrayExpression(new int[][]{{1, 2}, {3, 4}});
        grid.setMatrix(matrix);
        grid.setSelected(0, 0);

        // Traced steps: (0,0) → (0,1) → (1,0), so the row wraps after the last column.
        grid.onMatrixUndo();
        assertTrue(grid.getSelectedIndex().matches(0, 1));
        grid.onMatrixUndo();
        assertTrue(grid.getSelectedIndex().matches(1, 0));
        grid.onSelect();
        assertTrue(grid.getSelectedIndex().matches(0, 0));
        grid.onMatrixRedo();
        assertTrue(grid.getSelectedIndex().matches(0, 0));

        // The selection is at (0,0) here, so that cell must be empty in the matrix model and in
        // its editor's expression.
        grid.onClear();
        assertTrue(matrix.getCell(0, 0).isEmpty());
        assertEquals(0, ((com.solriria.calc.casio.office.view.display.CalcDisplayView) grid.getCellEditor(0, 0))
                .getExpression().size());

        ((View) grid.getCellEditor(1, 1)).performClick();
        // Clicking the editor at (1,1) must report row 1 and column 1, move the selection there,
        // and getEditorAt must return that same editor instance.
        assertEquals(1, clicked[0]);
        assertEquals(1, clicked[1]);
        assertTrue(grid.getSelectedIndex().matches(1, 1));
        assertSame(grid.getCellEditor(1, 1), grid.getEditorAt(1, 1));

        grid.setSelected(-1, -1);
        assertNull(grid.getSelectedIndex());
    }
}
