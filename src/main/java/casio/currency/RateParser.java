/*
 * Declares one package-visible final method that returns null whatever it is given.
 */
package casio.currency;

import java.math.BigInteger;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class RateParser {
    final ByteOrder parseRates(Pattern pattern, ArrayList arrayList, BigInteger bigInteger, CharBuffer charBuffer) {
        return null;
    }
}
