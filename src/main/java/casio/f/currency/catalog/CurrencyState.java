/*
 * Final class with static and volatile fields and a static method that returns null, ignoring its
 * four arguments.
 */
package casio.f.currency.catalog;

import casio.expr.array.ExpressionList;

import java.security.Identity;
import java.security.Key;
import java.time.DayOfWeek;

final class CurrencyState {
    static Key sharedKey;
    volatile StrictMath mathHelper;
    volatile Identity identity;

    static AbstractMethodError buildMethodError(ThreadDeath death, ExpressionList expression, DayOfWeek day, IllegalAccessError accessError) {
        return null;
    }
}
