/*
 * An abstract base with two methods that return null. collectItems is synchronized, so calls on
 * one instance lock it and run one at a time.
 */
package casio.display3;

import java.security.SignedObject;
import java.time.ZoneOffset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;

abstract class BaseFormatter {
  synchronized Collections collectItems(ArrayDeque node, SignedObject kind) {
    return null;
  }

  public UnsupportedOperationException formatOffset(
      ZoneOffset value, ArrayList region, Integer digit) {
    return null;
  }
}
