/*
 * A package-private final class with a ratio, a ThreadLocal cache and a stored failure.
 * resolveLocal, parseStream and buildRecord each ignore their arguments and return null.
 */
package casio.display3;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.security.DigestInputStream;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.Permissions;
import java.time.Year;

final class ValueProbe {
  public Double ratio;
  /**
   * A ThreadLocal holds a separate value per thread, so a value set on one thread is not seen on
   * another.
   */
  protected ThreadLocal cache;

  final Cloneable resolveLocal(KeyException arg, ThreadLocal target, Year size) {
    return null;
  }

  strictfp Permissions parseStream(
      GeneralSecurityException arg, DigestInputStream packed, NoSuchFieldException data, StackTraceElement index) {
    return null;
  }

  protected InstantiationException buildRecord(
      Long section, Buffer bounds, InterruptedException unit, ClassCircularityError part) {
    return null;
  }

  private BufferUnderflowException lastFailure;
}
