package casio.calc.parser;

import org.hipparchus.fraction.BigFraction;

import casio.calc.operator.OperatorFactory2;
import casio.expr.array.ExpressionList;
import casio.expression.bracket.BracketFactory;
import casio.g.d.token.DecimalNumber;

/**
 * Token form of an exact fraction.
 */
public class ExpressionParser2 {

    private ExpressionParser2() {
    }

    /**
     * The fraction group the display lays out: fraction bracket, numerator term, fraction
     * operator, denominator term. A negative value gets a leading minus.
     */
    public static ExpressionList fromFraction(BigFraction fraction) {
        ExpressionList list = new ExpressionList();
        if (fraction.getNumerator().signum() < 0) {
            list.add(OperatorFactory2.subtractOperator());
            fraction = fraction.negate();
        }
        list.add(BracketFactory.createFractionOpen());
        list.add(BracketFactory.createTermOpenHidden());
        list.add(new DecimalNumber(fraction.getNumerator()));
        list.add(BracketFactory.createTermCloseHidden());
        list.add(OperatorFactory2.fractionOperator());
        list.add(BracketFactory.createTermOpenHidden());
        list.add(new DecimalNumber(fraction.getDenominator()));
        list.add(BracketFactory.createTermCloseHidden());
        list.add(BracketFactory.createFractionClose());
        return list;
    }
}
