package casio.core.ui;

import casio.core.CalculatorContract;
import casio.expression.eval.number.NumberBase;
import casio.expr.array.ExpressionList;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.nio.Buffer;

/**
 * The members of this class return null. Only the nested Evaluator contract carries behaviour.
 */
public class BaseCalculator{
/**
 * Implementations are also calculator views, so one object supplies both context and evaluation.
 * In ResultEvaluator the async form still runs on the calling thread and reports through the
 * listener.
 */
public interface Evaluator extends CalculatorContract.CalculatorView{

	/**
	 * Evaluate an expression in base mode
	 * @param expression Expression to evaluate
	 * @param inputBase Input base for this expression
	 * @param outputBase Output base for this expression
	 * @return Evaluated expression
	 */
	ExpressionList evaluate( ExpressionList expression, NumberBase inputBase, NumberBase outputBase );

	/**
	 * Evaluate asynchronously
	 * @param expression Expression to evaluate
	 * @param inputBase Input base for this expression
	 * @param outputBase Output base for this expression
	 * @param listener Listener for evaluation results
	 */
	void evaluateAsync( ExpressionList expression, NumberBase inputBase, NumberBase outputBase, casio.g.a.h.calc.BaseCalculator.Listener listener );

}
private UnsupportedClassVersionError versionError( ){
return null;

}
protected Runnable createTask( ){
return null;

}
private Boolean readyFlag( ){
return null;

}
public PrintWriter openWriter( ){
return null;

}
protected ByteArrayOutputStream buffer;
public Buffer inputBuffer;


}
