/*
 * Holds volatile references to algorithm constraints, a digest stream and a keystore SPI, so
 * writes to them are visible to other threads. It also has a public raw list, and its two private
 * builders return null.
 */
package casio.core.solver;

import java.security.AlgorithmConstraints;
import java.security.DigestInputStream;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.Signer;
import java.util.ArrayList;

public class SolverHolder {
    volatile AlgorithmConstraints constraints;
    volatile DigestInputStream digestStream;
    volatile KeyStoreSpi cachedSpi;
    public ArrayList items;

    private Signer buildSigner(Thread thread) {
        return null;
    }

    private Appendable buildAppendable(ThreadLocal threadLocal, Integer count, MessageDigest digest) {
        return null;
    }
}
