/*
 * Display fragment that uses a ViewFlipper to switch between the ordinary display (child 0) and a
 * matrix editor (child 1) made of a name label, a matrix grid and an input line. Most editor calls
 * first check isEditing: in editor mode they go to the input or matrix view, otherwise to
 * ComputeDisplayFragment. Undo, redo and refreshDisplay do nothing in editor mode, and the matrix
 * events do nothing outside it. onEntryClick copies a cell's expression into the input line and
 * the keyboard, and handleInput writes a result into the selected cell. onSaveInstanceState stores
 * the mode, matrix, selection, name and input, and onViewCreated reads them back.
 */
package casio.solve.matrix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import casio.result.Result;
import casio.matrix.variables.MatrixVariableBase;
import casio.matrix.variables.MatrixVariables;
import casio.g.d.value.VectorVariables;
import casio.g.d.stat.StatTokenFactory;
import casio.serial.BundleStore;
import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;
import casio.ui.display.ComputeDisplayFragment;
import casio.solve.SolveView;
import casio.display.ResultState;
import casio.keyboard.KeyboardController;
import casio.view.ScrollableView;
import casio.t.editor.EditorView;
import casio.t.grid.GridPoint;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.display.MatrixInputView;
import com.solriria.calc.casio.office.view.matrix.MatrixDisplayView;

public class MatrixDisplayFragment extends ComputeDisplayFragment implements SolveView.SolveDisplay, MatrixDisplayView.OnEntryClickListener {
    public static final String TAG = "MatrixDisplayFragment";
    protected ViewFlipper flipper;
    protected MatrixInputView inputView;
    protected MatrixDisplayView matrixView;
    protected TextView nameView;

    /**
     * Bundle key names. onViewCreated and onSaveInstanceState write the same strings as literals,
     * so renaming a key means changing both places.
     */
    static class MatrixArgKeys {
        static final String DATA = "matrix_data";
        static final String IN_EDITOR = "is_in_editor";
        static final String INPUT_CURSOR_ENABLE = "matrix_input_cursor_enable";
        static final String INPUT_CURSOR_POSITION = "matrix_input_cursor_position";
        static final String INPUT_DATA = "matrix_input_data";
        static final String NAME = "matrix_name";
        static final String SELECTED_INDEX = "matrix_selected_index";

        MatrixArgKeys() {
        }
    }

    /**
     * The arguments Bundle is empty; all state comes later through setMatrixData or a
     * saved-instance Bundle.
     */
    public static MatrixDisplayFragment newInstance() {
        Bundle bundle = new Bundle();
        MatrixDisplayFragment matrixDisplayFragment = new MatrixDisplayFragment();
        matrixDisplayFragment.setArguments(bundle);
        return matrixDisplayFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_matrix_display, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Every child view is looked up inside the flipper, and each scroll view is handed to the
        // input or matrix view it wraps.
        this.flipper = (ViewFlipper) view.findViewById(R.id.view_flipper);
        this.nameView = (TextView) this.flipper.findViewById(R.id.txt_matrix_name);
        this.inputView = (MatrixInputView) this.flipper.findViewById(R.id.matrix_display_input);
        this.inputView.setScrollView((ScrollableView) this.flipper.findViewById(R.id.matrix_display_input_scroll_view));
        this.matrixView = (MatrixDisplayView) this.flipper.findViewById(R.id.matrix_display_view);
        this.matrixView.setScrollView((ScrollableView) this.flipper.findViewById(R.id.matrix_display_output_scroll_view));
        // A non-null bundle means the fragment is being re-created, so its saved state is read
        // back; otherwise only the click listener is attached.
        if (bundle != null) {
            try {
                // flipper is assigned above, so setEditorMode takes effect here instead of
                // returning early.
                setEditorMode(bundle.getBoolean("is_in_editor"));
                BundleStore bundleStore = new BundleStore(getContext());
                ArrayExpression matrixData = bundleStore.loadSerializable(bundle, "matrix_data", ArrayExpression.class, true);
                // A matrix, vector or STAT data being edited comes back as itself, not as the saved copy, so
                // what is typed after a rotation goes into it.
                for (MatrixVariableBase variable : new MatrixVariableBase[]{MatrixVariables.createMatA(), MatrixVariables.createMatB(),
                        MatrixVariables.createMatC(), MatrixVariables.createMatD(), VectorVariables.vectorA(), VectorVariables.vectorB(),
                        VectorVariables.vectorC(), VectorVariables.vectorD(), StatTokenFactory.createSingleVarToken(),
                        StatTokenFactory.createPairedVarToken()}) {
                    // A built-in variable replaces the loaded copy only when saved data exists and
                    // its name equals the saved matrix_name. For example, a saved name equal to
                    // MatA's name makes matrixData MatA's own matrix. When no name matches, the
                    // deserialized copy is shown.
                    if (matrixData != null && variable.getName().equals(bundle.getString("matrix_name"))) {
                        matrixData = variable.getMatrix();
                    }
                }
                if (matrixData != null) {
                    this.matrixView.setMatrix(matrixData);
                }
                // Restored after setMatrix, so the saved cell is selected within the matrix that
                // was just set.
                GridPoint gridPoint = bundleStore.loadSerializable(bundle, "matrix_selected_index", GridPoint.class, true);
                if (gridPoint != null) {
                    this.matrixView.setSelected(gridPoint.x, gridPoint.y);
                }
                // The listener is attached on all three paths (here, in the catch block, and when
                // bundle is null), so cell clicks reach onEntryClick even if restoring fails.
                this.matrixView.setOnEntryClickListener(this);
                this.nameView.setText(bundle.getString("matrix_name"));
                this.inputView.setExpression(bundleStore.loadSerializable(bundle, "matrix_input_data", ExpressionList.class, true));
                this.inputView.setCursorIndex(bundle.getInt("matrix_input_cursor_position"));
                this.inputView.setCursorEnable(bundle.getBoolean("matrix_input_cursor_enable"));
            } catch (Exception e) {
                e.printStackTrace();
                this.matrixView.setOnEntryClickListener(this);
            }
        } else {
            this.matrixView.setOnEntryClickListener(this);
        }
        // Runs last, once inputView and matrixView are found, because applyTextSize skips them
        // while they are null.
        applyTextSize();
    }

    @Override
    public void applyTextSize() {
        super.applyTextSize();
        // Before onViewCreated has found the two views, only the superclass's text size is
        // applied.
        if (!(this.inputView == null || this.matrixView == null)) {
            this.inputView.setTextSize(this.textSize);
            this.matrixView.setCellTextSize(this.textSize);
        }
    }

    @Override
    public EditorView getInputView() {
        if (isEditing()) {
            return this.inputView;
        }
        return super.getInputView();
    }

    @Override
    public void applyHistory(ExpressionList expressionList) {
        // In editor mode, the expression goes to the input line only; if inputView is still null,
        // it is dropped and the superclass is not called.
        if (isEditing()) {
            if (this.inputView != null) {
                this.inputView.setExpression(expressionList);
            }
            return;
        }
        super.applyHistory(expressionList);
    }

    @Override
    public void setMatrixData(MatrixVariableBase matrixVariableBase) {
        if (this.nameView != null) {
            // 0 is View.VISIBLE, so the label shows the variable's name.
            this.nameView.setVisibility(0);
            this.nameView.setText(matrixVariableBase.getName());
        }
        if (this.matrixView != null) {
            this.matrixView.setMatrix(matrixVariableBase);
            this.matrixView.setOnEntryClickListener(this);
            this.matrixView.setSelected(true);
            // The selected cell loads as a cell reached by the arrows, so no earlier input goes into it.
            GridPoint cell = this.matrixView.getSelectedIndex();
            // Passing editable=true makes onEntryClick turn the cursor on at the end of the cell's
            // value and put the keyboard in SET_VALUE.
            if (cell != null) onEntryClick(this.matrixView.getCellEditor(cell.x, cell.y), this.matrixView.getMatrixData().getCell(cell.x, cell.y), cell.x, cell.y, true);
        }
    }

    // The flipper's second child is the matrix editor.
    @Override
    public boolean isEditing() {
        // This is false while flipper is null, so before onViewCreated every routed call goes to
        // the superclass.
        return this.flipper != null && this.flipper.getDisplayedChild() == 1;
    }

    @Override
    public void setEditorMode(boolean editing) {
        // Before the view exists, either request is ignored rather than stored.
        if (editing) {
            if (this.flipper == null) {
                return;
            }
            this.flipper.setDisplayedChild(1);
            return;
        }
        if (this.flipper == null) {
            return;
        }
        this.flipper.setDisplayedChild(0);
    }

    @Override
    public int getCursorIndex() {
        if (isEditing()) {
            if (this.inputView != null) {
                return this.inputView.getCursorIndex();
            }
            return 0;
        }
        return super.getCursorIndex();
    }

    @Override
    public void setCursorIndex(int index) {
        if (isEditing()) {
            if (this.inputView != null) {
                this.inputView.setCursorIndex(index);
            }
        } else {
            super.setCursorIndex(index);
        }
    }

    @Override
    public void setCursorEnable(boolean enabled) {
        if (isEditing()) {
            if (this.inputView != null) {
                this.inputView.setCursorEnable(enabled);
            }
        } else {
            super.setCursorEnable(enabled);
        }
    }

    @Override
    public void handleInput(Result result) {
        // In the editor, the result goes into the selected cell. With no cell selected,
        // setSelected(true) picks one first, and if there is still none the result is dropped.
        // Outside the editor, it is shown through showResult.
        if (isEditing()) {
            GridPoint selectedIndex = this.matrixView.getSelectedIndex();
            if (selectedIndex == null) {
                this.matrixView.setSelected(true);
                selectedIndex = this.matrixView.getSelectedIndex();
            }
            if (selectedIndex != null) {
                this.matrixView.setValueAt(selectedIndex.x, selectedIndex.y, result, false);
                return;
            }
            return;
        }
        super.showResult(result);
    }

    @Override
    public boolean rebindInput() {
        // In editor mode this returns false without calling the superclass.
        if (isEditing()) {
            return false;
        }
        return super.rebindInput();
    }

    @Override
    public void onCopy() {
        if (isEditing()) {
            if (this.inputView != null) {
                this.inputView.onCopy();
            }
        } else {
            super.onCopy();
        }
    }

    @Override
    public void onPaste() {
        if (isEditing()) {
            if (this.inputView != null) {
                this.inputView.onPaste();
            }
        } else {
            super.onPaste();
        }
    }

    @Override
    public void onCut() {
        if (isEditing()) {
            if (this.inputView != null) {
                this.inputView.onCut();
            }
        } else {
            super.onCut();
        }
    }

    @Override
    public void onSelectAll() {
        if (isEditing()) {
            if (this.inputView != null) {
                this.inputView.onSelectAll();
            }
        } else {
            super.onSelectAll();
        }
    }

    @Override
    public void onUndo() {
        // Undo and redo of the ordinary editor are ignored in editor mode; matrix changes are
        // undone through onMatrixUndo and onMatrixRedo instead.
        if (!isEditing()) {
            super.onUndo();
        }
    }

    @Override
    public void onRedo() {
        if (!isEditing()) {
            super.onRedo();
        }
    }

    @Override
    public void refreshDisplay() {
        if (!isEditing()) {
            super.refreshDisplay();
        }
    }

    @Override
    public void resetCursor() {
        // In editor mode, the input line's cursor moves to index 0 instead of calling the
        // superclass.
        if (isEditing()) {
            if (this.inputView != null) {
                this.inputView.setCursorIndex(0);
            }
        } else {
            super.resetCursor();
        }
    }

    @Override
    public void onEntryClick(EditorView editor, ExpressionList expressionList, int row, int column, boolean editable) {
        // The input line and the current keyboard both receive the same expression, so what is
        // typed next edits the clicked cell's value.
        this.inputView.setExpression(expressionList);
        KeyboardController keyboard = controller.getKeyboardHost().getKeyboard();
        keyboard.setExpression(expressionList);
        if (editable) {
            // The old value shows; the first key typed replaces it.
            this.inputView.setCursorEnable(true);
            // The cursor index is set to the cell's token count, for example 3 for a three-token
            // value.
            this.inputView.setCursorIndex(expressionList.size());
            keyboard.setResultState(ResultState.SET_VALUE);
            return;
        }
        // A non-editable cell shows its value with the cursor off, and the keyboard is put in
        // EVAL_RESULT.
        this.inputView.setCursorEnable(false);
        keyboard.setResultState(ResultState.EVAL_RESULT);
    }

    @Override
    public void onMatrixUndo() {
        if (isEditing() && this.matrixView != null) {
            this.matrixView.onMatrixUndo();
        }
    }

    @Override
    public void onMatrixRedo() {
        if (isEditing() && this.matrixView != null) {
            this.matrixView.onMatrixRedo();
        }
    }

    @Override
    public void onSelect() {
        if (isEditing() && this.matrixView != null) {
            this.matrixView.onSelect();
        }
    }

    @Override
    public void onMove() {
        if (isEditing() && this.matrixView != null) {
            this.matrixView.onMove();
        }
    }

    @Override
    public void onScroll() {
        if (isEditing() && this.matrixView != null) {
            this.matrixView.onScroll();
        }
    }

    @Override
    public void onClear() {
        if (isEditing() && this.matrixView != null) {
            this.matrixView.onClear();
        }
    }

    @Override
    public void onRefresh() {
        // Routes to onMatrixUndo, so it has the same editor-mode and null guards.
        onMatrixUndo();
    }

    @Override
    public void invalidateInput() {
        // In editor mode, only the input line is redrawn, through View.invalidate.
        if (isEditing()) {
            if (this.inputView != null) {
                this.inputView.invalidate();
            }
        } else {
            super.invalidateInput();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // matrixView, nameView and inputView are read without null checks, so onViewCreated must
        // have run before state is saved.
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("is_in_editor", isEditing());
        BundleStore bundleStore = new BundleStore(getContext());
        bundleStore.saveSerializable(bundle, "matrix_selected_index", this.matrixView.getSelectedIndex());
        // The copy saved here is shown on restore only when no built-in variable's name matches
        // the saved name.
        bundleStore.saveSerializable(bundle, "matrix_data", this.matrixView.getMatrixData());
        // The label text is the name that onViewCreated later matches against the built-in
        // variables.
        bundle.putString("matrix_name", this.nameView.getText().toString());
        bundleStore.saveSerializable(bundle, "matrix_input_data", this.inputView.getExpression());
        bundle.putInt("matrix_input_cursor_position", this.inputView.getCursorIndex());
        bundle.putBoolean("matrix_input_cursor_enable", this.inputView.isCursorEnabled());
    }
}
