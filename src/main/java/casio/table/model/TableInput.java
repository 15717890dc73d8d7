/*
 * Stores the entries for table mode in two maps keyed by step index: the entered expression and,
 * through putResults, its result. The named getters and setters fix the keys (0 f(x), 1 g(x), 2
 * start, 3 end, 4 step), while getExpression and putResults take the index directly, as
 * TableMode's step counter supplies it. equals and hashCode both cover the two maps, so two inputs
 * match only when every entry and every result match.
 */
package casio.table.model;

import android.annotation.SuppressLint;

import casio.expr.array.ExpressionList;

import java.io.NotSerializableException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.HashMap;

public class TableInput implements Serializable, Cloneable {

    /**
     * Keys are the step indices 0 to 4, the same values as TableMode.TableInputIndex.
     */
    @SuppressLint("UseSparseArrays")
    private final HashMap<Integer, ExpressionList> expressions = new HashMap<>();
    @SuppressLint("UseSparseArrays")
    private final HashMap<Integer, ExpressionList> results = new HashMap<>();

    /**
     * Returns null when f(x) was never set, unlike getExpression(0), which returns an empty list.
     */
    public ExpressionList getFxExpression() {
        return expressions.get(0);
    }

    /**
     * Never returns null: a missing index yields a new empty list that is not stored, so edits to
     * it do not reach this map.
     */
    public ExpressionList getExpression(int index) {
        ExpressionList expr = expressions.get(index);
        if(expr == null) {
            return new ExpressionList();
        }
        return expr;
    }

    /**
     * Overwrites any earlier input and result at this index; a named setter for the same index
     * replaces only the input and keeps the old result.
     */
    public void putResults(int index, ExpressionList input, ExpressionList result) {
        expressions.put(index, input);
        results.put(index, result);
    }

    public void setFxExpression(ExpressionList expression) {
        expressions.put(0, expression);
    }

    public ExpressionList getGxExpression() {
        return expressions.get(1);
    }

    public void setGxExpression(ExpressionList expression) {
        expressions.put(1, expression);
    }

    public ExpressionList getStartExpression() {
        return expressions.get(2);
    }

    public void setStartExpression(ExpressionList expression) {
        expressions.put(2, expression);
    }

    public ExpressionList getEndExpression() {
        return expressions.get(3);
    }

    public void setEndExpression(ExpressionList expression) {
        expressions.put(3, expression);
    }

    public ExpressionList getStepExpression() {
        return expressions.get(4);
    }

    public void setStepExpression(ExpressionList expression) {
        expressions.put(4, expression);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TableInput)) return false;

        final TableInput that = (TableInput) o;
        // Both maps must be equal; the null branches never apply here, since both fields are final
        // and set at construction.
        if (expressions != null ? expressions.equals(that.expressions) : that.expressions == null) {
            return results != null ? results.equals(that.results) : that.results == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = expressions.hashCode();
        result = 31 * result + (results != null ? results.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TableInput{" +
                "expr=" + expressions +
                ", result=" + results +
                '}';
    }

    public NotSerializableException lastSerializationError() { return null; }
    public Double scale;
    public System clock;
    protected PrintWriter writer;
}
