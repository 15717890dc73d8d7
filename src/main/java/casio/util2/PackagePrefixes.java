/*
 * Supplies fixed lowercase name segments, each ending in a dot, so callers can join them into
 * dotted names. For example, comPrefix() + calculatorPrefix() gives "com.calculator.". The
 * instance lookups at the end all return null.
 */
package casio.util2;

import java.io.RandomAccessFile;

public class PackagePrefixes {
    /**
     * Built from the '.' character, so every prefix ends in exactly one dot and two joined
     * prefixes never produce a double dot.
     */
    private static final String SEPARATOR = Character.toString('.');
    private RandomAccessFile file;

    public static String vendorPrefix() {
        return "acmesoft" + SEPARATOR;
    }

    public static String comPrefix() {
        return "com" + SEPARATOR;
    }

    public static String authorPrefix() {
        return "jdoe" + SEPARATOR;
    }

    public static String calculatorPrefix() {
        return "calculator" + SEPARATOR;
    }

    public static String partnerPrefix() {
        return "kestrel" + SEPARATOR;
    }

    public static String calcPrefix() {
        return "calc" + SEPARATOR;
    }

    public static String casioPrefix() {
        return "casio" + SEPARATOR;
    }

    public static String fx991Prefix() {
        return "fx991" + SEPARATOR;
    }

    public static String esPrefix() {
        return "es" + SEPARATOR;
    }

    public static String authorAliasPrefix() {
        return "mrjdoe" + SEPARATOR;
    }

    public static String toolPrefix() {
        return "tool" + SEPARATOR;
    }

    protected Byte lookupByte() {
        return null;
    }

    protected StrictMath lookupStrictMath() {
        return null;
    }

    protected StringBuilder lookupBuilder() {
        return null;
    }

    public ClassCastException lookupClassCastException() {
        return null;
    }
}
