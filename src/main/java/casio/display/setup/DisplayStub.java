/*
 * Final package-private class whose only method, resolveTime, returns null whatever its four
 * arguments are.
 */
package casio.display.setup;

import java.nio.Buffer;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPairGenerator;
import java.time.ZonedDateTime;

final class DisplayStub {
    protected ZonedDateTime resolveTime(Buffer unused, DomainLoadStoreParameter param, StackTraceElement refTime, KeyPairGenerator defaultTime) {
        return null;
    }
}
