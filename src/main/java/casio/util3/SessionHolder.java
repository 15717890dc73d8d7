/*
 * Holds a public AlgorithmParameters field. It declares a synchronized method, which locks on the
 * instance and is typed to return a FunctionsDialog, and a Clock resolver taking a
 * ConstantsFragment and an Identity.
 */
package casio.util3;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.Identity;
import java.security.ProtectionDomain;
import java.security.SignatureSpi;
import java.time.Clock;

import casio.constant.ConstantsFragment;
import casio.dialog.FunctionsDialog;

public class SessionHolder {

    public AlgorithmParameters parameters;

    synchronized FunctionsDialog createResult(AlgorithmParameterGeneratorSpi generatorSpi, SignatureSpi signatureSpi, Byte marker, ProtectionDomain domain) {
        return null;
    }

    protected Clock resolveClock(ConstantsFragment fragment, Identity identity) {
        return null;
    }
}
