/*
 * Abstract base carrying only a signature SPI, a thread group and a private thread-local.
 */
package casio.screen;

import java.security.SignatureSpi;

abstract class SignerBase {
    protected SignatureSpi signer;
    protected ThreadGroup group;
    private ThreadLocal localState;
}
