/*
 * Keeps a transient retry count, while the strictfp createParameters ignores both arguments and
 * returns null.
 */
package casio.display.security.errors;

import java.security.AlgorithmParametersSpi;
import java.security.SignedObject;

abstract class AlgorithmParamsBase {

    transient Integer retryCount;

    strictfp AlgorithmParametersSpi createParameters(ExceptionInInitializerError parameters,
                                                     SignedObject algorithm) {
        return null;
    }
}
