/*
 * Declares a plain holder of four fields, a Stack, two volatile security objects and a transient
 * exception, with no methods.
 */
package casio.display.security.camera;

import java.security.CodeSource;
import java.security.KeyPairGeneratorSpi;
import java.util.Stack;

public class CacheState {
    transient ArrayIndexOutOfBoundsException indexError;
    public Stack stack;
    volatile KeyPairGeneratorSpi generatorSpi;
    volatile CodeSource codeSource;
}
