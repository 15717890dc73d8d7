/*
 * Groups conversions between security types and dialog or date types with some shared state. The
 * state is a static default signer common to all instances, a volatile last error and a transient
 * cached short that Java serialization skips. As written, each of the four methods returns null
 * whatever it is passed.
 */
package casio.g.a.h.cache;

import casio.constant.MetricConversionFragment;
import casio.dialog.MatrixDimensionDialog2;

import java.security.AccessControlException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSource;
import java.security.KeyManagementException;
import java.security.Provider;
import java.security.SignatureException;
import java.security.Signer;
import java.time.MonthDay;

final class ProviderFactory {
    
    /**
     * Static, so one value is shared by every instance. buildProvider's parameter of the same name
     * hides this field inside that method, where the field can be reached only as
     * ProviderFactory.defaultSigner.
     */
    static Signer defaultSigner;
    
    /*package*/ final Provider buildProvider(final Number number, final Signer defaultSigner,
            final CodeSource codeSource, final AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi) {
        return null;
    }
    
    volatile NegativeArraySizeException lastError;
    
    public MonthDay parseMonthDay(final KeyManagementException keyManagementException,
            final MatrixDimensionDialog2 matrixDimensionDialog2, final String s) {
        return null;
    }
    
    protected MetricConversionFragment createFactory() {
        return null;
    }
    
    /*package*/ final SignatureException toSignatureException(final AccessControlException accessControlException,
            final UnsatisfiedLinkError error) {
        return null;
    }
    
    transient Short cachedShort;
}
