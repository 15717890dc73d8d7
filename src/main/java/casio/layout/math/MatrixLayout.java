/*
 * Builds bracketed tables for matrix and vector tokens. parseMatrixOrVector decides by token type:
 * function tokens read their cells from nested term groups in the bracketed run that follows them,
 * variable tokens read cells from the matrix they hold, and any other token becomes one plain box.
 * Both builders make an OperatorRow for each cell, group cells into TableRows and wrap those in a
 * TableLayout. The table is then framed with bracket boxes and one result is appended to the
 * caller's list. The returned index tells the caller how far the input was consumed.
 */
package casio.layout.math;

import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;
import casio.g.expression.BoxFactory;
import casio.g.expression.ExpressionLayout;
import casio.layout.math.LayoutContext.Spacing;
import casio.display.match.BracketMatcher;
import casio.expr.model.TokenType;
import casio.expression.token.function.Function;
import casio.expression.token.function.MatrixFunction;
import casio.matrix.variables.MatrixVariableBase;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import java.util.ArrayList;
import java.util.List;

public class MatrixLayout extends OperatorRow {
	
	public MatrixLayout(LayoutContext context, ArrayList<LayoutBox> boxes) {
		super(context, boxes);
	}

	/*matrix or vector variable: a bracketed table of its cells*/
	private static int buildMatrixRows(LayoutContext context, ArrayList<LayoutBox> boxes, 
							   MatrixVariableBase token, int index) {
		
		ArrayList<LayoutBox> rows = new ArrayList<>();
		
		ArrayExpression m = token.getMatrix();
		// Row and column counts come from the token, not from the array, so each m.getRow(i) must
		// supply at least getColumnCount() entries.
		for (int i = 0; i < token.getRowCount(); ++i) {
			ExpressionList row[] = m.getRow(i);
			ArrayList<LayoutBox> columns = new ArrayList<>();
			for (int j = 0; j < token.getColumnCount(); ++j) {
			
				ExpressionList column = row[j];
				OperatorRow boxRow = new OperatorRow(context, ExpressionLayout.layoutList(context, column));
				
				boxRow.setLayoutParams(new TableRow.Params(-2, -2));
				if (boxRow.size() > 0) { //if the body is not empty, add listeners
					boxRow.addListener(new LayoutListener() {
						@Override
						public void onLayout(LayoutBox box) {
							// Padding is recomputed on every layout so it follows the cell's
							// current depth; horizontal padding uses depth, while vertical padding
							// uses the spacing call without a depth.
							int paddingH = ((OperatorRow)box).getContext()
								.getSpacing(Spacing.MATRIX_COLUMN_PADDING, box.getDepth());
							
							int paddingV =  ((OperatorRow)box).getContext()
								.getSpacing(Spacing.VERT_TERM_PADDING);
							((OperatorRow)box).setPadding(paddingH, paddingV, paddingH, paddingV);
						}
					});
				}
				
				columns.add(boxRow);
			}
			
			TableRow tableRow = new TableRow(context, columns);
			tableRow.setLayoutParams(new BaseLayout.SizeLayoutParams(-2, -2));
			
			rows.add(tableRow);
		}
		
		TableLayout matrix = new TableLayout(context, rows);
		
		ArrayList<LayoutBox> body = new ArrayList<>();
		body.add(BoxFactory.createLeftBracket(context, new StringToken("[")));
		body.add(matrix);
		body.add(BoxFactory.createRightBracket(context, new StringToken("[")));
		
		OperatorRow ret = new OperatorRow(context, body);
		
		boxes.add(ret);
		
		return index; //a variable consumes no further tokens
	}
	
	/*matrix or vector function: a bracketed table read from the term groups of its argument*/
	private static int buildVectorRows(LayoutContext context, List<? extends Token> tokens,
			   ArrayList<LayoutBox> boxes, 
			   Function token, int index) {
		ArrayList<LayoutBox> rows = new ArrayList<>();
		
		int	start;
		MatrixFunction fun = (MatrixFunction)token;
		// The argument must open with B_INT_OPEN right after the function token; index 0 of
		// closing is that bracket and its last element is the matching close.
		ExpressionList closing = BracketMatcher.extract(tokens, index + 1, 
				TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
		
		start = 1;
		for (int i = 0; i < fun.getRowCount(); ++i) {
			// Each row is a term group inside closing, and each cell is a term group inside that
			// row; both cursors start at 1 and move past each group plus one, so a 2-token first
			// row moves start from 1 to 4.
			ExpressionList row = BracketMatcher.extract(closing, start, 
					TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
			start += row.size() + 1;
			ArrayList<LayoutBox> columns = new ArrayList<>();
			int columnStart = 1;
			for (int j = 0; j < fun.getColumnCount(); ++j) {
				ExpressionList column = 
						BracketMatcher.extract(row, columnStart, 
								TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
				columnStart += column.size() + 1;
				
				OperatorRow boxRow = 
						new OperatorRow(context, ExpressionLayout.layoutList(context, column));
				
				boxRow.setLayoutParams(new TableRow.Params(-2, -2));
				// Unlike the variable path, every cell here gets the padding listener, whether or
				// not it is empty.
				boxRow.addListener(new LayoutListener() {
					@Override
					public void onLayout(LayoutBox box) {
						int paddingH = ((OperatorRow)box).getContext()
							.getSpacing(Spacing.MATRIX_COLUMN_PADDING, box.getDepth());
						
						int paddingV =  ((OperatorRow)box).getContext()
							.getSpacing(Spacing.VERT_TERM_PADDING);
						((OperatorRow)box).setPadding(paddingH, paddingV, paddingH, paddingV);
					}
				});

				columns.add(boxRow);
			}
			
			TableRow tableRow = new TableRow(context, columns);
			tableRow.setLayoutParams(new BaseLayout.SizeLayoutParams(-2, -2));
			
			rows.add(tableRow);
		}
		
		TableLayout matrix = new TableLayout(context, rows);
		
		ArrayList<LayoutBox> body = new ArrayList<>();
		GlyphBox leftParen;
		
		if(token.getTokenType() == TokenType.FUN_MATRIX)
		{
			// Matrices get square brackets and vectors get parentheses, each built from the token
			// at position 0 of closing.
			leftParen = BoxFactory.createLeftBracket (context, closing.get(0));
		}
		else if(token.getTokenType() == TokenType.FUN_VECTOR)
		{
			leftParen = BoxFactory.createLeftParen   (context, closing.get(0));
		}
		else
		{
			// parseMatrixOrVector only routes FUN_MATRIX and FUN_VECTOR here, so this branch is
			// reached only by a call with some other type.
			throw new RuntimeException("Unsupported type " + token);
		}
		body.add(leftParen);
		body.add(matrix);
		if(token.getTokenType() == TokenType.FUN_MATRIX)
		{
			body.add(BoxFactory.createRightBracket  (context, closing.get(closing.size()-1)));
		}
		else if(token.getTokenType() == TokenType.FUN_VECTOR)
		{
			body.add(BoxFactory.createRightParen  (context, closing.get(closing.size()-1)));
		}
		
		OperatorRow op = new OperatorRow(context, body);
		
		boxes.add(op);
		
		// The run starts at index + 1, so this is the index of its closing bracket.
		return index + closing.size();
	}
	
	public static int parseMatrixOrVector(LayoutContext context, List<? extends Token> tokens,
			   ArrayList<LayoutBox> boxes, 
			   Token token, int index){
		TokenType tp = token.getTokenType();
		
		switch(tp){
		case FUN_MATRIX:
		case FUN_VECTOR:
			return buildVectorRows(context, tokens, boxes, (Function)token, index);
		case VAR_MATRIX:
		case VAR_VECTOR:
			// A variable already holds its cells, so no tokens after index are consumed.
			return buildMatrixRows(context, boxes, (MatrixVariableBase)token, index);
		default:
			// Any other token is laid out as a single box, and the index is returned unchanged.
			boxes.add(BoxFactory.createBox(context, token));
		}
		
		return index;
	}
	
	@Override
	public void refresh() {
		super.refresh();
		// Vertical padding is reset from the depth-based spacing after every refresh, while the
		// current left and right padding are kept.
		int paddingV = context.getSpacing(Spacing.VERT_TERM_PADDING, getDepth());
		
		setPadding(getPaddingLeft(), paddingV, getPaddingRight(), paddingV);
	}

}
