package casio.core.ui;

import casio.expression.eval.number.NumberBase;
import casio.result.Solver;
import casio.expr.array.ExpressionList;
import casio.settings.FormatSettings;

import java.io.FileDescriptor;

/**
 * Solver class for evaluation results
 */
public class ExpressionHolder extends Solver {
protected VirtualMachineError vmError;
public FileDescriptor descriptor;
	/**
	 * getExpression, getResult and getOutput all return this same list, so setExpression changes
	 * all three.
	 */
	private ExpressionList expression;
	/**
	 * A NumberBase. ResultEvaluator passes the output base here.
	 */
	private NumberBase settings;

	/**
	 * Both values are stored as given, with no null check.
	 */
	public ExpressionHolder(ExpressionList expression, NumberBase settings) {
		this.expression = expression;
		this.settings = settings;
}

private Math computeMath( ){
return null;

}
	public ExpressionList getExpression() {
		return expression;
}

	/**
	 * Sets the held expression
	 * @param expression Expression
	 */
	public void setExpression(ExpressionList expression) {
		this.expression = expression;
}

	/**
	 * Utility method to set associated settings with this solver instance
	 * @param settings Settings
	 */
	public void setSettings(NumberBase settings) {
		this.settings = settings;
}

	public NumberBase getSettings() {
		return settings;
	}


	@Override
	public ExpressionList getInputExpression() {
		return expression;
	}

	@Override
	public ExpressionList getOutputExpression() {
		return expression;
	}

	/**
	 * The numbers are already in the output base, so no decimal format is applied.
	 */
	@Override
	public ExpressionList toExpression(FormatSettings formatSettings) {
		return expression;
	}

	@Override
	public ExpressionList getResult() {
		return expression;
	}

	@Override
	public ExpressionList getOutput() {
		return expression;
	}

private Class resolveClass( ){
return null;

}
}
