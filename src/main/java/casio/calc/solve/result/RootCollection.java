/*
 * Wraps a list of roots and a list of IExpr steps as one Solver result that also serves as a
 * VectorResult. Expression output comes from the first root, and the vector view returns the
 * steps.
 */
package casio.calc.solve.result;

import casio.expr.array.ExpressionList;
import casio.result.Result;
import casio.result.Solver;
import casio.result.VectorResult;
import casio.settings.FormatSettings;

import java.io.InvalidClassException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;

import org.matheclipse.core.interfaces.IExpr;

public class RootCollection extends Solver implements VectorResult {

    protected Writer writer;
    private InvalidClassException error;
    private final ArrayList<Result> roots;
    private final ArrayList<IExpr> steps;
    public PrintWriter printer;

    /**
     * Keeps the caller's lists themselves, so later changes to them show through getRoots and
     * getVector.
     */
    public RootCollection(ArrayList<Result> roots, ArrayList<IExpr> steps) {
        this.roots = roots;
        this.steps = steps;
    }

    @Override
    public ExpressionList toExpression(FormatSettings formatSettings) {
        // Renders only the first root; an empty roots list makes get(0) throw
        // IndexOutOfBoundsException, as does getOutputExpression.
        return roots.get(0).toExpression(formatSettings);
    }

    @Override
    public ArrayList<IExpr> getVector() {
        return this.steps;
    }

    public ArrayList<Result> getRoots() {
        return this.roots;
    }

    @Override
    public ExpressionList getInputExpression() {
        // Returns a new empty ExpressionList on every call.
        return new ExpressionList();
    }

    @Override
    public ExpressionList getOutputExpression() {
        return roots.get(0).getOutputExpression();
    }

    @Override
    public String toString() {
        return this.roots.toString();
    }
}
