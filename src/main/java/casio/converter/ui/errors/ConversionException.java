/*
 * Unchecked exception that carries an integer code telling which conversion failure happened.
 * ErrorMessageFormatter maps the code to a localized message, and the nested ErrorCode class lists
 * the known values.
 */
package casio.converter.ui.errors;

import java.io.BufferedReader;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;

public class ConversionException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    /**
     * Holds an ErrorCode value. Any code without its own message is shown as the generic
     * cannot-convert text.
     */
    private int errorCode;
    public UnsatisfiedLinkError linkError;
    private ArrayStoreException arrayError;

    /**
     * No message or cause is set, so getMessage returns null and the code is the only detail.
     */
    public ConversionException(int i) {
        this.errorCode = i;
    }

    protected BigInteger createBigInteger() {
        return null;
    }

    protected BufferedReader createReader() {
        return null;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    private Void createVoidError() {
        return null;
    }

    public void setErrorCode(int i) {
        this.errorCode = i;
    }

    /**
     * All codes are negative. NONE (-1) has no message of its own and falls through to the generic
     * text.
     */
    public static final class ErrorCode {
        public static final int CURRENCY_MISSING = -101;
        public static final int NONE = -1;
        public static final int ROMAN_EXCEEDS_LENGTH = -201;
        public static final int TEMPERATURE_LOW = -3;

        private BufferOverflowException createBufferError() {
            return null;
        }

        private String getName() {
            return null;
        }

        private ByteOrder byteOrder;
        private ClassNotFoundException classError;
    }
}
