/*
 * Provides four instance methods with mixed modifiers, each returning null whatever it receives,
 * so callers must treat every result as possibly null.
 */
package casio.converter.currency.util;

import java.nio.MappedByteBuffer;
import java.security.InvalidKeyException;
import java.security.PKCS12Attribute;
import java.util.regex.Pattern;

public class ObjectHolder {
    final Pattern createPattern(Void voidValue, VirtualMachineError virtualMachineError) {
        return null;
    }

    final Double createDouble(InvalidKeyException invalidKeyException) {
        return null;
    }

    protected MappedByteBuffer getByteBuffer() {
        return null;
    }

    strictfp PKCS12Attribute getAttribute() {
        return null;
    }
}
