/*
 * Rewrites calculator token lists before evaluation, beside a standalone factorial.
 * simplifyWithMode merges each run of SymbolTokens into one DecimalNumber parsed in a chosen
 * radix, and simplifyWithSettings inserts multiply operators between adjacent tokens according to
 * their kinds. foldSigns collapses doubled plus and sign operators until a pass changes nothing,
 * and simplifyNested turns matrix templates into matrix or vector values. These helpers return a
 * new ExpressionList, while closeParentheses appends to the list it receives; no state is shared
 * between calls.
 */
package casio.calc.util;

import casio.expr.model.TokenType;
import casio.expression.bracket.BracketFactory;
import casio.expression.bracket.BracketToken;
import casio.expression.token.function.Function;
import casio.expression.token.function.MatrixFunction;
import casio.display.match.BracketMatcher;
import casio.matrix.variables.MatrixVariable;
import casio.matrix.variables.MatrixVariables;
import casio.g.d.token.DecimalNumber;
import casio.g.d.token.SymbolToken;
import casio.calc.operator.OperatorBase;
import casio.calc.operator.OperatorFactory2;
import casio.g.d.symbol.Symbol;
import casio.parser.token.Token;
import casio.g.d.value.VectorValue;
import casio.g.d.value.VectorVariables;
import casio.calc.parser.ExpressionParser;
import casio.expression.eval.number.NumberBase;
import casio.eval.config.EvaluateConfig;
import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;

import com.soltavik.function.Predicate;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;

public class ExpressionUtils {

    /**
     * Calculate factorial
     *
     * @param n integer
     * @return n!
     */
    public static double factorial(int n) {
        // Recursion stops at 0 or 1, e.g. factorial(4) = 4 * 3 * 2 * factorial(1) = 24.0. A
        // negative n reaches neither base case and recurses until the stack overflows, and from n
        // = 171 the product is Infinity.
        if (n == 1 || n == 0)
            return 1;
        else
            return n * factorial(n - 1);
    }

    /**
     * Take a sequence of tokens and fold runs of number tokens into numbers
     *
     * @param tokens input tokens
     * @return simplified version
     */
    public static ExpressionList simplify(ExpressionList tokens) {
        // Fixes the radix at 10, so every folded run becomes a BigDecimal.
        return simplifyWithMode(tokens, NumberBase.DECIMAL);
    }

    public static ExpressionList simplifyWithMode(ExpressionList tokens, NumberBase mode) {
        ExpressionList simplification = new ExpressionList();
        ExpressionList numberChunk = new ExpressionList();
        boolean shouldClear = false;//Are we inside a run of number tokens
        for (Iterator<Token> it = tokens.iterator(); it.hasNext(); ) {
            Token token = it.next();
            // Inside a run, a further SymbolToken extends it; the first other token ends it, and
            // the number goes in ahead of that token.
            if (shouldClear) {
                if (token instanceof SymbolToken)
                    numberChunk.add(token);
                else {
                    // The chunk is parsed before it is cleared, so the next run starts empty
                    // instead of merging with this one.
                    DecimalNumber number = new DecimalNumber(parseNumber(ExpressionParser.toText(numberChunk), mode.getRadix()));
                    numberChunk.clear();
                    simplification.add(number);
                    simplification.add(token);
                    shouldClear = false;
                }
                continue;
            }
            if (!(token instanceof SymbolToken)) {
                simplification.add(token);
                continue;
            }
            numberChunk.add(token);
            shouldClear = true;
            //We've encountered a number, now collect the number tokens that follow it
        }
        // Flushes a run still open when the input ends. shouldClear is only true while numberChunk
        // holds tokens, so the two checks agree.
        if (!numberChunk.isEmpty() && shouldClear) {
            DecimalNumber number = new DecimalNumber(parseNumber(ExpressionParser.toText(numberChunk), mode.getRadix()));
            simplification.add(number);
        }
        return simplification;
    }

    public static ExpressionList simplifyWithSettings(ExpressionList tokens, EvaluateConfig config) {
        // A null config counts as fallback on, which picks the implicit multiply operator wherever
        // fallback is consulted.
        boolean fallback = config != null ? config.isUseFallback() : true;
        ExpressionList simplification = new ExpressionList();
        Token lastToken = null;
        for (Token token : tokens) {
            // A function gets an operator inserted when the previous token is binary, terminal,
            // unary or a separator.
            if (token.isFunction()) {
                //Check the kind of our last token
                if (lastToken != null && (lastToken.isBinary() || lastToken.isTerminal() || lastToken.isUnary() || lastToken.isSeparator())) {
                    //Implicit multiply!
                    simplification.add(fallback ? OperatorFactory2.implicitMultiplyOperator() : OperatorFactory2.multiplyOperator());
                }
            } else if (token.isSeparator() || token.isVariadic()) {
                if (lastToken != null && (lastToken.isTerminal() || lastToken.isUnary() || lastToken.isBinary() || lastToken.isVariadic() || lastToken.isSeparator())) {
                    simplification.add(fallback ? OperatorFactory2.implicitMultiplyOperator() : OperatorFactory2.multiplyOperator());
                }
            } else if (token.isTerminal()) {
                // Terminals get the plain multiply operator whatever the fallback setting, e.g.
                // two terminals in a row.
                if (lastToken != null && (lastToken.isTerminal() || lastToken.isUnary() || lastToken.isBinary() || lastToken.isVariadic() || lastToken.isSeparator())) {
                    simplification.add(OperatorFactory2.multiplyOperator());
                }
            }
            simplification.add(token);
            // lastToken tracks the input token, never an inserted operator, so an insertion does
            // not affect the next decision.
            lastToken = token;
        }
        return simplification;
    }

    /**
     * Base 10 keeps the fraction as a BigDecimal; any other base cuts at the first '.' and parses
     * the integer part, e.g. ("1F.8", 16) gives 31. A digit invalid for the base, or empty text
     * after the cut, throws NumberFormatException.
     */
    public static Number parseNumber(String str, int base) {
        if (base == 10) {
            return new BigDecimal(str);
        }
        String s = str.contains(".") ? str.substring(0, str.indexOf(".")) : str;
        return new BigInteger(s, base);
    }

    /**
     * Take a sequence of tokens and fold signs to canonical forms
     *
     * @param tokens input tokens
     * @return the simplified version
     */
    public static ExpressionList foldSigns(ExpressionList tokens) {
        Predicate<Token> isSignOperator = new Predicate<Token>() {
            @Override
            public boolean test(Token token) {
                return token.getTokenType().equals(TokenType.OPERATOR_SUBTRACT)
                        || token.getTokenType().equals(TokenType.OPERATOR_NEGATIVE);
            }
        };
        ExpressionList foldedList = new ExpressionList();
        boolean changed = false;
        // x moves by hand: one step for a kept token or a dropped plus, two for a folded sign
        // pair.
        for (int x = 0; x < tokens.size(); ) {
            Token token = tokens.get(x);
            Token nextToken = null;
            if (x < tokens.size() - 1) {
                nextToken = tokens.get(x + 1);
            }
            // Only adjacent OperatorBase pairs are examined. Plus then plus drops the first plus,
            // leaving the second to meet its own successor; two signs, subtract or negative in any
            // mix, become one plus, e.g. a - - b becomes a + b.
            if (token instanceof OperatorBase
                    && nextToken instanceof OperatorBase) {
                if (token.getTokenType() == TokenType.OPERATOR_PLUS && nextToken.getTokenType() == TokenType.OPERATOR_PLUS) {
                    x += 1;
                    changed = true;
                    continue;
                } else if (isSignOperator.test(token) && isSignOperator.test(nextToken)) {
                    foldedList.add(OperatorFactory2.plusOperator());
                    x += 2;
                    changed = true;
                    continue;
                }
            }
            foldedList.add(token);
            x++;
        }
        // A fold can bring two operators together, so a changed list gets another pass. Each
        // changing pass shortens the list, so recursion ends once a pass changes nothing.
        if (changed) {
            return foldSigns(foldedList);
        }
        return foldedList;
    }

    /**
     * Simplify all nested expressions (matrices, vectors) inside this 'list'
     *
     * @param tokens the list of tokens to simplify
     * @return a simplified expression token list
     */
    public static ExpressionList simplifyNested(ExpressionList tokens) {
        ExpressionList simplified = new ExpressionList();
        for (int x = 0; x < tokens.size(); x++) {
            Token token = tokens.get(x);
            if (token instanceof MatrixFunction) {
                // A template's cells, read as MatrixLayout reads them, become the matrix or vector
                // it shows, which then prints as a list.
                MatrixFunction template = (MatrixFunction) token;
                // Groups are handled as including their own brackets, since cells drop them with
                // subList(1, size - 1); x += group.size() below leaves x on the group's last token
                // and the loop's x++ steps past it.
                ExpressionList group = BracketMatcher.findGroup(tokens, x + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
                ArrayExpression matrix = new ArrayExpression(template.getRowCount(), template.getColumnCount());
                // start skips the group's first token and then moves by each row's size plus one,
                // e.g. from 1 past a 5-token row to 7.
                int start = 1;
                for (int row = 0; row < template.getRowCount(); row++) {
                    ExpressionList cells = BracketMatcher.findGroup(group, start, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
                    start += cells.size() + 1;
                    int cellStart = 1;
                    for (int column = 0; column < template.getColumnCount(); column++) {
                        ExpressionList cell = BracketMatcher.findGroup(cells, cellStart, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
                        cellStart += cell.size() + 1;
                        matrix.setCellFromList(row, column, cell.subList(1, cell.size() - 1));
                    }
                }
                x += group.size();
                // FUN_VECTOR templates become vector values and any other template a matrix
                // variable; the replacement then goes through the checks below like any token.
                token = template.getTokenType() == TokenType.FUN_VECTOR ? VectorVariables.fromValues(matrix) : MatrixVariables.ofMatrix(matrix);
            }
            Token previousToken = null;
            if (simplified.size() > 0) {
                previousToken = simplified.get(simplified.size() - 1);
            }
            // Only the last emitted token is checked: a multiply operator right before a Symbol,
            // an opening parenthesis or a Function is removed, e.g. 2, *, ( becomes 2, (.
            if ((token instanceof Symbol && previousToken instanceof OperatorBase && previousToken.getTokenType() == TokenType.OPERATOR_MUL)
                    || (token instanceof BracketToken && token.getTokenType() == TokenType.B_PARENTHESES_OPEN && previousToken instanceof OperatorBase && previousToken.getTokenType() == TokenType.OPERATOR_MUL)
                    || (token instanceof Function && previousToken instanceof OperatorBase && previousToken.getTokenType() == TokenType.OPERATOR_MUL)) {
                //Drop the redundant multiplication
                simplified.remove(previousToken);
            } else if (token instanceof MatrixVariable) {
                // Cells of the matrix's copy() are simplified recursively and the result is
                // wrapped as a matrix variable again.
                ArrayExpression matrix = ((MatrixVariable) token).getMatrix().copy();
                for (int x2 = 0; x2 < matrix.getRows(); x2++) {
                    for (int y = 0; y < matrix.getColumns(); y++) {
                        matrix.putCell(x2, y, simplifyNested(matrix.getCell(x2, y)));
                    }
                }
                token = MatrixVariables.ofMatrix(matrix);
            } else if (token instanceof VectorValue) {
                VectorValue vect = (VectorValue) token;
                if (vect.hasValues()) {
                    ArrayExpression matrix = vect.getMatrix().copy();
                    for (int x2 = 0; x2 < matrix.getRows(); x2++) {
                        for (int y = 0; y < matrix.getColumns(); y++) {
                            matrix.putCell(x2, y, simplifyNested(matrix.getCell(x2, y)));
                        }
                    }
                    token = VectorVariables.fromValues(matrix);
                }
            }
            simplified.add(token);
        }
        return simplified;
    }

    /**
     * Appends closing parentheses for any left open
     */
    public static void closeParentheses(ExpressionList list) {
        // pCount is opens minus closes over the whole list, ignoring order: "(2*(3" gets two
        // closes, while ") (" nets zero and gets none.
        int pCount = 0;
        for (Token token : list) {
            if (token instanceof BracketToken) {
                BracketToken bracketToken = (BracketToken) token;
                if (bracketToken.getTokenType() == TokenType.B_PARENTHESES_OPEN) {
                    pCount++;
                } else if (bracketToken.getTokenType() == TokenType.B_PARENTHESES_CLOSE) {
                    pCount--;
                }
            }
        }
        while (pCount > 0) {
            list.add(BracketFactory.createParenthesesClose());
            pCount--;
        }
    }
}
