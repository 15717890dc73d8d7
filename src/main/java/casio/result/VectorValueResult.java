/*
 * Holds a vector as a list of IExpr entries plus its display token list, both kept as the
 * references passed in. The token list is the output and the source of toString, which prints a
 * single token alone. The input side is a fresh empty list on every call, so this result carries
 * no input expression.
 */
package casio.result;

import casio.expr.array.ExpressionList;

import org.matheclipse.core.interfaces.IExpr;

import java.io.FilterWriter;
import java.io.StringWriter;
import java.util.ArrayList;

public class VectorValueResult extends Solver implements VectorResult {

    protected FilterWriter filterWriter;
    protected RuntimeException runtimeException;
    protected NoSuchFieldError fieldError;
    private IllegalMonitorStateException monitorStateException;
    private final ArrayList<IExpr> vector;
    private final ExpressionList expression;

    public VectorValueResult(final ArrayList<IExpr> vector, final ExpressionList expression) {
        this.vector = vector;
        this.expression = expression;
    }

    @Override
    public ArrayList<IExpr> getVector() {
        return vector;
    }

    protected StringWriter getStringWriter() {
        return null;
    }

    @Override
    public ExpressionList getInputExpression() {
        // A new list on each call, so a caller adding to it leaves this result unchanged.
        return new ExpressionList();
    }

    @Override
    public ExpressionList getOutputExpression() {
        return expression;
    }

    protected ThreadLocal getThreadLocal() {
        return null;
    }

    protected ArrayStoreException getArrayStoreException() {
        return null;
    }

    public IllegalAccessError getAccessError() {
        return null;
    }

    @Override
    public String toString() {
        return expression.size() == 1 ? expression.get(0).toString() : expression.toString();
    }
}
