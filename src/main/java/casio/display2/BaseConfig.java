/*
 * Abstract base that only holds two protected error fields for subclasses and declares no
 * behaviour.
 */
package casio.display2;

import java.security.AccessControlException;

abstract class BaseConfig {

    protected AccessControlException accessFault;

    protected ClassCircularityError circularFault;

}
