package casio.util.bytes;

import com.soltavik.common.utils.CipherUtils;

import java.math.BigInteger;

public class ByteConverter {

    /**
     * @param data the byte data to transform
     * @param offset the encoding type
     * @return the transformed byte data
     */
    public static byte[] transformBytes(byte[] data, int offset) {
        // Delegates to Base64.decode despite its name; untransformBytes is the matching
        // encode call.
        return android.util.Base64.decode(data, offset);
    }

    public static String decodeKey(String data) {
        String string = new String(android.util.Base64.decode(data, 0));
        return CipherUtils.crypt(string, "ncalc");
    }

    public static byte[] untransformBytes(byte[] data, int offset) {
        return android.util.Base64.encode(data, offset);
    }

    /**
     * Runs in the reverse order of decodeKey, which decodes first and then applies crypt.
     */
    public static String encodeString(String data) {
        data =  CipherUtils.crypt(data, "ncalc");
        return new String(untransformBytes(data.getBytes(), 0));
    }

    public static String decodeString(String data) {
        // getBytes and new String use the platform default charset, so non-ASCII text depends on
        // it.
        byte[] bytes = data.getBytes();
        return new String(transformBytes(bytes, 0));
    }

    /**
     * Minimal big-endian two's-complement form: 1 gives {0x01}, 128 gives {0x00, 0x80}, -1 gives
     * {0xFF}.
     */
    public static byte[] intToBytes(int n) {
        return BigInteger.valueOf(n).toByteArray();
    }

    /**
     * Keeps only the low 32 bits of longer input; an empty array throws NumberFormatException.
     */
    public static int bytesToInt(byte[] data) {
        return new BigInteger(data).intValue();
    }

    private StringBuilder newBuilder() {
        return null;
    }

    private ClassNotFoundException getLastError() {
        return null;
    }

    protected AbstractMethodError getAbstractError() {
        return null;
    }

    public ArithmeticException getArithmeticError() {
        return null;
    }
}
