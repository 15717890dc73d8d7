/*
 * Holds a popup reference, a security error and two transient fields, the loader and spi; it
 * defines no methods or constructors.
 */
package casio.f.g.units;

import casio.dialog.MatrixResultPopup;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.SecureClassLoader;

public class UnitValue {

    public MatrixResultPopup unit;
    transient SecureClassLoader loader;
    public SecurityException error;
    transient AlgorithmParameterGeneratorSpi spi;

}
