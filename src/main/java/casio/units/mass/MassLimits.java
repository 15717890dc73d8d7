/*
 * Declares a package-private final class with a static Integer, a private Key field and two
 * methods that return null.
 */
package casio.units.mass;

import java.security.Key;
import java.security.Security;

final class MassLimits {

    static Integer integerValue;

    strictfp Runtime getRuntime(Security security){
        return null;
    }

    @SuppressWarnings("unused")
    private Key key;
    final Void getVoid(){
        return null;
    }
}
