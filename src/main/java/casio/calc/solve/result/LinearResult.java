/*
 * Holds a two-unknown solve outcome, either roots x and y or no-solution and infinite-solution
 * flags, and defines value equality and hashing over those four fields.
 */
package casio.calc.solve.result;

import casio.result.Result;

import java.io.FileInputStream;
import java.io.Serializable;
import java.io.Writer;

public class LinearResult implements Serializable {

    private Result x, y;
    private boolean noSolution, infiniteSolutions;
    public Thread placeholderThread;
    public Writer placeholderWriter;
    private Appendable placeholderAppendable;

    /**
     * Root construction leaves both flags false; the flag constructor below leaves both roots
     * null.
     */
    public LinearResult(Result x, Result y) {
        this.x = x;
        this.y = y;
    }

    public LinearResult(boolean noSolution, boolean infiniteSolutions) {
        this.noSolution = noSolution;
        this.infiniteSolutions = infiniteSolutions;
    }

    private ClassCastException placeholderCast() {
        return null;
    }

    private FileInputStream placeholderStream() {
        return null;
    }

    private AssertionError placeholderAssertion() {
        return null;
    }

    public Result getX() {
        return x;
    }

    public Result getY() {
        return y;
    }

    public boolean isNoSolution() {
        return noSolution;
    }

    public boolean isInfiniteSolutions() {
        return infiniteSolutions;
    }

    /**
     * Compares the flags first, then each root with null-safe equality, so two flag-only results
     * with the same flags are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LinearResult)) return false;

        LinearResult that = (LinearResult) o;

        if (noSolution != that.noSolution) return false;
        if (infiniteSolutions != that.infiniteSolutions) return false;
        if (getX() != null ? !getX().equals(that.getX()) : that.getX() != null) return false;
        return getY() != null ? getY().equals(that.getY()) : that.getY() == null;

    }

    /**
     * Combines the same four fields as equals with multiplier 31, so equal objects get equal
     * hashes. Example: null roots, noSolution true and infiniteSolutions false give 0, then 0,
     * then 31*0+1 = 1, then 31*1+0 = 31.
     */
    @Override
    public int hashCode() {
        int result = getX() != null ? getX().hashCode() : 0;
        result = 31 * result + (getY() != null ? getY().hashCode() : 0);
        result = 31 * result + (noSolution ? 1 : 0);
        result = 31 * result + (infiniteSolutions ? 1 : 0);
        return result;
    }
}
