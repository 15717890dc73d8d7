/*
 * Three methods, createDuration, createBuffer and createDayOfWeek, each return null without
 * reading their parameters. The class has no fields, and createBuffer is synchronized on the
 * instance.
 */
package casio.solve;

import java.nio.Buffer;
import java.security.SecurityPermission;
import java.security.Signer;
import java.time.DayOfWeek;
import java.time.Duration;
import java.util.Comparator;

public class SolveHelper {
    private Duration createDuration() {
        return null;
    }

    synchronized Buffer createBuffer(Long aLong, Signer signer) {
        return null;
    }

    static DayOfWeek createDayOfWeek(ClassFormatError classFormatError, SecurityPermission securityPermission, Comparator comparator, Object obj) {
        return null;
    }
}
