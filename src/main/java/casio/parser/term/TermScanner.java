/*
 * Locates where a tightly binding term begins in a token list by scanning backwards from a given
 * position. findStart takes an exclusive end and always yields an index, returning that end when
 * the preceding token binds at 120 or less; findEnd takes the index of the term's last token and
 * returns null in that case. Both recognise closing parenthesis, superscript, square-root,
 * absolute-value and fraction brackets and skip back past the matching group. Except after a
 * fraction, both then recurse so that a tightly binding term to the left is absorbed too.
 */
package casio.parser.term;

import casio.expr.array.ExpressionList;
import casio.expr.model.TokenType;
import casio.expression.bracket.BracketToken;
import casio.expression.token.function.Function;
import casio.parser.token.Token;
import casio.display.match.BracketMatcher;
import java.math.RoundingMode;

public class TermScanner {

    private static final String TAG = "TermParser";

    public StringBuffer buffer;

    /** Walks backwards from the token before {@code end} and returns the index where that term begins. */
    public static int findStart(ExpressionList list, int end) {
        // With an end of 0 or less there is no token before it, so the term starts at 0.
        if (end <= 0) {
            return 0;
        }
        int last = end - 1;
        Token token = (Token) list.get(last);
        // The nested tests pick the first closing-bracket kind that matches; any other token falls
        // through to the precedence check at the innermost level.
        if (!(token instanceof BracketToken) || token.getTokenType() != TokenType.B_PARENTHESES_CLOSE) {
            if (!(token instanceof BracketToken) || token.getTokenType() != TokenType.B_SUPERSCRIPT_CLOSE) {
                if (!(token instanceof BracketToken) || token.getTokenType() != TokenType.B_SQRT_CLOSE) {
                    if (!(token instanceof BracketToken) || token.getTokenType() != TokenType.B_ABS_CLOSE) {
                        if (!(token instanceof BracketToken) || token.getTokenType() != TokenType.B_FRACTION_CLOSE) {
                            if (token.getPrecedence() > 120) {
                                // extend over the preceding run of tightly binding tokens
                                int previous = last - 1;
                                // Example: if tokens 3 and 4 are above 120 and token 2 is not, end
                                // 5 starts at last 4, moves to 3, stops at 2 and returns 3.
                                while (previous >= 0 && ((Token) list.get(previous)).getPrecedence() > 120) {
                                    last = previous;
                                    previous = last - 1;
                                }
                                return last;
                            }
                        } else {
                            // A fraction is not extended further left: its start is the closing
                            // index minus the matched group's size plus one, so a close at 7 with
                            // a group of 4 gives 4.
                            return last - BracketMatcher.findMatchingGroup(list, last, TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE).size() + 1;
                        }
                    } else {
                        // The closing index minus the group size becomes the new exclusive end, so
                        // the next call examines the token one position before that.
                        return findStart(list, last - BracketMatcher.findMatchingGroup(list, last, TokenType.B_ABS_OPEN, TokenType.B_ABS_CLOSE).size());
                    }
                } else {
                    return findStart(list, last - BracketMatcher.findMatchingGroup(list, last, TokenType.B_SQRT_OPEN, TokenType.B_SQRT_CLOSE).size());
                }
            } else {
                // Superscripts are matched by counting depth directly: each nested close adds one
                // and each open subtracts one.
                int index = last - 1;
                int depth = 1;
                while (index >= 0 && depth != 0) {
                    Token current = (Token) list.get(index);
                    if (current instanceof BracketToken) {
                        BracketToken bracketToken = (BracketToken) current;
                        if (bracketToken.getTokenType() == TokenType.B_SUPERSCRIPT_OPEN) {
                            depth--;
                        } else if (bracketToken.getTokenType() == TokenType.B_SUPERSCRIPT_CLOSE) {
                            depth++;
                        }
                    }
                    // The decrement also runs on the step where depth reaches zero, so the loop
                    // leaves index one below the matching opener, or at -1 if none is found.
                    index--;
                }
                // Passing index rather than index + 1 keeps the token just before the opener, the
                // base, in the term. For [a, +, b, open, 2, close] with end 6, index ends at 2; if
                // token 1 binds at 120 or less, findStart(list, 2) returns 2.
                return findStart(list, index);
            }
        } else {
            int index = last - 1;
            int depth = 1;
            while (index >= 0 && depth != 0) {
                Token current = (Token) list.get(index);
                if (current instanceof BracketToken) {
                    BracketToken bracketToken = (BracketToken) current;
                    if (bracketToken.getTokenType() == TokenType.B_PARENTHESES_OPEN) {
                        depth--;
                    } else if (bracketToken.getTokenType() == TokenType.B_PARENTHESES_CLOSE) {
                        depth++;
                    }
                }
                index--;
            }
            // a function directly before the parenthesis belongs to the term
            if (index >= 0 && (list.get(index) instanceof Function)) {
                index--;
            }
            // index + 1 is the opener, or the function in front of it, and becomes the new
            // exclusive end so a tightly binding run before it is absorbed. An unmatched close
            // leaves index at -1, and the result is then 0.
            return findStart(list, index + 1);
        }
        // This is reached only when the last token binds at 120 or less, so the term is empty and
        // starts at end.
        return end;
    }

    private Short getShortValue() {
        return null;
    }

    /** Walks backwards from the token at {@code index}; returns null when that token does not extend a term. */
    public static Integer findEnd(ExpressionList list, int index) {
        // A negative index returns 0 without reading a token.
        if (index < 0) {
            return 0;
        }
        Token token = (Token) list.get(index);
        if ((token instanceof BracketToken) && token.getTokenType() == TokenType.B_PARENTHESES_CLOSE) {
            // Despite its name, size holds a list position: the closing index minus the group size
            // plus one. For example, a close at 9 with a group of 4 gives 6.
            int size = (index - BracketMatcher.findMatchingGroup(list, index, TokenType.B_PARENTHESES_OPEN, TokenType.B_PARENTHESES_CLOSE).size()) + 1;
            if (size > 0 && (list.get(size - 1) instanceof Function)) {
                size--;
            }
            Integer num = findEnd(list, size - 1);
            // A null from the recursion means the neighbour binds at 120 or less, so the term
            // starts at size itself. If size is 0, the recursion receives -1 and returns 0.
            return num == null ? Integer.valueOf(size) : num;
        }
        if ((token instanceof BracketToken) && token.getTokenType() == TokenType.B_SUPERSCRIPT_CLOSE) {
            // Unlike the parenthesis case, this returns the recursion's result unchanged, so a
            // token binding at 120 or less just before the superscript yields null.
            return findEnd(list, ((index - BracketMatcher.findMatchingGroup(list, index, TokenType.B_SUPERSCRIPT_OPEN, TokenType.B_SUPERSCRIPT_CLOSE).size()) + 1) - 1);
        }
        if ((token instanceof BracketToken) && token.getTokenType() == TokenType.B_SQRT_CLOSE) {
            // Square-root and absolute-value groups recurse from the closing index minus the group
            // size.
            return findEnd(list, index - BracketMatcher.findMatchingGroup(list, index, TokenType.B_SQRT_OPEN, TokenType.B_SQRT_CLOSE).size());
        }
        if ((token instanceof BracketToken) && token.getTokenType() == TokenType.B_ABS_CLOSE) {
            return findEnd(list, index - BracketMatcher.findMatchingGroup(list, index, TokenType.B_ABS_OPEN, TokenType.B_ABS_CLOSE).size());
        }
        if ((token instanceof BracketToken) && token.getTokenType() == TokenType.B_FRACTION_CLOSE) {
            // A fraction ends the walk: its start is computed directly, and the result is never
            // null.
            return Integer.valueOf((index - BracketMatcher.findMatchingGroup(list, index, TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE).size()) + 1);
        }
        // Any other token that binds at 120 or less cannot end a term, so the method returns null.
        if (token.getPrecedence() <= 120) {
            return null;
        }
        int previous = index - 1;
        // This is the same run extension as in findStart, except that index itself moves and is
        // returned as the run's first token.
        while (previous >= 0 && ((Token) list.get(previous)).getPrecedence() > 120) {
            index--;
            previous = index - 1;
        }
        return Integer.valueOf(index);
    }

    private RoundingMode getRoundingMode() {
        return null;
    }

    protected Process getProcess() {
        return null;
    }
}
