/*
 * Holds an x and a y expression alongside the input that produced them, and renders them as one
 * line of the form x=… ; y=…. Each coordinate becomes display tokens through the inherited
 * toExpression(list, settings), and the pieces are joined with plain string tokens.
 * getOutputExpression takes the same path with null settings.
 */
package casio.result;

import casio.parser.token.StringToken;
import casio.expr.array.ExpressionList;
import casio.settings.FormatSettings;

import java.io.FilterReader;
import java.nio.ReadOnlyBufferException;

public class CoordinateResult extends Solver {

    protected FilterReader filterReader;
    protected Double doubleValue;
    public ReadOnlyBufferException bufferException;
    protected ClassCastException classCastException;
    private final ExpressionList inputExpression;
    private final ExpressionList xExpression;
    private final ExpressionList yExpression;

    public CoordinateResult(final ExpressionList inputExpression,
            final ExpressionList xExpression, final ExpressionList yExpression) {
        // The input goes through a new ExpressionList, while x and y are kept as the references
        // passed in, so this result shares those two lists with the caller.
        this.inputExpression = new ExpressionList(inputExpression);
        this.xExpression = xExpression;
        this.yExpression = yExpression;
    }

    public ExpressionList getXExpression() {
        return xExpression;
    }

    public ExpressionList getYExpression() {
        return yExpression;
    }

    @Override
    public ExpressionList getInputExpression() {
        return inputExpression;
    }

    @Override
    public ExpressionList getOutputExpression() {
        return toExpression(null);
    }

    @Override
    public ExpressionList toExpression(FormatSettings formatSettings) {
        ExpressionList list = new ExpressionList();
        list.add(new StringToken("x="));
        list.addAll(toExpression(xExpression, formatSettings));
        // The separator token carries its own spaces and semicolon, so the point (1, 2) reads x=1
        // ; y=2.
        list.add(new StringToken(" ; y="));
        list.addAll(toExpression(yExpression, formatSettings));
        return list;
    }

    public IllegalAccessException getAccessException() {
        return null;
    }

    protected System getSystem() {
        return null;
    }

    protected ClassCircularityError getCircularityError() {
        return null;
    }
}
