/*
 * Plain holder of one static and two instance fields, with no methods.
 */
package casio.f.currency.catalog;

import casio.expr.array.ExpressionList;

public class UnitRecord {
    static Math mathUtil;
    public NullPointerException nullError;
    transient ExpressionList unit;
}
