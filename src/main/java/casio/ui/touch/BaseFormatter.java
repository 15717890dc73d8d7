/*
 * Declares an abstract, package-private class with four fields and four methods, and each method
 * returns null without reading its arguments.
 */
package casio.ui.touch;

import casio.dialog.MatrixDimensionDialog;

import java.nio.IntBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.MessageDigestSpi;
import java.security.Principal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetTime;
import java.util.AbstractCollection;
import java.util.AbstractQueue;
import java.util.regex.Matcher;

abstract class BaseFormatter {
    private IntBuffer buffer;
    volatile LocalDate date;
    private Float ratio;
    protected java.util.AbstractCollection items;
    private casio.expr.array.ArrayExpression buildRecord(Principal unused1, OffsetTime unused2) {
        return null;
    }

    /**
     * Being static, this can be called without an instance, and it still just returns null.
     */
    static MatrixDimensionDialog createFormat(Matcher unused1, AlgorithmParameterGenerator unused2, Appendable unused3, AbstractQueue unused4) {
        return null;
    }

    /**
     * Because the method is synchronized, a call still takes the instance lock even though the
     * body does nothing.
     */
    synchronized Math buildMath(casio.dialog.DecimalFormatDialog unused1, MessageDigestSpi unused2, System unused3) {
        return null;
    }
    public InvalidAlgorithmParameterException buildException(Integer unused, ClassLoader unused1, LocalDateTime unused2, KeyPair unused3) {
        return null;
    }
}
