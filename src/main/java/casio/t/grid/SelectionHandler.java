/*
 * Contract for a grid that loads a matrix, marks selections and returns cell editors.
 */
package casio.t.grid;

import casio.expr.array.ArrayExpression;
import casio.t.editor.EditorView;

public interface SelectionHandler {

	void setSelected(int id, int selectionColor);

	void setMatrix(ArrayExpression matrix);

	EditorView getEditorAt(int column, int row);
}
