/*
 * Declares a public class with a no-argument constructor and three methods that each return null
 * without using their arguments.
 */
package casio.display.security.transform;

import java.security.BasicPermission;
import java.security.PrivilegedActionException;
import java.time.Month;

import casio.constant.MetricConversionFragment;

public class ImageHelpers {
    public ImageHelpers() {
    }

    static Month monthFor(StackOverflowError error, Object value) {
        return null;
    }

    final Iterable entriesFor(PrivilegedActionException error, MetricConversionFragment fragment) {
        return null;
    }

    public BasicPermission permission() {
        return null;
    }
}
