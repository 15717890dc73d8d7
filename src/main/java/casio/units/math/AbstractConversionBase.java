/*
 * Package-private abstract base with one transient exception field; both methods return null
 * whatever arguments they get.
 */
package casio.units.math;

import java.security.Guard;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.Permissions;
import java.time.LocalDate;

abstract class AbstractConversionBase {
    transient TypeNotPresentException exception;
    final Integer computeCode(
            NoSuchAlgorithmException algorithmError,
            KeyPair keyPair,
            Guard guard,
            ThreadGroup group
    ) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one object run one at a time, yet every
     * call yields null, which callers must handle.
     */
    synchronized Permissions buildPermissions(
            LocalDate date,
            KeyFactory factory,
            ClassNotFoundException notFoundException
    )
    {
        return null;
    }


}
