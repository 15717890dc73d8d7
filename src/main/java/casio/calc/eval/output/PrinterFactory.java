/*
 * Turns a token list into a printer tree. build normalizes the list, folds degree-minute-second
 * runs into arithmetic and applies config simplifications. ShuntingYard then gives postfix order,
 * and each postfix token becomes a node on a stack, with operators and functions taking their
 * operands off it as children. One node must remain, the root, which ExpressionParser.format
 * renders.
 */
package casio.calc.eval.output;

import java.util.Stack;

import casio.calc.operator.BinaryOperator;
import casio.calc.operator.OperatorFactory2;
import casio.calc.operator.PostfixOperator;
import casio.calc.operator.PrefixOperator;
import casio.calc.util.ExpressionUtils;
import casio.eval.config.EvaluateConfig;
import casio.expr.array.ExpressionList;
import casio.expression.bracket.BracketFactory;
import casio.expression.parse.ShuntingYard;
import casio.expression.token.function.Function;
import casio.g.a.errors.parse.GrammarException;
import casio.g.a.errors.parse.StreamException;
import casio.g.d.symbol.Symbol;
import casio.g.d.token.DecimalNumber;
import casio.matrix.variables.MatrixVariableBase;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.parser.token.Tokens;
import casio.print.expr.BinaryPrinter;
import casio.print.expr.DelegatingPrinter;
import casio.print.expr.ExprPrinter;
import casio.print.expr.FunctionPrinter;
import casio.print.expr.ListPrinter;
import casio.print.expr.NumberPrinter;
import casio.print.expr.PrefixPrinter;
import casio.print.expr.StringPrinter;
import casio.print.expr.VariableRef;

/**
 * Builds the printer tree of a token list: digits folded into numbers, signs folded, implicit
 * multiplications added, then the postfix form of ShuntingYard read onto a stack.
 */
public class PrinterFactory {

    private PrinterFactory() {
    }

    /**
     * Digit runs become numbers, nested matrices are simplified and repeated signs folded.
     */
    public static ExpressionList normalize(ExpressionList list) {
        return ExpressionUtils.foldSigns(ExpressionUtils.simplifyNested(ExpressionUtils.simplify(list)));
    }

    /**
     * Folds repeated signs and leaves the digits alone, for lists in another radix.
     */
    public static ExpressionList convert(ExpressionList list) {
        return ExpressionUtils.foldSigns(list);
    }

    public static ExprPrinter<? extends Token> create(ExpressionList list) {
        // Uses a fresh default EvaluateConfig.
        return build(list, EvaluateConfig.create());
    }

    public static ExprPrinter<? extends Token> create(ExpressionList list, EvaluateConfig config) {
        return build(list, config);
    }

    public static ExprPrinter<? extends Token> build(ExpressionList list, EvaluateConfig config) {
        // Empty input has no root, so it fails here with StreamException instead of reaching the
        // stack-size check.
        if (list.isEmpty()) {
            throw new StreamException();
        }
        // foldDegrees only recognizes DecimalNumber tokens, so it runs after normalize has turned
        // digit runs into numbers.
        ExpressionList infix = ExpressionUtils.simplifyWithSettings(foldDegrees(normalize(list)), config);
        // the shunting yard counts arguments on the function tokens, so it works on copies
        for (int i = 0; i < infix.size(); i++) {
            if (infix.get(i) instanceof Function) {
                infix.set(i, infix.get(i).copy());
            }
        }
        ExpressionList postfix = new ShuntingYard().toPostfix(infix);
        Stack<ExprPrinter<? extends Token>> stack = new Stack<>();
        // Postfix order puts each operand on the stack before its operator: 2+3*4 arrives as 2 3 4
        // * +, so * takes 3 and 4, then + takes 2 and that product.
        for (Token token : postfix) {
            ExprPrinter<? extends Token> node;
            if (token instanceof DecimalNumber) {
                node = new NumberPrinter((DecimalNumber) token);
            } else if (token instanceof StringToken) {
                node = new StringPrinter((StringToken) token);
            } else if (token instanceof Symbol) {
                node = new VariableRef((Symbol) token);
            } else if (token instanceof MatrixVariableBase) {
                node = new DelegatingPrinter((MatrixVariableBase) token);
            } else if (token instanceof Function) {
                node = new ListPrinter((Function) token);
                // The argument count is the one ShuntingYard recorded on the copied function
                // token.
                addOperands(node, stack, ((Function) token).getArgumentCount());
            } else if (token instanceof BinaryOperator) {
                node = new BinaryPrinter((BinaryOperator) token);
                addOperands(node, stack, 2);
            } else if (token instanceof PrefixOperator) {
                node = new PrefixPrinter((PrefixOperator) token);
                addOperands(node, stack, 1);
            } else if (token instanceof PostfixOperator) {
                node = new FunctionPrinter((PostfixOperator) token);
                addOperands(node, stack, 1);
            } else {
                throw new GrammarException(token);
            }
            stack.push(node);
        }
        // More than one node left means some operands were never joined by an operator.
        if (stack.size() != 1) {
            throw new GrammarException("Missing operator");
        }
        return stack.pop();
    }

    /**
     * Numbers marked with the degree key in a row are one value in degrees, minutes and seconds
     * (a ′ or ″ mark says its place): 30°30° becomes (30+30/60).
     */
    private static ExpressionList foldDegrees(ExpressionList list) {
        ExpressionList folded = new ExpressionList();
        int parts = 0;
        for (int i = 0; i < list.size(); i++) {
            Token token = list.get(i);
            // A token that isn't a number directly followed by a degree mark is copied unchanged,
            // including a number at the very end.
            if (!(token instanceof DecimalNumber) || i + 1 >= list.size() || !(list.get(i + 1) instanceof Tokens.DegreeToken)) {
                folded.add(token);
                continue;
            }
            Token mark = list.get(++i);
            // Without a ′ or ″ mark the position decides: the first part is degrees, the second
            // minutes, the third seconds, so 10°20°30° gives (10+20/60+30/3600).
            int place = mark instanceof Tokens.QuoteToken ? 2 : mark instanceof Tokens.ApostropheToken ? 1 : parts;
            folded.add(parts++ == 0 ? BracketFactory.createParenthesesOpen() : OperatorFactory2.plusOperator());
            folded.add(token);
            if (place > 0) {
                folded.add(OperatorFactory2.divideOperator());
                folded.add(new DecimalNumber(place == 1 ? 60 : 3600));
            }
            // The bracket closes unless another number with a degree mark follows, so a lone 45°
            // becomes (45) and parts resets for the next run.
            if (i + 2 >= list.size() || !(list.get(i + 1) instanceof DecimalNumber) || !(list.get(i + 2) instanceof Tokens.DegreeToken)) {
                folded.add(BracketFactory.createParenthesesClose());
                parts = 0;
            }
        }
        return folded;
    }

    private static void addOperands(ExprPrinter<? extends Token> node, Stack<ExprPrinter<? extends Token>> stack, int count) {
        // Too few nodes on the stack for this operator or function is a GrammarException carrying
        // its node.
        if (stack.size() < count) {
            throw new GrammarException(node.getNode());
        }
        // The top count nodes are moved in stack order, bottom first: remove(start) is called each
        // time because the ones above shift down, so for 5-2 the left child is 5 and the right 2.
        int start = stack.size() - count;
        for (int i = 0; i < count; i++) {
            node.addChild(stack.remove(start));
        }
    }
}
