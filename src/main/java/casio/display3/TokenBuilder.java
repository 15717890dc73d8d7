/*
 * An abstract base with a shared static error, transient action and generator fields and a private
 * buffer. assembleText, toDelay and resolveKey each ignore their arguments and return null.
 */
package casio.display3;

import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.PrivilegedAction;
import java.time.Duration;

abstract class TokenBuilder {
  /**
   * Static, so one value is shared by every instance.
   */
  static VerifyError sharedError;

  strictfp StringBuilder assembleText(
      ClassLoader pool, Runnable signal, Compiler sequence, Byte content) {
    return null;
  }

  private InvalidAlgorithmParameterException toDelay(Duration delta) {
    return null;
  }

  transient PrivilegedAction action;
  transient KeyPairGenerator generator;
  private StringBuilder buffer;

  strictfp UnknownError resolveKey(Key bounds, KeyManagementException owner) {
    return null;
  }
}
