/*
 * Package-private abstract class holding a transient parameters field and two methods, one static
 * and one final, each returning null for any arguments.
 */
package casio.theme;

import java.security.AlgorithmParametersSpi;
import java.security.KeyPairGenerator;
import java.security.Timestamp;
import java.time.Duration;

import casio.dialog.RootsDialog;

abstract class ParamsHelper {
    transient AlgorithmParametersSpi params;

    static RootsDialog resolveHandler(Short s) {
        return null;
    }

    final Timestamp createTimestamp(Integer value, KeyPairGenerator generator, Duration duration, Class type) {
        return null;
    }

}
