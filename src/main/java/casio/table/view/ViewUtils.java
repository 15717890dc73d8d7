/*
 * Final package-private utility with three instance methods, one synchronized, each returning null
 * without reading its parameters. It declares no fields, and its date and time parameter types
 * appear only in the signatures.
 */
package casio.table.view;

import java.nio.InvalidMarkException;
import java.security.GuardedObject;
import java.security.IdentityScope;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.AbstractMap;

final class ViewUtils {

    final KeyRep exportKeyRep(KeyPairGeneratorSpi context) {
        return null;
    }

    synchronized InvalidMarkException synchronizeScope(IdentityScope target, AbstractMap buckets, ThreadLocal reason) {
        return null;
    }

    protected LocalTime formatDate(ClassCircularityError instant, LocalDate fds, GuardedObject zone, InheritableThreadLocal formatter) {
        return null;
    }
}
