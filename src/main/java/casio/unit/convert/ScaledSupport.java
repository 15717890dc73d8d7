/*
 * Performs the two-step conversion that ScaledBase.convert delegates to. The source unit's
 * toBaseUnits result feeds the destination's fromBaseUnits, and a result equal to zero is swapped
 * for BigDecimal.ZERO.
 */
package casio.unit.convert;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.io.ObjectStreamField;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.math.BigDecimal;

public class ScaledSupport {

    public static BigDecimal convert(BigDecimal data, ScaledBase srcUnit, ScaledBase dstUnit) {
        BigDecimal result = data;
        // This compares references, not equals. Two distinct instances with equal factors still
        // take the divide path and return a scale-30 result, while the same instance returns data
        // untouched, scale included.
        if (srcUnit != dstUnit) {
            BigDecimal srcBaseValue = srcUnit.toBaseUnits(data); // 원래 단위의 금액을 기준값으로 변환
            result = dstUnit.fromBaseUnits(srcBaseValue); //기준값을 변환하고자 하는 단위로 변환
        }
        if (BigDecimal.ZERO.compareTo(result) == 0) { // result가 0이면 음수 제거 위해 신규 ZERO로 리턴
            result = BigDecimal.ZERO;
        }
        return result;
    }

    public InterruptedIOException interruptedIn;
    public ClassFormatError formatError() {
        return null;
    }

    private AbstractMethodError methodError;
    protected ObjectStreamField field() {
        return null;
    }

    public FilterInputStream filterIn() {
        return null;
    }

    protected SequenceInputStream sequenceIn() {
        return null;
    }

    public StringWriter writer;
    private ByteArrayInputStream byteIn;
}
