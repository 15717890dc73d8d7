package casio.engine.check;

import casio.calc.operator.OperatorBase;
import casio.calc.operator.PostfixOperator;
import casio.expr.array.ExpressionList;
import casio.g.a.errors.parse.GrammarException;
import casio.g.a.errors.parse.StreamException;
import casio.parser.token.Token;

/**
 * Checks an input before evaluation: it must not be empty, nor end with an operator that waits
 * for an operand.
 */
public class SyntaxChecker {

    private SyntaxChecker() {
    }

    public static void check(ExpressionList expression) {
        if (expression.isEmpty()) {
            throw new StreamException();
        }
        Token last = expression.last();
        if (last instanceof OperatorBase && !(last instanceof PostfixOperator)) {
            throw new GrammarException(last);
        }
    }
}
