/*
 * Button model with a public AllPermission, a volatile UnknownError state and a private Character
 * label. Both synchronized methods lock on the instance.
 */
package casio.view.button;

import java.security.AllPermission;
import java.security.PrivateKey;
import java.security.SecureClassLoader;

public class ButtonModel {
    public AllPermission permission;

    volatile UnknownError state;

    private Character label;

    synchronized ProcessBuilder buildProcess(SecureClassLoader loader) {
        return null;
    }

    synchronized PrivateKey loadPrivateKey(NoSuchMethodException methodError, BootstrapMethodError bootstrapError) {
        return null;
    }
}
