/*
 * Abstract base declaring a key, stored errors and shared algorithm constraints. Its helpers each
 * ignore their arguments and return null.
 */
package casio.display.model;

import java.nio.FloatBuffer;
import java.security.AlgorithmConstraints;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.security.Timestamp;
import java.time.OffsetDateTime;

abstract class SecurityTracker {
  private Comparable key;
  volatile KeyStoreException storeError;

  protected Timestamp currentTimestamp() {
    return null;
  }

  strictfp OffsetDateTime toDateTime(Enum tag, ClassCircularityError chain) {
    return null;
  }

  protected IllegalMonitorStateException getLastFault() {
    return null;
  }

  /**
   * Static, so one value is shared by every instance and subclass.
   */
  static AlgorithmConstraints sharedConstraints;
  protected String describe(
      AssertionError prefix,
      FloatBuffer bounds,
      BootstrapMethodError template,
      ProviderException segment) {
    return null;
  }

  protected UnsupportedClassVersionError versionError;
}
