package casio.core.ui;

import casio.core.CalculatorContract;
import casio.core.CalculatorPresenter;
import casio.engine.check.SyntaxChecker;
import casio.calc.util.ExpressionUtils;
import casio.expression.eval.number.NumberBase;
import casio.expression.eval.number.OperatorTable;
import casio.calc.eval.output.PrinterFactory;
import casio.g.d.token.DecimalNumber;
import casio.g.a.errors.WrappedParseException;
import casio.parser.token.Token;
import casio.expr.array.ExpressionList;

import com.solriria.calc.casio.office.main.CalculatorActivity;

import java.io.BufferedOutputStream;
import java.io.ObjectOutputStream;
import java.nio.BufferUnderflowException;

/**
 * Presenter for the result evaluator screen
 */
public class ResultEvaluator extends CalculatorPresenter implements BaseCalculator.Evaluator {
	public ObjectOutputStream output;
	/**
	 * A single OperatorTable per presenter serves both the synchronous and asynchronous paths.
	 */
	private final OperatorTable evaluator = new OperatorTable();

	public ResultEvaluator( CalculatorActivity calculatorActivity, CalculatorContract.EditorView editorView, CalculatorContract.SettingsView settingsDisplay ) {
		super(calculatorActivity, editorView, settingsDisplay);
}
	public interface EvaluatorMarker {
}
private BufferedOutputStream cancelEvaluation( ){
return null;

}
/**
	 * Utility function to prepare an expression for evaluation
	 * @param expr Expression to prepare
	 * @return Prepared expression
	 */
	private ExpressionList prepareExpression( ExpressionList expr ) {
		// Parentheses are closed before the syntax check, so the check sees the closed form.
		// Conversion runs only after the check.
		ExpressionUtils.closeParentheses( expr );
		SyntaxChecker.check( expr );
		return PrinterFactory.convert( expr );
	}

	@Override
	public ExpressionList evaluate(ExpressionList expression, NumberBase sourceBase, NumberBase destBase) {
		// This path skips prepareExpression and the word size, so the expression is evaluated as
		// given and without a bit width.
		return evaluator.evaluateWithBase(expression, sourceBase, destBase);
	}

	private Thread createThread() {
		return null;
	}

	@Override
	public void evaluateAsync(ExpressionList expression, final NumberBase sourceBase, final NumberBase destBase, final casio.g.a.h.calc.BaseCalculator.Listener callback) {
		// Runs on the calling thread. Exactly one of onResult or onError is called before this
		// method returns.
		try {
		// The caller's list goes through copy() first, so preparation works on that result rather
		// than on expression itself.
		ExpressionList rightMostExpr = prepareExpression(expression.copy());
		// The settings' word size is passed in, so the same input can give different results under
		// another bit width.
		DecimalNumber decimalToken = evaluator.evaluateWithBitWidth(rightMostExpr, sourceBase, destBase, getSettings().getBitSize());
		ExpressionList evaluated = new ExpressionList(new Token[] { decimalToken });
			// destBase travels with the result, so the receiver knows which base to display it in.
			callback.onResult(new ExpressionHolder(evaluated, destBase));

		} catch (final ArithmeticException e) {
		// A division by zero in the evaluator's arithmetic is a Math ERROR, as in the other modes.
		callback.onError(new WrappedParseException(e.getMessage()));
		} catch (final Exception e) {
		// Any other Exception from preparation, evaluation or onResult itself ends up here.
		callback.onError(e);
	}
	}

	private Runnable createCallback( ){
return null;

}
private BufferUnderflowException underflowError( ){
return null;

}
}
