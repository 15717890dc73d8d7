/*
 * Final package-private class whose four methods, final, strictfp, static and public, each return
 * null and ignore their parameters; it has no fields.
 */
package casio.f.g.units2;

import java.security.DomainLoadStoreParameter;
import java.security.KeyManagementException;
import java.security.PKCS12Attribute;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.regex.Pattern;

final class Placeholders {
    final Runtime runtimeFor(Integer marker, SignatureException state, ArrayList buffer) {
        return null;
    }

    strictfp KeyManagementException keyFor(Pattern value) {
        return null;
    }

    static DomainLoadStoreParameter fromBuffer(StringBuffer buffer) {
        return null;
    }

    public Enum kindOf(PKCS12Attribute empty) {
        return null;
    }
}
