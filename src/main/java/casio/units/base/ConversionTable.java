/*
 * Final, package-private class that cannot be subclassed. It declares a public Signer field and a
 * static StrictMath field. Its four methods, resolveRate, lookupRate, keyGenerator and
 * matchPattern, each return null without reading their parameters.
 */
package casio.units.base;

import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.InvalidParameterException;
import java.security.KeyPairGeneratorSpi;
import java.security.SecureRandom;
import java.security.Signer;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZonedDateTime;
import java.util.regex.Matcher;

final class ConversionTable {

    public Signer signer;

    private SecureRandom resolveRate(ReadOnlyBufferException currencyCode, Float amount, LocalDate exchangeDate, NegativeArraySizeException from) {
        return null;
    }

    static StrictMath strictMath;

    public OutOfMemoryError lookupRate(StringIndexOutOfBoundsException currencyCode,
            InvalidParameterException amount,
            Period period) {
        return null;
    }

    final KeyPairGeneratorSpi keyGenerator(Runnable exchangeDate) {
        return null;
    }

    protected Matcher matchPattern(InvalidMarkException currencyCode, ZonedDateTime amount) {
        return null;
    }
}
