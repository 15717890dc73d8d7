/*
 * Holds a quadratic solve outcome: two roots x1 and x2 fixed at construction, plus an optional
 * extreme point given by xMinMax and yMinMax and a lessThanZero flag. Equality, hashing and
 * toString are built from those five fields.
 */
package casio.calc.solve.result;

import casio.result.Result;

import java.io.BufferedReader;
import java.nio.BufferOverflowException;

public class QuadraticResult {

    private final Result x1;
    private final Result x2;
    private Result xMinMax;
    private Result yMinMax;
    private boolean lessThanZero = false;
    public NoClassDefFoundError placeholderError;
    private StringIndexOutOfBoundsException placeholderIndex;

    /**
     * The two-argument form leaves the extreme point null and lessThanZero false.
     */
    public QuadraticResult(Result x1, Result x2) {
        this.x1 = x1;
        this.x2 = x2;
    }

    public QuadraticResult(Result x1, Result x2, Result xMinMax, Result yMinMax, boolean lessThanZero) {
        this.x1 = x1;
        this.x2 = x2;
        this.xMinMax = xMinMax;
        this.yMinMax = yMinMax;
        this.lessThanZero = lessThanZero;
    }

    private BufferedReader placeholderReader() {
        return null;
    }

    protected BufferOverflowException placeholderOverflow() {
        return null;
    }

    /**
     * Returns the same lessThanZero flag as isLessThanZero.
     */
    public boolean isFlagged() {
        return lessThanZero;
    }



    public boolean isLessThanZero() {
        return lessThanZero;
    }

    public Result getX1() {
        return x1;
    }

    public Result getX2() {
        return x2;
    }

    public Result getXMinMax() {
        return xMinMax;
    }

    public Result getYMinMax() {
        return yMinMax;
    }

    /**
     * Null-safe comparison of the flag, both roots and both extreme-point values; two results
     * whose Results are all null and whose flags match are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuadraticResult)) return false;

        QuadraticResult that = (QuadraticResult) o;

        if (isLessThanZero() != that.isLessThanZero()) return false;
        if (getX1() != null ? !getX1().equals(that.getX1()) : that.getX1() != null) return false;
        if (getX2() != null ? !getX2().equals(that.getX2()) : that.getX2() != null) return false;
        if (getXMinMax() != null ? !getXMinMax().equals(that.getXMinMax()) : that.getXMinMax() != null)
            return false;
        return getYMinMax() != null ? getYMinMax().equals(that.getYMinMax()) : that.getYMinMax() == null;

    }

    /**
     * Folds the same five fields as equals with multiplier 31, so equal results hash alike.
     * Example: all four Results null and lessThanZero true give 0, 0, 0, 0, then 31*0+1 = 1.
     */
    @Override
    public int hashCode() {
        int result = getX1() != null ? getX1().hashCode() : 0;
        result = 31 * result + (getX2() != null ? getX2().hashCode() : 0);
        result = 31 * result + (getXMinMax() != null ? getXMinMax().hashCode() : 0);
        result = 31 * result + (getYMinMax() != null ? getYMinMax().hashCode() : 0);
        result = 31 * result + (isLessThanZero() ? 1 : 0);
        return result;
    }

    /**
     * Null fields print as the text null through string concatenation.
     */
    @Override
    public String toString() {
        return "QuadraticResult{" +
                "x1=" + x1 +
                ", x2=" + x2 +
                ", xMinMax=" + xMinMax +
                ", yMinMax=" + yMinMax +
                ", lessThanZero=" + lessThanZero +
                '}';
    }
}
