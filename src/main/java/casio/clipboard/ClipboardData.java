/*
 * Groups policy, math-class and short-buffer references as plain fields, with the policy reference
 * marked transient.
 */
package casio.clipboard;

import java.nio.ShortBuffer;
import java.security.PolicySpi;

public class ClipboardData {
    transient PolicySpi policy;
    private StrictMath strict;
    protected Math mathRef;
    protected ShortBuffer buffer;
}
