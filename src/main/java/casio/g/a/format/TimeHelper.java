/*
 * Package-private final class with a public PKCS12Attribute field, a transient key-pair generator
 * field and three methods that each return null.
 */
package casio.g.a.format;

import java.nio.CharBuffer;
import java.security.DomainCombiner;
import java.security.KeyPairGenerator;
import java.security.PKCS12Attribute;
import java.time.Clock;

final class TimeHelper {

    public PKCS12Attribute attribute;
    transient KeyPairGenerator generator;

    private DomainCombiner createCombiner(final CharBuffer authority, final Double structure) {
        return null;
    }

    final Clock clock() {
        return null;
    }

    final String label() {
        return null;
    }

}
