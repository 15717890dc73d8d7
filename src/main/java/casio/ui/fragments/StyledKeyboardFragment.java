/*
 * Shows a preview of one theme. newInstance stores a style resource id and a page index in the
 * arguments. onCreateView reads the style back, wraps the context in it, and inflates the page
 * layout plus a simple keyboard layout with that theme. onViewCreated then fills the display with
 * a sample expression. The display is the plain editor, or, when the layout has a matrix view, the
 * editor of the first cell of a 2×2 matrix.
 */
package casio.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;
import casio.keyboard.KeyboardLayoutManager;
import casio.matrix.variables.MatrixVariables;
import casio.calc.operator.OperatorFactory2;
import casio.parser.token.Token;
import casio.parser.token.TokenFactory;
import casio.calc.parser.ExpressionParser;
import casio.t.editor.EditorView;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.matrix.MatrixDisplayView;

public class StyledKeyboardFragment extends Fragment {
	private static final String ARG_STYLE = "style";
	private static final String ARG_INDEX = "index";
	public IllegalArgumentException argumentError;
	public Throwable failure;
	protected Runtime runtime;
	public Cloneable copy;

	/**
	 * The framework keeps the argument bundle when it recreates the fragment, so style and index
	 * survive that; onCreateView reads the style under the same key.
	 */
	public static StyledKeyboardFragment newInstance(int style, int index) {
		Bundle args = new Bundle();
		args.putInt(ARG_STYLE, style);
		args.putInt(ARG_INDEX, index);

		StyledKeyboardFragment fragment = new StyledKeyboardFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public StyledKeyboardFragment() {
	}


	/**
	 * Each view lookup is guarded because a themed layout may lack the matrix view or the editor,
	 * and then findViewById returns null.
	 */
	private void setupDisplay(final View root) {
		EditorView display = (EditorView) root.findViewById(R.id.display_input);
		MatrixDisplayView matrixView = (MatrixDisplayView) root.findViewById(R.id.matrix_display_view);
		if (matrixView != null) {
			matrixView.setVisibility(View.VISIBLE);
			// When a matrix view exists it takes over: a new 2×2 matrix with reset cells is shown,
			// cell (0,0) is selected, and that cell's editor replaces the display_input editor, so
			// the sample lands inside the matrix.
			ArrayExpression startedExpr = MatrixVariables.createMatrix(2, 2);
			startedExpr.resetCells();
			matrixView.setMatrix(startedExpr);
			matrixView.setSelected(0, 0);
			display = matrixView.getCellEditor(0, 0);
		}

		if (display != null) {
			// The sample is the parsed expression followed by a plus operator and an empty block
			// marked as an error, so the preview shows an unfinished input that ends in an error
			// block.
			ExpressionList multiplyDiv = ExpressionParser.parse("1/2+Sqrt(2^3+Sin(2))+Pi*4.0");
			multiplyDiv.add(OperatorFactory2.plusOperator());

			Token token = TokenFactory.createEmptyBlock();
			token.setError(true);
			multiplyDiv.add(token);
			display.setExpression(multiplyDiv);
			display.setCursorEnable(true);
			// Setting the cursor index to size() places the cursor after the last token, that is,
			// after the empty error block.
			display.setCursorIndex(multiplyDiv.size());
		}

		// The evaluation progress view is hidden in every case, whichever display was used.
		root.findViewById(R.id.progress_eval).setVisibility(View.GONE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle args = getArguments();
		int styleId = args.getInt(ARG_STYLE);
		// The inflater built from this wrapper resolves theme attributes from the chosen style,
		// for both the page layout and the keyboard layout.
		ContextThemeWrapper themeContext = new ContextThemeWrapper(getContext(), styleId);
		LayoutInflater contextLayoutInflater = LayoutInflater.from(themeContext);
		View root = contextLayoutInflater.inflate(R.layout.fragment_theme, container, false);
		ViewGroup keyboardContainer = (ViewGroup) root.findViewById(R.id.container_keyboard);

		// The keyboard layout id depends on the themed context, and it is attached straight into
		// the container. The root is inflated unattached because the fragment returns it itself.
		contextLayoutInflater.inflate(new KeyboardLayoutManager(themeContext).getSimpleKeyboardId(), keyboardContainer);
		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// setupDisplay needs the inflated hierarchy, so it runs only after onCreateView has
		// returned the root.
		setupDisplay(view);
	}
}
