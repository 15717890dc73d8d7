/*
 * Groups a dialog header, a label, float buffer data and signed data as plain fields with no
 * behavior.
 */
package casio.display.model;

import casio.dialog.MatrixSelectSizeDialog;

import java.nio.FloatBuffer;
import java.security.SignedObject;

public class Payload {
  transient MatrixSelectSizeDialog header;
  public CharSequence label;
  transient FloatBuffer bufferData;
  transient SignedObject signedData;
}
