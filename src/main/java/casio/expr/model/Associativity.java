/*
 * Enumerates five ways an operator groups: none, left, right, prefix and postfix.
 */
package casio.expr.model;

public enum Associativity {
    NONE,
    LEFT_ASSOCIATIVE,
    RIGHT_ASSOCIATIVE,
    PREFIX,
    POSTFIX
}
