/*
 * Evaluates an infix string in two passes. First, toPostfix scans the string into postfix tokens.
 * Then compute folds those tokens on a stack into a tree of LazyValue nodes, built by the
 * registered operators and functions, and evaluates the root once. Operators and functions must be
 * registered with addOperator and addFunction before compute, because both passes only look them
 * up. During the scan, one operand flag decides whether the next token must be a value or an
 * operator, which lets one symbol be read as prefix or binary. Each compute call scans the string
 * again and passes the bit width unchanged to every node.
 */
package com.galvitor.ops;

import casio.expression.eval.number.OperatorTable;

import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Infix expression of numbers, operators, parentheses and functions with comma-separated
 * arguments, brought into postfix order (shunting yard) and evaluated lazily in a bit width.
 */
public class Expression {
    private final String expression;
    private final OperatorTable.BitWidth bitWidth;
    /**
     * Binary operators keyed by symbol, tried only where an operator is expected after a value.
     */
    private final Map<String, BinaryOperatorSpec> operators = new HashMap<>();
    /**
     * Prefix operators keyed by symbol, tried only where a value is expected, such as at the start
     * or after "(" or ",".
     */
    private final Map<String, BinaryOperatorSpec> prefixOperators = new HashMap<>();
    /**
     * Looked up with the scanned name in upper case (Locale.ROOT), so only names registered in
     * upper case are found, however they are typed.
     */
    private final Map<String, VariadicOperatorBase> functions = new HashMap<>();

    public Expression(String expression, OperatorTable.BitWidth bitWidth) {
        this.expression = expression;
        this.bitWidth = bitWidth;
    }

    /**
     * A unary operator is read in front of its operand; a binary one between two operands. One
     * symbol may stand for both, as "-" does.
     */
    public void addOperator(BinaryOperatorSpec operator) {
        (operator instanceof UnaryOperatorBase ? prefixOperators : operators).put(operator.getName(), operator);
    }

    public void addFunction(VariadicOperatorBase function) {
        functions.put(function.getName(), function);
    }

    /**
     * Numbers become constant nodes, each Integer is the argument count of the function right
     * after it, and each operator or function replaces its operands with one node; for "MAX(1,2)"
     * the list is 1, 2, 2, MAX.
     */
    public BigDecimal compute() {
        Deque<LazyValue> stack = new ArrayDeque<>();
        Deque<Integer> argumentCounts = new ArrayDeque<>();
        for (Object token : toPostfix()) {
            if (token instanceof BigDecimal) {
                final BigDecimal number = (BigDecimal) token;
                stack.push(new LazyValue() {
                    @Override
                    public BigDecimal eval() {
                        return number;
                    }
                });
            } else if (token instanceof Integer) {
                argumentCounts.push((Integer) token);
            } else if (token instanceof VariadicOperatorBase) {
                VariadicOperatorBase function = (VariadicOperatorBase) token;
                // The count token always directly precedes its function token, so this pop takes
                // the count of this very call, even inside nested calls.
                int count = argumentCounts.pop();
                // A variadic function accepts any count, including zero; any other function must
                // get exactly getArity arguments.
                if (!function.isVariadic() && count != function.getArity()) {
                    throw new ExpressionException(function.getName() + " expects " + function.getArity() + " parameters");
                }
                List<LazyValue> arguments = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    // Inserting at index 0 undoes the stack's reverse order, so the arguments keep
                    // their written order.
                    arguments.add(0, stack.pop());
                }
                stack.push(function.createExpression(arguments, bitWidth));
            } else {
                BinaryOperatorSpec operator = (BinaryOperatorSpec) token;
                boolean unary = operator instanceof UnaryOperatorBase;
                // A prefix operator needs one value and a binary one two; checking first gives an
                // ExpressionException instead of an empty-deque error.
                if (stack.size() < (unary ? 1 : 2)) {
                    throw new ExpressionException("Missing parameter(s) for operator " + operator.getName());
                }
                // The right operand lies on top and is popped first; a prefix operator gets its
                // single operand as the first argument and null as the second.
                LazyValue second = unary ? null : stack.pop();
                stack.push(operator.createBinaryExpression(stack.pop(), second, bitWidth));
            }
        }
        // Exactly one node must remain: none for an empty or blank string, more than one when
        // values were left without an operator joining them.
        if (stack.size() != 1) {
            throw new ExpressionException(stack.isEmpty() ? "Empty expression" : "Too many numbers");
        }
        // Only here are the nodes evaluated, so errors thrown by operator or function code surface
        // from this call.
        return stack.pop().eval();
    }

    /**
     * Postfix order of numbers (BigDecimal), operators, and functions each preceded by its
     * argument count (Integer).
     */
    private List<Object> toPostfix() {
        List<Object> output = new ArrayList<>();
        Deque<Object> stack = new ArrayDeque<>();
        // One entry per open parenthesis: arguments read so far, and 1 when it opens a function call.
        Deque<int[]> parens = new ArrayDeque<>();
        // True where a value is expected (at the start, after an operator, "(" or ","), false
        // after a number or ")"; it picks the operator table and rejects two values in a row.
        boolean operand = true;
        int pos = 0;
        while (pos < expression.length()) {
            char c = expression.charAt(pos);
            if (Character.isWhitespace(c)) {
                pos++;
            } else if (Character.isDigit(c) || c == '.') {
                // A run of digits and dots is passed as is to the BigDecimal constructor, which
                // rejects a run such as "1.2.3" with NumberFormatException.
                int end = pos;
                while (end < expression.length()
                        && (Character.isDigit(expression.charAt(end)) || expression.charAt(end) == '.')) {
                    end++;
                }
                if (!operand) {
                    throw new ExpressionException("Missing operator at position " + pos);
                }
                output.add(new BigDecimal(expression.substring(pos, end)));
                pos = end;
                operand = false;
            } else if (Character.isLetter(c)) {
                int end = pos;
                while (end < expression.length() && Character.isLetterOrDigit(expression.charAt(end))) {
                    end++;
                }
                String name = expression.substring(pos, end);
                VariadicOperatorBase function = functions.get(name.toUpperCase(Locale.ROOT));
                // An identifier that is not a registered function, or that follows a value, is
                // reported as an unknown function.
                if (function == null || !operand) {
                    throw new ExpressionException("Unknown function " + name);
                }
                // Spaces may separate a function name from its "(", as in "MAX (1,2)".
                pos = skipSpaces(end);
                if (!expression.startsWith("(", pos)) {
                    throw new ExpressionException("Missing ( after " + name);
                }
                // The function lies under its "(" marker, so operators inside the call are popped
                // no further than the marker and the function waits for its ")".
                stack.push(function);
                stack.push('(');
                parens.push(new int[]{0, 1});
                pos++;
            } else if (c == '(') {
                if (!operand) {
                    throw new ExpressionException("Missing operator at position " + pos);
                }
                stack.push('(');
                parens.push(new int[]{0, 0});
                pos++;
            } else if (c == ',' || c == ')') {
                // On "," or ")" every operator since the innermost "(" goes to the output;
                // functions lie below a marker and are not reached here.
                while (!stack.isEmpty() && !(stack.peek() instanceof Character)) {
                    output.add(stack.pop());
                }
                if (parens.isEmpty()) {
                    throw new ExpressionException("Mismatched parentheses");
                }
                int[] paren = parens.peek();
                // A value just ended an argument, so it is counted; otherwise only ")" closing a
                // call with no arguments is allowed, as "F()" gives count 0 while "()", "F(,1)"
                // and "F(1,)" throw.
                if (!operand) {
                    paren[0]++;
                } else if (c == ',' || paren[1] == 0 || paren[0] > 0) {
                    throw new ExpressionException("Missing parameter at position " + pos);
                }
                if (c == ',') {
                    if (paren[1] == 0) {
                        throw new ExpressionException("Separator outside a function");
                    }
                    operand = true;
                } else {
                    // Drops the "(" marker; for a call it then emits the argument count followed
                    // by the function that lay under the marker.
                    stack.pop();
                    parens.pop();
                    if (paren[1] == 1) {
                        output.add(paren[0]);
                        output.add(stack.pop());
                    }
                    operand = false;
                }
                pos++;
            } else {
                // In a value position only prefix symbols are tried, so "-" is unary in "-2" and
                // "3*(-2)" but binary in "3-2".
                Map<String, BinaryOperatorSpec> candidates = operand ? prefixOperators : operators;
                String name = null;
                for (String symbol : candidates.keySet()) {
                    // The longest matching symbol wins: with "*" and "**" registered, "2**3" reads
                    // "**".
                    if (expression.startsWith(symbol, pos) && (name == null || symbol.length() > name.length())) {
                        name = symbol;
                    }
                }
                if (name == null) {
                    throw new ExpressionException("Unknown operator at position " + pos);
                }
                BinaryOperatorSpec operator = candidates.get(name);
                // A prefix operator pops nothing, as its operand is still to come; a binary one
                // first outputs stacked operators of higher precedence, or of equal precedence
                // when it is left-associative, so "2-3-4" gives 2 3 - 4 - and a right-associative
                // "^" gives 2 3 2 ^ ^ for "2^3^2".
                if (!operand) {
                    while (!stack.isEmpty() && stack.peek() instanceof BinaryOperatorSpec) {
                        BinaryOperatorSpec top = (BinaryOperatorSpec) stack.peek();
                        if (top.getPrecedence() > operator.getPrecedence()
                                || operator.isLeftAssoc() && top.getPrecedence() == operator.getPrecedence()) {
                            output.add(stack.pop());
                        } else {
                            break;
                        }
                    }
                }
                stack.push(operator);
                pos += name.length();
                operand = true;
            }
        }
        // After the scan only operators may remain; a leftover "(" from an unclosed parenthesis or
        // call throws.
        while (!stack.isEmpty()) {
            Object top = stack.pop();
            if (!(top instanceof BinaryOperatorSpec)) {
                throw new ExpressionException("Mismatched parentheses");
            }
            output.add(top);
        }
        return output;
    }

    /**
     * Returns the first non-whitespace index from pos, or the string length.
     */
    private int skipSpaces(int pos) {
        while (pos < expression.length() && Character.isWhitespace(expression.charAt(pos))) {
            pos++;
        }
        return pos;
    }

    /**
     * Value computed only when asked for.
     */
    public interface LazyValue {
        BigDecimal eval();
    }

    public static class ExpressionException extends RuntimeException {
        public ExpressionException(String message) {
            super(message);
        }
    }
}
