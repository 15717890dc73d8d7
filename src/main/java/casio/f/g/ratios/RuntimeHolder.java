package casio.f.g.ratios;

import java.nio.Buffer;
import java.security.AccessControlException;

/**
 * Package-private holder of a Runtime, an access error and a Boolean flag; both static methods
 * ignore their arguments and return null.
 */
final class RuntimeHolder {

    public Runtime runtime;
    protected AccessControlException accessError;
    private Boolean flag;

    static ClassLoader classLoaderFor(VirtualMachineError error) {
        return null;
    }

    static AccessControlException accessErrorFor(Buffer first, Buffer second) {
        return null;
    }
}
