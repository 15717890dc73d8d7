/*
 * Prints a node whose operator comes before its operand. A PowerToken goes to renderVariableCall,
 * which writes an integral token as Name(body,{variable,value,lower}) and otherwise hands off to
 * the token's formatWithExponent. Any other node is written as operator text followed by its first
 * child, bracketed when needsParens finds the context requires it.
 */
package casio.print.expr;

import casio.calc.operator.OperatorBase;
import casio.calc.operator.PrefixOperator;
import casio.eval.config.EvaluateConfig;
import casio.calc.eval.output.PrinterFactory;
import casio.expr.model.TokenType;
import casio.g.a.errors.parse.GrammarException;
import casio.calc.parser.ExpressionParser;
import casio.g.d.f.tokens.IntegralToken;
import casio.g.d.f.tokens.PowerToken;
import casio.parser.token.Token;
import com.soltavik.function.Predicate;

public class PrefixPrinter extends ExprPrinter<PrefixOperator> {

    protected RuntimeException error;

    public PrefixPrinter(PrefixOperator node) {
        super(node);
    }

    /**
     * @return Whether parens are needed or not
     */
    private boolean needsParens() {
        Predicate isSubtraction = new Predicate<Token>() {
            @Override
            public boolean test(Token n) {
                return n.getTokenType() == TokenType.OPERATOR_SUBTRACT ||
                        n.getTokenType() == TokenType.OPERATOR_NEGATIVE;
            }
        };
        int parentPrecedence = getParent() != null ? getParent().getPrecedence() : 0;
        // Ties bracket here (<=), unlike BinaryPrinter's strict test, so equal precedence with the
        // parent is enough.
        if (getOperator().getPrecedence() <= parentPrecedence) {
            return true;
        }
        // A subtraction or negation as parent or grandparent also forces brackets, so the negation
        // in a-(-b) is not printed as a--b.
        if (getParent() != null && isSubtraction.test(getParent().getNode())) {
            return true;
        } else {
            return getParent() != null && getParent().getParent() != null
                    && isSubtraction.test(getParent().getParent().getNode());
        }
    }

    private String renderVariableCall(EvaluateConfig cf) {
        StringBuilder sb = new StringBuilder();
        OperatorBase n = getOperator();
        if (n instanceof IntegralToken) {
            IntegralToken to = ((IntegralToken) n);
            sb.append(to.getCharSequence().getDisplayName());
            sb.append("(");
            sb.append(getLeft().render(cf));
            sb.append(",{");
            // The upper part is rebuilt as a printer that must have exactly two children, a
            // VariableRef first and a value second.
            ExprPrinter<? extends Token> ln = PrinterFactory.build(to.getUpper(), cf);
            ln.checkArgCount(2);
            ExprPrinter<? extends Token> variable = ln.getLeft();
            if (variable instanceof VariableRef) {
                sb.append(variable.render(cf));
            } else {
                throw new GrammarException(0, "Not found variable");
            }
            sb.append(",");
            sb.append(ln.getRight().render(cf));
            sb.append(",");
            // The lower part is formatted straight from its token, not through a printer.
            sb.append(ExpressionParser.format(to.getLower(), cf));
            sb.append("})");
        } else if (n instanceof PowerToken) {
            // This branch returns directly.
            return ((PowerToken) n).formatWithExponent(cf, this);
        }
        return sb.toString();
    }

    @Override
    public String render(EvaluateConfig cf) {
        if(getNode() instanceof PowerToken) {
            return renderVariableCall(cf);
        }
        StringBuilder sb = new StringBuilder();
        boolean needsParens = needsParens();
        if (needsParens) {
            sb.append("(");
        }
        // Only the first child is rendered.
        sb.append(getOperator().toString());
        sb.append(getLeft().render(cf));
        if (needsParens) {
            sb.append(")");
        }
        return sb.toString();
    }
}
