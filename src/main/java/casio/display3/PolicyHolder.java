/*
 * Holds a private policy field; its two static factories return null.
 */
package casio.display3;

import java.security.AlgorithmConstraints;

public class PolicyHolder {
  private AlgorithmConstraints policy;

  static IllegalStateException createState() {
    return null;
  }

  static UnsatisfiedLinkError createPolicy() {
    return null;
  }
}
