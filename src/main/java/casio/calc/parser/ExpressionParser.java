/*
 * Moves expressions between the calculator's token lists, Symja (org.matheclipse) engine text and
 * results, and display text. Outgoing, format renders a PrinterFactory tree for the config;
 * incoming, fromEngineResult prints an engine result and parse scans that text back into tokens.
 * parse reads numbers in the given base, names as functions, constants or variables, and one- or
 * two-character operators, then wraps each power's exponent in superscript brackets. Unknown
 * characters become string tokens instead of errors.
 */
package casio.calc.parser;

import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.form.output.OutputFormFactory;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IASTAppendable;
import org.matheclipse.core.interfaces.IComplex;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IFraction;
import org.matheclipse.core.interfaces.IInteger;

import java.util.Arrays;

import casio.calc.eval.output.PrinterFactory;
import casio.calc.operator.OperatorFactory;
import casio.calc.operator.OperatorFactory2;
import casio.display.match.BracketMatcher;
import casio.eval.config.EvaluateConfig;
import casio.expr.array.ExpressionList;
import casio.expr.model.TokenType;
import casio.expression.bracket.BracketFactory;
import casio.expression.eval.number.NumberBase;
import casio.expression.token.function.Function;
import casio.expression.token.function.FunctionParser;
import casio.g.d.symbol.ConstantFactory;
import casio.g.d.symbol.Variables;
import casio.g.d.token.DecimalNumber;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.parser.token.Tokens;
import casio.print.expr.ListPrinter;

/**
 * Converts between token lists, engine text and display text.
 */
public class ExpressionParser {

    private ExpressionParser() {
    }

    /**
     * The tokens as they show, joined.
     */
    public static String toText(ExpressionList list) {
        // Joins each token's toString with nothing between, so tokens 2, + and 3 give "2+3".
        StringBuilder sb = new StringBuilder();
        for (Token token : list) {
            sb.append(token.toString());
        }
        return sb.toString();
    }

    public static String formatPlain(ExpressionList list) {
        return toText(list);
    }

    public static String format(ExpressionList list) {
        return format(list, EvaluateConfig.create());
    }

    /**
     * The engine text of the list.
     */
    public static String format(ExpressionList list, EvaluateConfig config) {
        // Fails as PrinterFactory.build does, with StreamException on an empty list or
        // GrammarException on a malformed one.
        return PrinterFactory.build(list, config).render(config);
    }

    public static String toEngineString(ExpressionList list, EvaluateConfig config) {
        return format(list, config);
    }

    public static String toInputString(IExpr expr) {
        // Input and display text are the same here, both the engine's own toString.
        return expr.toString();
    }

    public static String toDisplayText(IExpr expr) {
        return expr.toString();
    }

    /**
     * Engine number text, such as 1.5*10^3, as BigDecimal text.
     */
    public static String normalizeNumber(String number) {
        // Only the literal "*10^" changes: 1.5*10^3 becomes 1.5E3, 2.5*10^-4 becomes 2.5E-4.
        return number.replace("*10^", "E");
    }

    public static ExpressionList fromEngineResult(IExpr expr) {
        if (expr.isFraction()) {
            // A fraction is built from its BigFraction by ExpressionParser2 without going through
            // text.
            return ExpressionParser2.fromFraction(((IFraction) expr).toBigFraction());
        }
        // a number alone prints short (0.707107): it keeps the 15 digits that a decimal result shows
        ExpressionList list = parse(expr.isNumber() ? OutputFormFactory.get(EvalEngine.get().isRelaxedSyntax(), false, 5, 16)
                .toString(expr) : denominatorApart(expr).toString());
        // The engine's angles are radians: an angle function read back shows its name and goes to the
        // engine in lower case, which it reads the same and ListPrinter gives no Degree or Gradian name.
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i).toString();
            if (list.get(i) instanceof Function && Arrays.asList(ListPrinter.ANGLE_FUNCTIONS).contains(name)) {
                list.set(i, FunctionParser.create(name, name.toLowerCase()));
            }
        }
        return list;
    }

    /**
     * Symja prints a product with a fraction factor as 1/2*(5+Sqrt(33)) (I*1/2*Sqrt(3) for a complex
     * one), which the input's rule (a multiply before a bracket, symbol or function ranks as
     * implicit) reads as 1/(2*(5+Sqrt(33))); with the denominator as a factor of its own it prints
     * (5+Sqrt(33))/2.
     */
    private static IExpr denominatorApart(IExpr expr) {
        return expr.replaceAll(node -> {
            // Only products are examined; for anything else first is F.NIL, which fails both tests
            // below and gives denominator 1.
            IExpr first = node.isTimes() ? node.first() : F.NIL;
            // A complex coefficient takes the lcm of its real and imaginary denominators: 1/2+I/3
            // gives lcm(2,3)=6 and numerator 3+2*I.
            IInteger denominator = first.isFraction() ? ((IFraction) first).denominator() : first.isComplex()
                    ? ((IComplex) first).re().denominator().lcm(((IComplex) first).im().denominator()) : F.C1;
            // Returning F.NIL replaces nothing at this node.
            if (denominator.isOne()) return F.NIL;
            // For 1/2*(5+Sqrt(33)) the numerator is 1 and is left out, giving 2^-1*(5+Sqrt(33));
            // for 3/4*x it is 3, giving 3*4^-1*x.
            IExpr numerator = first.times(denominator);
            IASTAppendable product = F.TimesAlloc(node.argSize() + 1);
            if (!numerator.isOne()) product.append(numerator);
            product.append(F.Power(denominator, F.CN1));
            // The other factors are processed recursively, so products nested in them are split
            // too.
            for (int i = 2; i <= node.argSize(); i++) product.append(denominatorApart(((IAST) node).get(i)));
            return product;
        }).orElse(expr);
    }

    public static ExpressionList parse(String text) {
        return parse(text, NumberBase.DECIMAL, true);
    }

    /**
     * Reads engine-like text into tokens, numbers in the given base. Without parsing the text
     * stays one string token.
     */
    public static ExpressionList parse(String text, NumberBase base, boolean parse) {
        ExpressionList list = new ExpressionList();
        if (!parse) {
            list.add(new StringToken(text));
            return list;
        }
        int radix = base.getRadix();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            int end = i + 1;
            if (Character.isWhitespace(c)) {
                i = end;
                continue;
            }
            // A number starts at a decimal digit or dot, or in base 16 at an uppercase hex letter:
            // in hex "FF" is a number, while "ff" is read as a name.
            if (Character.digit(c, 10) >= 0 || c == '.' || (radix == 16 && Character.digit(c, 16) >= 0
                    && Character.isUpperCase(c))) {
                // Later characters may be any digit of the radix, in either case, or a dot, so
                // "Fa" is one hex number.
                while (end < text.length() && (Character.digit(text.charAt(end), radix) >= 0 || text.charAt(end) == '.')) {
                    end++;
                }
                // An exponent is read only in base 10 and only when E is followed by a digit or
                // minus, so "1.5E-3" is one number while in "2E" the E becomes the constant.
                if (radix == 10 && end + 1 < text.length() && text.charAt(end) == 'E'
                        && (Character.isDigit(text.charAt(end + 1)) || text.charAt(end + 1) == '-')) {
                    end += 2;
                    while (end < text.length() && Character.isDigit(text.charAt(end))) {
                        end++;
                    }
                }
                String number = text.substring(i, end);
                list.add(radix == 10 ? new DecimalNumber(number) : new DecimalNumber(number, radix));
            } else if (Character.isLetter(c) || c == '$') {
                // Digits and $ may follow the first character, so "x2" is one name, not x times 2.
                while (end < text.length() && (Character.isLetterOrDigit(text.charAt(end)) || text.charAt(end) == '$')) {
                    end++;
                }
                String name = text.substring(i, end);
                // Only a "(" directly after the name makes a function; with a space between, the
                // name is looked up as a symbol.
                if (end < text.length() && text.charAt(end) == '(') {
                    list.add(FunctionParser.parseFunction(name));
                } else {
                    list.add(symbol(name));
                }
            } else {
                // Two-character operators are tried first so "<=" doesn't split into < and =; at
                // the last character the pair is empty and matches nothing.
                String two = end < text.length() ? text.substring(i, end + 1) : "";
                Token token = operator2(two);
                if (token != null) {
                    end++;
                } else {
                    token = operator(c);
                }
                list.add(token);
            }
            i = end;
        }
        // A power's exponent goes into a superscript group, as the power keys put it in (the power
        // sign itself shows nothing): one token, or a bracket group with the function before it, its sign too.
        for (int p = list.size() - 2; p >= 0; p--) {
            // Scans backwards so bracket insertions after p never move the tokens still to visit;
            // starting at size-2 skips a ^ at the very end.
            if (list.get(p).getTokenType() != TokenType.OPERATOR_POWER) continue;
            // A minus right after ^ belongs to the exponent when something follows it: [2,^,-,3]
            // becomes [2,^,open,-,3,close].
            int start = p + 1, end = start + 1 < list.size() && list.get(start).getTokenType() == TokenType.OPERATOR_SUBTRACT ? start + 1 : start;
            end = list.get(end) instanceof Function ? end + 1 : end;
            if (end < list.size() && list.get(end).getTokenType() == TokenType.B_PARENTHESES_OPEN) {
                end += BracketMatcher.extract(list, end, TokenType.B_PARENTHESES_OPEN, TokenType.B_PARENTHESES_CLOSE).size() - 1;
            }
            // The close goes in first, at the higher index, so inserting the open doesn't shift
            // it; Math.min keeps it in range when the exponent ends the list.
            list.add(Math.min(end + 1, list.size()), BracketFactory.createSuperscriptClose());
            list.add(start, BracketFactory.createSuperscriptOpen());
        }
        return list;
    }

    private static Token symbol(String name) {
        switch (name) {
            case "Pi":
                return ConstantFactory.constantPi();
            // Capital E is this constant, which is why the number scanner takes E as an exponent
            // only before a digit or minus.
            case "E":
                return ConstantFactory.constantE();
            case "I":
                return ConstantFactory.constantI();
            case "Infinity":
                return ConstantFactory.constantInfinity();
            case "ComplexInfinity":
                return ConstantFactory.constantComplexInfinity();
            case "Indeterminate":
                return ConstantFactory.constantIndeterminate();
            case "True":
                return ConstantFactory.constantTrue();
            case "False":
                return ConstantFactory.constantFalse();
            default:
                // Names match case exactly, so "pi" doesn't hit the Pi case and goes on to the
                // variable list, then ConstantFactory.ofName.
                if (Arrays.asList(Variables.VARIABLE_NAMES).contains(name)) {
                    return Variables.variable(name);
                }
                return ConstantFactory.ofName(name);
        }
    }

    private static Token operator2(String text) {
        // Any other pair gives null, and the caller then reads the first character alone.
        switch (text) {
            case "==":
                return OperatorFactory.createEqual();
            case "!=":
                return OperatorFactory.createNotEqual();
            case "<=":
                return OperatorFactory.createLessEqual();
            case ">=":
                return OperatorFactory.createGreaterEqual();
            case "&&":
                return OperatorFactory.createAnd();
            case "||":
                return OperatorFactory.createOr();
            case "->":
                return OperatorFactory2.ruleOperator();
            default:
                return null;
        }
    }

    private static Token operator(char c) {
        switch (c) {
            case '+':
                return OperatorFactory2.plusOperator();
            case '-':
                return OperatorFactory2.subtractOperator();
            case '*':
                return OperatorFactory2.multiplyOperator();
            case '/':
                return OperatorFactory2.divideOperator();
            case '^':
                return OperatorFactory2.powerOperator();
            case '!':
                return OperatorFactory2.factorialOperator();
            case '(':
                return BracketFactory.createParenthesesOpen();
            case ')':
                return BracketFactory.createParenthesesClose();
            case '{':
                return BracketFactory.createListOpen();
            case '}':
                return BracketFactory.createListClose();
            case ',':
                return Tokens.createSeparator();
            case '<':
                return OperatorFactory.createLess();
            case '>':
                return OperatorFactory.createGreater();
            default:
                // Unlisted characters, such as a lone '=' or '[', become one-character string
                // tokens instead of failing.
                return new StringToken(String.valueOf(c));
        }
    }
}
