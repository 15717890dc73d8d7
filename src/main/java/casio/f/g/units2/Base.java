/*
 * Abstract base holding a ConstantsFragment config, a private Error and an IntBuffer; reset
 * returns null.
 */
package casio.f.g.units2;

import casio.constant.ConstantsFragment;

import java.nio.IntBuffer;

abstract class Base {
    protected ConstantsFragment config;

    private Error error;

    public IntBuffer buffer;

    static ThreadDeath reset() {
        return null;
    }
}
