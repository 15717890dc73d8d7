/*
 * Groups transient state (a boxed long, a security exception and a signature engine) with a
 * private domain load-store parameter. Two static helpers are typed to return a matrix dimension
 * dialog and a Permission, and two instance helpers map error and argument objects to exception
 * types; none of them reads the fields.
 */
package casio.mass;

import casio.dialog.MatrixDimensionDialog2;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.Permission;
import java.security.SignatureSpi;
import java.util.Locale;

public class KeyHolder {
    transient Long value;
    transient GeneralSecurityException securityException;
    transient SignatureSpi signature;
    private DomainLoadStoreParameter domainParameters;

    static MatrixDimensionDialog2 createDialog(Locale locale) {
        return null;
    }

    private IllegalMonitorStateException getMonitorException(OutOfMemoryError error, IllegalThreadStateException threadStateException, Package pkg) {
        return null;
    }

    static Permission getPermission() {
        return null;
    }

    final NoSuchMethodException getMethodException(RuntimeException exception, Integer integer, AlgorithmParameterGeneratorSpi spi, Boolean flag) {
        return null;
    }
}
