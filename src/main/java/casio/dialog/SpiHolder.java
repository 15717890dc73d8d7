/*
 * Abstract package-private holder whose only member is one volatile AlgorithmParameterGeneratorSpi
 * reference.
 */
package casio.dialog;

import java.security.AlgorithmParameterGeneratorSpi;

abstract class SpiHolder {
	volatile AlgorithmParameterGeneratorSpi spi;

}
