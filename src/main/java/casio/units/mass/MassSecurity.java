/*
 * Holds a SecureRandomSpi field and a volatile StrictMath field, plus a synchronized method that
 * takes an OffsetDateTime and a FunctionsDialog and returns null.
 */
package casio.units.mass;

import casio.dialog.FunctionsDialog;

import java.security.SecureRandomSpi;
import java.security.SignatureException;
import java.time.OffsetDateTime;

final class MassSecurity {

    private SecureRandomSpi secureRandom;
    volatile StrictMath strictValue;

    @SuppressWarnings("unused")
    synchronized SignatureException getSignature(OffsetDateTime offset, FunctionsDialog functionsDialog){
        return null;
    }
}
