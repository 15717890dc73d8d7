/*
 * Holds mapped data, a worker thread, samples and an item list as fields. lookupSymbol, buildKey
 * and resolveZone each ignore their arguments and return null.
 */
package casio.display.model;

import casio.dialog.MatrixResultPopup;

import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.KeyException;
import java.security.PKCS12Attribute;
import java.time.Month;
import java.time.ZoneId;
import java.util.ArrayList;

public class Session {
  transient MappedByteBuffer mappedData;
  private Thread worker;

  private NoSuchMethodError lookupSymbol(Character expr, VerifyError sub) {
    return null;
  }

  protected ShortBuffer samples;
  /**
   * volatile makes a newly assigned list visible to other threads, but not changes made inside the
   * list.
   */
  volatile ArrayList items;

  strictfp KeyException buildKey(IllegalStateException cursor, Month alpha) {
    return null;
  }

  final ZoneId resolveZone(PKCS12Attribute limit, MatrixResultPopup status) {
    return null;
  }
}
