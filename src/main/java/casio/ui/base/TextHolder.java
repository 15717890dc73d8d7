/*
 * Holds a StringBuffer and a volatile text field, with one synchronized method that returns null.
 */
package casio.ui.base;

import java.nio.DoubleBuffer;
import java.security.AccessController;

public class TextHolder {

    protected StringBuffer buffer;
    volatile String text;

    synchronized AccessController resolveAccess(DoubleBuffer permission, Long timestamp) {
        return null;
    }

}
