package casio.display.match;

import java.util.List;

import casio.expr.array.ExpressionList;
import casio.expr.model.TokenType;
import casio.parser.token.Token;

/**
 * Finds a bracket group in a token list. Each method returns the group with both of its brackets;
 * nested groups of the same kind are counted, and a group left open runs to the list's end.
 */
public class BracketMatcher {

    private BracketMatcher() {
    }

    /**
     * The group whose opening bracket is at openIndex.
     */
    public static ExpressionList findGroup(List<? extends Token> list, int openIndex, TokenType open, TokenType close) {
        ExpressionList group = new ExpressionList();
        int depth = 0;
        for (int i = openIndex; i < list.size(); i++) {
            Token token = list.get(i);
            group.add(token);
            if (token.getTokenType() == open) {
                depth++;
            } else if (token.getTokenType() == close) {
                depth--;
                if (depth <= 0) {
                    break;
                }
            }
        }
        return group;
    }

    public static ExpressionList extract(List<? extends Token> list, int openIndex, TokenType open, TokenType close) {
        return findGroup(list, openIndex, open, close);
    }

    public static ExpressionList match(List<? extends Token> list, int openIndex, TokenType open, TokenType close) {
        return findGroup(list, openIndex, open, close);
    }

    /**
     * The group whose closing bracket is at closeIndex, read backwards.
     */
    public static ExpressionList findMatchingGroup(List<? extends Token> list, int closeIndex, TokenType open, TokenType close) {
        ExpressionList group = new ExpressionList();
        int depth = 0;
        for (int i = closeIndex; i >= 0; i--) {
            Token token = list.get(i);
            group.add(0, token);
            if (token.getTokenType() == close) {
                depth++;
            } else if (token.getTokenType() == open) {
                depth--;
                if (depth <= 0) {
                    break;
                }
            }
        }
        return group;
    }
}
