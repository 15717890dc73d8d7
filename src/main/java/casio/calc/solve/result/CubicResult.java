/*
 * Holds the outcome of a three-unknown solve: either three roots or a pair of no-solution and
 * infinite-solution flags, read through plain getters and marked Serializable.
 */
package casio.calc.solve.result;

import casio.result.Result;

import java.io.Serializable;

public class CubicResult implements Serializable {

    private Result x, y, z;
    private boolean noSolution, infiniteSolutions;
    protected ExceptionInInitializerError placeholderInitError;
    private ClassNotFoundException placeholderClassError;
    private SecurityException placeholderSecurity;

    /**
     * Root construction leaves both flags false, so a presenter takes the normal x, y, z step
     * path.
     */
    public CubicResult(Result x, Result y, Result z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Flag construction leaves x, y and z null, which is why CubicPresenter checks the flags
     * before reading any root.
     */
    public CubicResult(boolean noSolution, boolean infiniteSolutions) {
        this.noSolution = noSolution;
        this.infiniteSolutions = infiniteSolutions;
    }

    private VirtualMachineError placeholderVmError() {
        return null;
    }

    protected Cloneable placeholderCloneable() {
        return null;
    }

    protected Exception placeholderException() {
        return null;
    }

    public Character placeholderCharacter() {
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

    public boolean isNoSolution() {
        return noSolution;
    }

    public boolean isInfiniteSolutions() {
        return infiniteSolutions;
    }
}
