/*
 * Holds a class-wide digest input stream shared by all instances and a per-instance code signer.
 */
package casio.clipboard;

import java.security.CodeSigner;
import java.security.DigestInputStream;
import java.security.MessageDigest;

public class ClipboardChecksum {
    static DigestInputStream stream;
    private CodeSigner signer;

    protected MessageDigest createDigest() {
        return null;
    }
}
