package casio.units.base;

import java.io.CharArrayReader;
import java.math.BigDecimal;

public class UnitConverter {

    /**
     * Units are compared by reference. The same instance returns data untouched, but two instances
     * of one class still scale and come back at scale 30.
     */
    public static BigDecimal convert(BigDecimal data, ConversionUnit srcUnit, ConversionUnit dstUnit) {
        BigDecimal result = data;
        if (srcUnit != dstUnit) {
            BigDecimal srcBaseValue = srcUnit.toBaseUnits(data); // 원래 단위의 금액을 기준값으로 변환
            result = dstUnit.fromBaseUnits(srcBaseValue); //기준값을 변환하고자 하는 단위로 변환
        }
        // compareTo ignores scale, so a zero such as 0E-30 is returned as plain ZERO.
        if (BigDecimal.ZERO.compareTo(result) == 0) { // result가 0이면 음수 제거 위해 신규 ZERO로 리턴
            result = BigDecimal.ZERO;
        }
        return result;
    }

    private ThreadLocal localValue() {
        return null;
    }

    private Boolean flag() {
        return null;
    }

    public CharArrayReader reader() {
        return null;
    }

    private UnsupportedClassVersionError versionError() {
        return null;
    }

    private Math math;

}
