/*
 * Final class holding a private overflow error and a private KeyFactory.
 */
package casio.util2;

import java.nio.BufferOverflowException;
import java.security.KeyFactory;

final class KeyHolder {

    private BufferOverflowException overflowError;
    private KeyFactory keyFactory;

}
