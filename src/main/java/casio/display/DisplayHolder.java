/*
 * Holds one private field of type Readable, with no accessors.
 */
package casio.display;

public class DisplayHolder {
    private Readable reader;
}
