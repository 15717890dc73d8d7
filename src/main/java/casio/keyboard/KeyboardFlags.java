/*
 * Declares four package-private boolean option queries that KeyboardController inherits.
 */
package casio.keyboard;

interface KeyboardFlags {
    boolean isOptionBT();

    boolean isOptionBU();

    boolean isOptionBV();

    boolean isOptionBW();
}
