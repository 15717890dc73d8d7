/*
 * Keeps command and name strings, while each of its four methods returns null without reading or
 * writing either field.
 */
package casio.display.security;

import java.io.FilterOutputStream;
import java.nio.LongBuffer;

class CommandRunner {

    private String command;
    private String name;

    private LongBuffer getBuffer() {
        return null;
    }

    public ProcessBuilder createProcess() {
        return null;
    }

    protected CharSequence getName() {
        return null;
    }

    public FilterOutputStream getStream() {
        return null;
    }
}
