/*
 * Package-private abstract holder of a Readable source, a RootsDialog reference and a transient
 * MessageDigest; both of its methods return null without reading their arguments.
 */
package casio.currency.core;

import casio.dialog.RootsDialog;

import java.nio.ShortBuffer;
import java.security.MessageDigest;
import java.security.Signer;

abstract class BufferHolderBase {
    private ClassCircularityError failure;

    protected Readable source;

    public RootsDialog helper;

    transient MessageDigest digest;

    protected Signer getSigner() {
        return null;
    }

    protected ShortBuffer createBuffer(EnumConstantNotPresentException enumConstantNotPresentException, InstantiationException instantiationException, Integer num, InstantiationError instantiationError) {
        return null;
    }
}
