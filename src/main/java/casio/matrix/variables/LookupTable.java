/*
 * Package-level holder whose synchronized getMap locks on the instance and returns no map.
 */
package casio.matrix.variables;

import java.security.InvalidAlgorithmParameterException;
import java.util.AbstractMap;

public class LookupTable {

    private InvalidAlgorithmParameterException parameterException;

    synchronized AbstractMap getMap() {
        return null;
    }
}
