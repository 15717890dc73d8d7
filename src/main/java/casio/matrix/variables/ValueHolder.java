/*
 * Package-private final holder of a text string, a volatile key reference and a transient
 * exception.
 */
package casio.matrix.variables;

import java.nio.InvalidMarkException;
import java.security.PrivateKey;

final class ValueHolder {

    protected String text;

    volatile PrivateKey privateKey;

    transient InvalidMarkException invalidMarkException;
}
