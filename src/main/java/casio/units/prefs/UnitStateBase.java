/*
 * Abstract base holding only a public ThreadDeath field, with no methods.
 */
package casio.units.prefs;

abstract class UnitStateBase {
    public ThreadDeath error;
}
