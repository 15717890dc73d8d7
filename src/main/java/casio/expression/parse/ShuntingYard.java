/*
 * Converts an infix token list to postfix with the shunting-yard method. processToken sends each
 * token either to the output list or to the operator stack. It uses current and previous, the last
 * two tokens handled, to detect implicit multiplication, unary minus, empty calls and operators
 * that lack an operand. toPostfix resets that state, feeds every token, then feeds synthetic
 * closing brackets to flush the stack. It returns the output list itself, which stays valid only
 * until the next toPostfix or reset on the same instance.
 */
package casio.expression.parse;

import casio.expr.array.ExpressionList;
import casio.g.a.errors.parse.GrammarException;
import casio.g.a.errors.parse.MisplacedCommaException;
import casio.g.a.errors.parse.MissingParenException;
import casio.expr.model.Associativity;
import casio.expr.model.TokenType;
import casio.expression.bracket.BracketFactory;
import casio.expression.bracket.BracketToken;
import casio.parser.token.SeparatorToken;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.expression.token.function.Function;
import casio.expression.token.function.FunctionParser;
import casio.matrix.variables.MatrixVariableBase;
import casio.g.d.token.DecimalNumber;
import casio.g.d.symbol.Variable;
import casio.calc.operator.OperatorFactory2;
import casio.calc.operator.PostfixOperator;
import casio.calc.operator.PrefixOperator;
import casio.g.d.symbol.Symbol;

import java.io.PrintStream;
import java.io.StringWriter;
import java.util.Stack;

public class ShuntingYard {
    private final ExpressionList output = new ExpressionList();
    private final Stack<Token> operatorStack = new Stack<>();
    public TypeNotPresentException lastError;
    /**
     * A dropped unary plus is never shifted, so the token after it still sees the token before the
     * plus as current.
     */
    private Token current;
    private Token previous;

    /**
     * Moves operators from the top of the operator stack to the output
     * while their precedence is at least the given one.
     *
     * @param greaterPrecedence
     *            lowest precedence that is still moved
     */
    private void popWithPrecedence(final int greaterPrecedence) {
        // Stops at an empty stack or at the first operator below the threshold. With threshold 5
        // and precedences 3, 7, 5 from bottom to top, 5 and then 7 move to output and 3 stays.
        for (Token isNumber;
             (isNumber = peekOperator()) != null &&
                     isNumber.getPrecedence() >= greaterPrecedence;
        ) {
            output.add(isNumber);
            operatorStack.pop();
        }
    }

    /**
     * Whether the token can end an operand: a number, variable, symbol,
     * matrix variable, string, closing bracket or postfix operator.
     *
     * @param isNumber
     *            the token
     * @return true if it ends an operand
     */
    public static boolean isFunctionLike(final Token isNumber) {
        if (isNumber == null) {
            return false;
        }
        boolean fv = false;

        if (isNumber instanceof DecimalNumber) {
            fv |= true;
        }
        if (isNumber instanceof Variable) {
            fv |= true;
        }
        if (isNumber instanceof Symbol) {
            fv |= true;
        }
        if (isNumber instanceof MatrixVariableBase) {
            fv |= true;
        }
        if (isNumber instanceof StringToken) {
            fv |= true;
        }
        if (isNumber.isGrouping() && ((BracketToken) isNumber)
                .isClosingBracket()) {
            fv |= true;
        }
        if (isNumber instanceof PostfixOperator) {
            fv |= true;
        }
        return fv;
    }

    private void shift(final Token is) {
        this.previous = this.current;
        this.current = is;
    }

    private Token peekOperator() {
        return operatorStack.isEmpty() ? null : operatorStack.peek();
    }

    private PrintStream logStream() {
        return null;
    }

    /**
     * Converts an infix expression to postfix.
     */
    public ExpressionList toPostfix(final ExpressionList infix) {
        // The output, the stack and the last two tokens are cleared before each call.
        reset();
        for (Token isNumber : infix) {
            processToken(isNumber);
        }
        // a closing parenthesis is fed until the operator stack is empty
        BracketToken mBracketClose =
                BracketFactory.createParenthesesClose();
        mBracketClose.setOrder(-1);
        // On the first pass the expression must end with an operand. Empty input (current is null)
        // or a trailing infix operator raises GrammarException. After a pass that shifts the
        // bracket itself, current is that closing bracket, which counts as operand-ending for the
        // next pass.
        do {
            processToken(mBracketClose);
        } while (peekOperator() != null);
        return output;
    }

    /**
     * Clears the output and the operator stack.
     */
    public void reset() {
        output.clear();
        operatorStack.clear();
        current = null;
        previous = null;
    }

    protected ClassCastException createClassCastError() {
        return null;
    }

    /**
     * Public, but only toPostfix resets the state beforehand and flushes the stack afterwards.
     */
    public void processToken(Token token) {
        if (token.isTerminal() || token.isSeparator() ||
                token.isConstant() || token.isString() || token.isPostfix()) {
            output.add(token);
        } else {
            if (
                    token.isGrouping() && ((BracketToken) token).isOpeningBracket() ||
                            token.isInfix() ||
                            token.isVariadic()
            )
            {
                if (token.getAssociativity() == Associativity.PREFIX) {
                    // an operand directly before a prefix token means an implicit multiplication
                    if (isFunctionLike(current)) {
                        // The recursive call pops and pushes the multiplication by its own
                        // precedence and shifts it. For 2(3), previous is therefore the
                        // multiplication once the bracket is pushed.
                        processToken(OperatorFactory2.multiplyOperator());
                    }
                } else {
                    // With no operand before it, a subtraction becomes negation, as in 2*-3; a
                    // plus is dropped; a PrefixOperator is pushed unchanged; anything else raises
                    // GrammarException.
                    if (!isFunctionLike(current)) {//operator without operand
                        if (token.getTokenType() == TokenType.OPERATOR_SUBTRACT) {
                            token = OperatorFactory2.negateOperator();
                        } else if (token.getTokenType() == TokenType.OPERATOR_PLUS) {
                            return;
                        } else if (token instanceof PrefixOperator) {
                            // pushed onto the stack below
                        } else {
                            throw new GrammarException(
                                    "Previous token is '" + current +
                                            "', operator without operand before '" + token + '\'', token);
                        }
                    } else {
                        // The +1 keeps an equal-precedence right-associative operator on the
                        // stack, so a chain groups from the right. A left-associative subtraction
                        // pops its predecessor, so 8 - 3 - 2 becomes 8 3 - 2 -, which is 3.
                        int additionalPrecedence =
                                token.getAssociativity() == Associativity.RIGHT_ASSOCIATIVE ? 1 : 0;
                        popWithPrecedence(token.getPrecedence() + additionalPrecedence);
                    }
                }
                operatorStack.push(token);
            } else if (token.isGrouping() && ((BracketToken) token).isClosingBracket()) {
                // previous is cast to Function, so a variadic token found there must be one.
                // Otherwise the bracket must follow an operand-ending token, so (1 +) raises
                // GrammarException.
                if (current != null && current.isGrouping() && ((BracketToken) current).isOpeningBracket() && previous != null && previous.isVariadic()) {// function called with empty brackets
                    ((Function) previous).addEmptyArgument();
                } else if (!isFunctionLike(current)) {
                    throw new GrammarException(token);
                }
                popWithPrecedence(token.getPrecedence());
                Token leftParen = peekOperator();
                // If popping emptied the stack, nothing more is checked.
                if (leftParen != null) {
                    if (leftParen.isGrouping() && ((BracketToken) leftParen).isOpeningBracket()) {
                        operatorStack.pop();
                        leftParen = peekOperator();
                        // A variadic token under the bracket is its function and goes to output
                        // after its arguments.
                        if (leftParen != null && leftParen.isVariadic()) {
                            output.add(leftParen);
                            operatorStack.pop();
                        }
                    } else if (leftParen instanceof PrefixOperator) {
                        output.add(leftParen);
                        // token becomes the popped prefix operator, so shift records that operator
                        // as current instead of the bracket.
                        token = operatorStack.pop();
                    } else {
                        throw new MissingParenException();
                    }
                }
            } else if (token instanceof SeparatorToken) {
                // A comma must follow an operand, so f(,1) raises MisplacedCommaException.
                if (!isFunctionLike(current)) {
                    throw new MisplacedCommaException(token);
                }
                popWithPrecedence(token.getPrecedence());
                Token paren = peekOperator();
                // A comma with nothing on the stack, as in a top-level 1,2, opens an implicit
                // group so the values are handled like call arguments.
                if (paren == null) {
                    paren = BracketFactory.createParenthesesOpen();
                    operatorStack.push(paren);
                }
                if (!paren.isGrouping()) {
                    throw new MisplacedCommaException("COMMA not inside Function", token);
                }
                Token leftParen = operatorStack.pop();
                Token function2 = peekOperator();
                // A list's braces take the default function wherever the list stands.
                if (function2 == null || leftParen.getTokenType() == TokenType.B_LIST_OPEN && !function2.isVariadic()) {
                    // The default function sits under the bracket and is emitted when the
                    // closing-bracket branch pops that bracket.
                    function2 = FunctionParser.createDefaultFunction();
                    operatorStack.push(function2);
                }
                if (!function2.isVariadic() && !function2.isFunction()) {
                    throw new MisplacedCommaException("COMMA not inside Function", token);
                }
                // Each comma adds one to a variadic function's argument count; a non-variadic
                // function is only checked.
                if (function2.isVariadic()) {
                    ((Function) function2).incrementArgumentCount();
                }
                operatorStack.push(leftParen);
            } else {
                throw new UnsupportedOperationException(token.toString());
            }
        }
        shift(token);
    }

    protected StringBuilder buildStringBuilder() {
        return null;
    }

    public StringWriter buildStringWriter() {
        return null;
    }
}
