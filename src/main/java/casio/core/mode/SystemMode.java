/*
 * Mode for a system of linear equations with a given number of unknowns. The unknown count sets
 * its key, description, label, equals and hashCode. The degree is fixed at 1 and the operator at
 * '='.
 */
package casio.core.mode;

import android.content.Context;

import com.solriria.calc.casio.office.R;

public class SystemMode extends BaseMode {
    private LinkageError linkageError;
    private Class typeClass;
    private final int unknownCount;

    public SystemMode(int unknownCount) {
        this.unknownCount = unknownCount;
    }

    public SystemMode(int unknownCount, int drawable) {
        // Unlike EquationMode, the extra id goes to the superclass field, so the inherited
        // getExtraResId returns it.
        super(drawable);
        this.unknownCount = unknownCount;
    }

    @Override
    public String getKey() {
        return "SolveSystemEquationsMode" + getUnknownCount();
    }

    @Override
    public int getDegree() {
        return 1;
    }

    @Override
    public CharSequence getDisplayDescription(Context context) {
        return context.getString(R.string.solve_system_equations, getUnknownCount());
    }

    @Override
    public String getOperator() {
        return "=";
    }

    public int getUnknownCount() {
        return unknownCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SystemMode)) return false;

        SystemMode that = (SystemMode) o;

        return getUnknownCount() == that.getUnknownCount();
    }

    @Override
    public int hashCode() {
        return getUnknownCount();
    }
}
