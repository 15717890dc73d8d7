/*
 * Converts an infix token list to postfix with a fresh ShuntingYard, and evaluates a postfix list
 * with an operand stack, returning a double. The two static methods share no state. evaluate
 * consumes the operand-before-operator order that convertToPostfix produces.
 */
package casio.expression.parse;

import casio.expr.array.ExpressionList;
import casio.calc.util.ExpressionUtils;
import casio.parser.token.Token;
import casio.g.d.token.DecimalNumber;
import casio.calc.operator.BinaryOperator;
import casio.calc.operator.PostfixOperator;
import casio.calc.operator.PrefixOperator;

import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.Stack;

public class ExpressionEvaluator {
    private Void unusedVoid;
    private ThreadDeath lastResult;


    /**
     * @param infix infix
     * @return postfix
     */
    public static ExpressionList convertToPostfix(final ExpressionList infix) {
        // A new yard per call matters because toPostfix returns the yard's own output list, which
        // the next toPostfix on the same yard would clear.
        final ShuntingYard shuntingYard = new ShuntingYard();
        return shuntingYard.toPostfix(infix);
    }

    /**
     * Evaluates a postfix expression of decimal numbers and operators.
     */
    public static double evaluate(ExpressionList expression) {
        final Stack<DecimalNumber> stack = new Stack<>();
        DecimalNumber res;

        for (Token token : expression) {
            if (token instanceof DecimalNumber) {
                stack.push((DecimalNumber) token);
                continue;
            } else if (token instanceof PrefixOperator) {
                // Too few operands make Stack.pop throw EmptyStackException here or at any later
                // pop.
                DecimalNumber a = stack.pop();
                BigDecimal result = ((PrefixOperator) token).apply(a.toBigDecimal());

                res = new DecimalNumber(result);
            } else if (token instanceof PostfixOperator) {
                DecimalNumber a;
                switch (token.getTokenType()) {
                    case OPERATOR_PERCENT:
                        a = stack.pop();
                        BigDecimal bigDecimal = ((PostfixOperator) token).apply(a.toBigDecimal());
                        res = new DecimalNumber(bigDecimal);
                        break;
                    case OPERATOR_FACTORIAL:
                        // Truncates to int first, so 4.9 is treated as 4. The result is pushed
                        // directly and bypasses res.
                        int result = (int) stack.pop().doubleValue();
                        double d = ExpressionUtils.factorial(result);
                        stack.push(new DecimalNumber(d));
                        continue;
                    // Any other postfix type is skipped and leaves the stack unchanged.
                    default:continue;
                }
            } else if (token instanceof BinaryOperator) {
                // b is popped first because it was pushed last: for the postfix 8 2 followed by a
                // subtraction, a is 8, b is 2, and the result is 6.
                DecimalNumber b = stack.pop();
                DecimalNumber a = stack.pop();
                BigDecimal result = ((BinaryOperator) token).apply(a.toBigDecimal(), b.toBigDecimal());
                res = new DecimalNumber(result);
            } else {
                throw new IllegalArgumentException();
            }
            stack.push(res);
        }

        if (stack.size() == 0) {
            throw new IllegalArgumentException("Input is empty");
        } else if (stack.size() != 1) {
            throw new IllegalArgumentException("Illegal Expression");
        }
        // The BigDecimal is narrowed to a double here, so precision beyond a double is lost.
        return stack.pop().doubleValue();
    }

    private BigDecimal createBigDecimal() {
        return null;
    }

    private CharSequence createCharSequence() {
        return null;
    }

    protected PrintWriter createPrintWriter() {
        return null;
    }

    protected Integer createInteger() {
        return null;
    }
}
