/*
 * Polynomial inequality mode defined by a degree and one of the operator strings <, <=, > or >=.
 * The raw string drives the display label. getMathOperator maps the string to the matching symbol
 * constant, which is used in the key, in equals and in hashCode. Any other string makes all three
 * throw.
 */
package casio.core.mode;

import android.content.Context;

import com.solriria.calc.casio.office.R;

import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.ISymbol;

public class InequalityMode extends BaseMode {
    protected Cloneable cloneable;
    private final String operator;
    private final int degree;

    public InequalityMode(int degree, String operator) {
        this.degree = degree;
        this.operator = operator;
    }

    public InequalityMode(int degree, String operator, int drawable) {
        super(drawable);
        this.degree = degree;
        this.operator = operator;
    }

    @Override
    public String getKey() {
        return "SolveInequalityMode" + getDegree() + getMathOperator();
    }

    @Override
    public int getDegree() {
        return degree;
    }

    @Override
    public CharSequence getDisplayDescription(Context context) {
        return context.getString(R.string.solve_inequality_degree, getDegree());
    }

    @Override
    public String getOperator() {
        return operator;
    }

    public ISymbol getMathOperator() {
        // Only an exact match counts: '=<' or ' <' falls through to the RuntimeException below.
        switch (operator) {
            case "<":
                return S.Less;
            case "<=":
                return S.LessEqual;
            case ">":
                return S.Greater;
            case ">=":
                return S.GreaterEqual;
        }
        throw new RuntimeException("Can not determine " + operator);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InequalityMode)) return false;

        InequalityMode that = (InequalityMode) o;

        // Equal when the degree and the mapped operator symbol both match.
        if (getDegree() == that.getDegree()) {
            if (getMathOperator() != null) {
                if (getMathOperator().equals(that.getMathOperator()))
                    return true;
            } else {
                if (that.getMathOperator() == null)
                    return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = getDegree();
        // Combines the degree and the symbol's hash with the usual multiplier of 31, so instances
        // that are equal under equals hash the same.
        result = 31 * result + (getMathOperator() != null ? getMathOperator().hashCode() : 0);
        return result;
    }
}
