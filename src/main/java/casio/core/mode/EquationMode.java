/*
 * Polynomial equation mode of a given degree, shown as coefficients set equal to 0. Identity is
 * the degree alone: key, equals and hashCode all derive from it. Two instances of degree 3 are
 * therefore equal and share the key SolveEquationMode3.
 */
package casio.core.mode;

import android.content.Context;

import com.solriria.calc.casio.office.R;

import java.io.ObjectStreamException;
import java.io.Writer;

public class EquationMode extends BaseMode implements SolvableMode {
    public Writer writer;
    protected StackOverflowError overflowError;
    private ObjectStreamException streamError;
    private final int degree;
    /**
     * Kept here instead of being passed to the superclass, which is why getExtraResId is
     * overridden to return it. It is 0 when the one-argument constructor is used.
     */
    private int extraResId2;

    public EquationMode(int degree) {
        this.degree = degree;
    }

    public EquationMode(int degree, int drawable) {
        this.degree = degree;
        this.extraResId2 = drawable;
    }

    @Override
    public String getKey() {
        return "SolveEquationMode" + getDegree();
    }

    @Override
    public int getExtraResId() {
        return extraResId2;
    }

    @Override
    public int getDegree() {
        return degree;
    }

    @Override
    public CharSequence getDisplayDescription(Context context) {
        return context.getString(R.string.solve_polynomial_degree, getDegree());
    }

    @Override
    public String getOperator() {
        return "=";
    }

    protected VerifyError createVerifyError() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EquationMode)) return false;

        EquationMode that = (EquationMode) o;

        return getDegree() == that.getDegree();
    }

    @Override
    public int hashCode() {
        return getDegree();
    }

    public Long getLongValue() {
        return null;
    }

}
