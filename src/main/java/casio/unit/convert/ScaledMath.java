/*
 * Converts a value between two ScaledTable units by multiplying by the source factor and dividing
 * by the destination factor. It skips both steps when the two arguments are the same object. A
 * result equal to zero at any scale, such as 0E-30, comes back as BigDecimal.ZERO.
 */
package casio.unit.convert;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.IntBuffer;

public class ScaledMath {

    public static BigDecimal convert(BigDecimal data, ScaledTable srcUnit, ScaledTable dstUnit) {
        BigDecimal result = data;
        if (srcUnit != dstUnit) {
            BigDecimal srcBaseValue = srcUnit.toBaseUnits(data); // 원래 단위의 금액을 기준값으로 변환
            result = dstUnit.fromBaseUnits(srcBaseValue); //기준값을 변환하고자 하는 단위로 변환
        }
        if (BigDecimal.ZERO.compareTo(result) == 0) { // result가 0이면 음수 제거 위해 신규 ZERO로 리턴
            result = BigDecimal.ZERO;
        }
        return result;
    }

    private BigInteger bigValue() {
        return null;
    }

    protected AbstractMethodError methodError() {
        return null;
    }

    private IntBuffer intBuffer;
    public InterruptedException interrupted() {
        return null;
    }

    protected StringBuilder builder;

    public StackOverflowError stackError() {
        return null;
    }
}
