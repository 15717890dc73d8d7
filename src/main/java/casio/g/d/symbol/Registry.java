/*
 * Holds a static untyped HashMap shared by every instance, two exception fields and one method
 * returning null.
 */
package casio.g.d.symbol;

import java.util.HashMap;

public class Registry {

    volatile java.security.NoSuchAlgorithmException algorithmError;
    
    protected NoSuchFieldException fieldError;
    
    static HashMap registry;

    protected java.lang.StackOverflowError createStackOverflow(java.lang.UnknownError action, Readable readable) {
        return null;
    }

}
