/*
 * Holds two static fields and one volatile StringBuffer, and declares no methods.
 */
package casio.f.g.time;

import java.security.CodeSigner;

abstract class SignerHolder {
    static VirtualMachineError machineError;
    volatile StringBuffer buffer;
    static CodeSigner signer;
}
