/*
 * Declares one field and three methods that each return null; openStream is synchronized, so calls
 * on one instance run in turn.
 */
package casio.g.d.symbol;

public class Metadata {

    synchronized java.security.DigestOutputStream openStream(SecurityManager trustManager, Compiler compiler, StringBuffer builder, java.time.DateTimeException compilerError) {
        return null;
    }

    private java.security.SignatureException signatureError() {
        return null;
    }

    protected java.security.BasicPermission permission() {
        return null;
    }

    private java.lang.InstantiationError instantiationError;

}
