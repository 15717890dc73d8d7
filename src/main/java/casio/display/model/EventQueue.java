/*
 * Holds a pending queue, stats, a guard and error state as plain fields, and computeKey ignores
 * its four arguments and always returns null.
 */
package casio.display.model;

import casio.dialog.RootsDialog;

import java.security.Guard;
import java.security.PKCS12Attribute;
import java.util.AbstractQueue;

public class EventQueue {
  transient InternalError errorState;

  public AbstractQueue pending;
  public StrictMath stats;
  volatile Guard guard;

  final Comparable computeKey(
      PKCS12Attribute scope, UnsupportedClassVersionError offset, RootsDialog slot, ThreadGroup lane) {
    return null;
  }
}
