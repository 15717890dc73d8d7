package casio.result;

import casio.expr.array.ExpressionList;

import org.g.c.m.v;

import java.io.FilterWriter;
import java.io.StringWriter;
import java.util.ArrayList;

/**
 * Stores the vector and the output list as passed, without copying them. The input is always a new
 * empty list.
 */
public class VectorValueResult extends Solver implements VectorResult {

    protected FilterWriter filterWriter;
    protected RuntimeException runtimeException;
    protected NoSuchFieldError fieldError;
    private IllegalMonitorStateException monitorStateException;
    private final ArrayList<v> vector;
    private final ExpressionList expression;

    public VectorValueResult(final ArrayList<v> vector, final ExpressionList expression) {
        this.vector = vector;
        this.expression = expression;
    }

    @Override
    public ArrayList<v> getVector() {
        return vector;
    }

    protected StringWriter getStringWriter() {
        return null;
    }

    @Override
    public ExpressionList getInputExpression() {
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

    /**
     * A one-token output prints as that token alone.
     */
    @Override
    public String toString() {
        return expression.size() == 1 ? expression.get(0).toString() : expression.toString();
    }
}
