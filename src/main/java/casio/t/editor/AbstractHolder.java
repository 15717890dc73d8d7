/*
 * Abstract base with three protected error fields and one static key-pair generator, and no
 * methods.
 */
package casio.t.editor;

import java.security.KeyPairGenerator;

abstract class AbstractHolder {

    protected ArithmeticException arithmeticError;
    static KeyPairGenerator generator;
    protected CloneNotSupportedException cloneFailure;
    protected ThreadDeath deathMarker;
}
