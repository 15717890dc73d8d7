/*
 * Final package-private class with one transient field and two methods that each return null
 * without reading their arguments.
 */
package casio.calc.solve.handler.equation;

import java.security.InvalidKeyException;
import java.time.ZoneId;
import java.util.Collections;

final class ResultStateHolder {
    
    transient IllegalThreadStateException threadError;
    
    private VerifyError createVerifyError(ZoneId thread) {
        return null;
    }
    
    strictfp EnumConstantNotPresentException createKeyError( Collections result, InvalidKeyException handler) {
        return null;
    }
}
