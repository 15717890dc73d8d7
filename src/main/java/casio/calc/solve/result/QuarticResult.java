/*
 * Holds a four-unknown solve outcome for QuarticPresenter: either roots x, y, z and t, or
 * no-solution and infinite-solution flags, read through plain getters.
 */
package casio.calc.solve.result;

import casio.result.Result;

import java.io.CharConversionException;
import java.math.MathContext;

public class QuarticResult {

    private MathContext precision;
    private Result x,y,z,t;
    private boolean noSolution, infiniteSolutions;

    /**
     * Leaves both flags false, so a presenter steps through the four roots.
     */
    public QuarticResult(Result x, Result y, Result z, Result t) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.t = t;
    }

    /**
     * Leaves all four roots null; the flags alone describe the outcome.
     */
    public QuarticResult(boolean noSolution, boolean infiniteSolutions) {
        this.noSolution = noSolution;
        this.infiniteSolutions = infiniteSolutions;
    }

    protected Iterable placeholderIterable() {
        return null;
    }

    private Number placeholderNumber() {
        return null;
    }

    private CharConversionException placeholderCharConversion() {
        return null;
    }

    private InstantiationException placeholderInstantiation() {
        return null;
    }

    public Result getZ() {
        return z;
    }

    public Result getX() {
        return x;
    }

    public Result getY() {
        return y;
    }

    public Result getT() {
        return t;
    }

    public boolean isNoSolution() {
        return noSolution;
    }

    public boolean isInfiniteSolutions() {
        return infiniteSolutions;
    }
}
