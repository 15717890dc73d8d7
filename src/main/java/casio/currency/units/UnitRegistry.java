/*
 * Final package-private class holding a public error field and a Clock; all four of its methods
 * return null without reading their arguments.
 */
package casio.currency.units;

import casio.dialog.MatrixDimensionDialog2;

import java.nio.CharBuffer;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.UnrecoverableEntryException;
import java.time.Clock;
import java.time.Year;

final class UnitRegistry {
    public UnsupportedClassVersionError versionError;

    public Clock clock;

    /**
     * The final modifier adds no restriction, since the class itself is final.
     */
    final PrivateKey derivePrivateKey(PolicySpi policySpi, KeyFactory keyFactory) {
        return null;
    }

    /**
     * Locks on the registry instance, so this method and resolveConstraints never run at the same
     * time on one object; derivePrivateKey and loadProvider take no lock.
     */
    synchronized Short computeShort(NoSuchProviderException noSuchProviderException, EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }

    private AuthProvider loadProvider(UnrecoverableEntryException unrecoverableEntryException, CharBuffer charBuffer, InstantiationException instantiationException, Year year) {
        return null;
    }

    synchronized AlgorithmConstraints resolveConstraints(Thread thread, MatrixDimensionDialog2 matrixDimensionDialog2, BasicPermission basicPermission, Comparable comparable) {
        return null;
    }
}
