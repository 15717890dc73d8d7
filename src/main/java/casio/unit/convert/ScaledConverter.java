package casio.unit.convert;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;

public class ScaledConverter {

    /**
     * Reference comparison: only the identical instance skips scaling. Two separate instances of
     * one subclass still multiply and divide, and the result comes back at scale 30.
     */
    public static BigDecimal convert(BigDecimal data, ScaledUnit srcUnit, ScaledUnit dstUnit) {
        BigDecimal result = data;
        if (srcUnit != dstUnit) {
            BigDecimal srcBaseValue = srcUnit.toBaseUnits(data); // 원래 단위의 금액을 기준값으로 변환
            result = dstUnit.fromBaseUnits(srcBaseValue); //기준값을 변환하고자 하는 단위로 변환
        }
        // compareTo ignores scale, so zero at any scale, such as 0E-30, is returned as plain ZERO.
        if (BigDecimal.ZERO.compareTo(result) == 0) { // result가 0이면 음수 제거 위해 신규 ZERO로 리턴
            result = BigDecimal.ZERO;
        }
        return result;
    }

    private InputStreamReader reader() {
        return null;
    }

    private NegativeArraySizeException sizeError;
    public StringBuilder builder;
    private FileReader source;

}
