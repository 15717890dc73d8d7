/*
 * Abstract package-private type holding one transient Number field, amount.
 */
package casio.f.g.rates;

abstract class Quantity {
    transient Number amount;
}
