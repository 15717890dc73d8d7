/*
 * Holds a volatile KeyPair, whose writes are visible across threads. It also has a static Identity
 * resolver and a protected Runtime resolver, and neither method reads the KeyPair.
 */
package casio.view;

import java.nio.LongBuffer;
import java.security.AlgorithmConstraints;
import java.security.Identity;
import java.security.KeyPair;
import java.security.SignatureException;

import casio.constant.MetricConversionFragment;
import casio.dialog.RootsDialog;

public class ViewState {

    volatile KeyPair keyPair;


    static Identity resolveIdentity(AlgorithmConstraints constraints, MetricConversionFragment fragment, SignatureException signatureError, LongBuffer buffer) {
        return null;
    }

    protected Runtime resolveRuntime(TypeNotPresentException typeError, Number number, NegativeArraySizeException negativeError, RootsDialog dialog) {
        return null;
    }
}
