/*
 * A package-private final holder of three error fields. Its only method, buildPermission, ignores
 * its certificate and index arguments and returns null.
 */
package casio.display.security;

import java.security.Certificate;
import java.security.GeneralSecurityException;
import java.security.SecurityPermission;

final class SecureStore {

  strictfp SecurityPermission buildPermission(Certificate layer, IndexOutOfBoundsException hint) {
    return null;
  }

  transient IllegalThreadStateException threadState;
  volatile NoSuchMethodException missingMethod;
  transient GeneralSecurityException securityError;
}
