/*
 * Turns a two-operand operator node into function-call style text. render checks for exactly two
 * children and dispatches on token type. Combination, permutation, quotient and mod become named
 * calls, polar form becomes a Cos/Sin complex sum in the configured angle unit, and scientific
 * entry becomes a power of ten. Multiplication and power may switch to matrix or cross forms.
 * Everything else goes through renderBinary, which places brackets from this node's precedence,
 * its parent's precedence and the operator's associativity, so the node must already be linked to
 * its parent.
 */
package casio.print.expr;

import casio.calc.operator.BinaryOperator;
import casio.calc.operator.PostfixOperator;
import casio.eval.config.EvaluateConfig;
import casio.expr.model.Associativity;
import casio.expr.model.TokenType;
import casio.g.a.errors.parse.GrammarException;
import casio.parser.token.Token;
import java.io.NotActiveException;
import java.nio.IntBuffer;

/**
 * Renders binary nodes.
 */
public class BinaryPrinter extends ExprPrinter<BinaryOperator> {

    public IntBuffer buffer;
    private NotActiveException lastError;

    public BinaryPrinter(BinaryOperator operator) {
        super(operator);
    }

    private String parenthesize(String expression) {
        if (needsParentheses()) {
            return "(" + expression + ")";
        }
        return expression;
    }

    private boolean isRoot() {
        return parent == null;
    }

    /**
     * @return Whether parentheses are needed or not
     */
    private boolean needsParentheses() {
        // Only strictly lower precedence than the parent brackets; a tie or a root does not.
        if (getParent() == null) return false;
        return getPrecedence() < getParent().getPrecedence();
    }

    /**
     * @return The rendered product
     */
    private String renderProduct(EvaluateConfig cf) {
        ExprPrinter<? extends Token> left = getLeft();
        ExprPrinter<? extends Token> right = getRight();
        // Two symbolic operands give Cross(a,b); otherwise an operand that needs grouping gives
        // MatrixTimes(a,b); plain operands fall back to infix rendering.
        if (left.isSymbolic(cf) && right.isSymbolic(cf)) {
            return "Cross(" + left.render(cf) + "," + right.render(cf) + ")";
        } else if (left.needsGrouping(cf) || right.needsGrouping(cf)) {
            return "MatrixTimes(" + left.render(cf) + "," + right.render(cf) + ")";
        } else {
            return renderBinary(cf);
        }
    }

    /**
     * @return The rendered power/exponent
     */
    private String renderPower(EvaluateConfig cf) {
        // A grouped base becomes MatrixPower(base,exp) and skips the inexact marking below.
        if (getLeft().needsGrouping(cf)) {
            return "MatrixPower(" + getLeft().render(cf) + "," + getRight().render(cf) + ")";
        }
        ExprPrinter<? extends Token> exponent = getRight();
        // A decimal exponent makes every number in it inexact
        if (hasDecimal(exponent)) markInexact(exponent);
        // The exponent is marked before it is rendered, so a literal 0.5 exponent prints as 0.5
        // rather than Rationalize(0.5); the base keeps its own setting.
        return renderBinary(cf);
    }

    /**
     * @return The rendered polar form
     */
    private String renderPolar(EvaluateConfig cf) {
        // Child 0 is the modulus and child 1 the angle; the result is
        // modulus*Cos(angle)+modulus*Sin(angle)*I.
        String rendered0 = children.get(0).render(cf);
        String rendered1 = children.get(1).render(cf);
        String r = null;
        String i = null;
        // Only the angle text changes with the unit: degrees get a degree suffix, radians pass
        // through, and gradians are scaled by Pi/200, so 100 gradians gives (100)*Pi/200.
        switch (cf.getAngleUnit()) {
            case DEGREE:
                r = "(" + rendered0 + ")*Cos((" + rendered1 + ")degree)";
                i = "(" + rendered0 + ")*Sin((" + rendered1 + ")degree)";
                break;
            case RADIAN:
                r = "(" + rendered0 + ")*Cos(" + rendered1 + ")";
                i = "(" + rendered0 + ")*Sin(" + rendered1 + ")";
                break;
            case GRADIAN:
                r = "(" + rendered0 + ")*Cos((" + rendered1 + ")*Pi/200)";
                i = "(" + rendered0 + ")*Sin((" + rendered1 + ")*Pi/200)";
                break;
            default:
                throw new GrammarException("Invalid trig mode");
        }
        // E.g. modulus 2 and angle 30 in degrees give ((2)*Cos((30)degree)+(2)*Sin((30)degree)*I).
        return "(" + r + "+" + i + "*I)";
    }

    private String renderBinary(EvaluateConfig cf) {
        StringBuilder sb = new StringBuilder();
        ExprPrinter<? extends Token> left = children.get(0);
        ExprPrinter<? extends Token> right = children.get(1);
        int precedence = (node).getPrecedence();
        int parentPrecedence = getParent() == null ? 0 : getParent().getPrecedence();
        if (isBinary()) {
            // Brackets the whole result when it binds looser than the parent, and always brackets
            // precedence 155 unless this node is the root.
            if (precedence < parentPrecedence || precedence == 155 && !isRoot()) {
                sb.append("(");
            }
            // Brackets the left operand in two cases: a right-associative operator whose left
            // child has the same token type, so (a^b)^c keeps its grouping, and a ^ whose base is
            // a postfix operator, giving (3!)^2. The closing test below mirrors this one so the
            // brackets balance.
            if (getOperator().getAssociativity() == Associativity.RIGHT_ASSOCIATIVE &&
                    getLeftNode().getTokenType().equals(getOperator().getTokenType())
                    || (getOperator().getOperatorString().equals("^")
                    && getLeftNode() instanceof PostfixOperator)) {
                sb.append("(");
            }
            sb.append(left.render(cf));
            if (getOperator().getAssociativity() == Associativity.RIGHT_ASSOCIATIVE &&
                    getLeftNode().getTokenType().equals(getOperator().getTokenType())
                    || (getOperator().getOperatorString().equals("^")
                    && left.getNode() instanceof PostfixOperator)) {
                sb.append(")");
            }
            sb.append(getOperator().getOperatorString());

            // For left-associative operators, a right child of equal precedence is bracketed, so
            // a-(b-c) is not flattened to a-b-c.
            if (getOperator().getAssociativity() == Associativity.LEFT_ASSOCIATIVE
                    && right.getPrecedence() == precedence) {
                sb.append("(");
            }
            sb.append(right.render(cf));
            if (getOperator().getAssociativity() == Associativity.LEFT_ASSOCIATIVE
                    && right.getPrecedence() == precedence) {
                sb.append(")");
            }
            if (precedence < parentPrecedence || precedence == 155 && !isRoot()) {
                sb.append(")");
            }
        } else {
            if (precedence < parentPrecedence)
                sb.append("(");
            sb.append(left.render(cf));
            sb.append(getOperator().getOperatorString());
            sb.append(right.render(cf));
            if (precedence < parentPrecedence)
                sb.append(")");
        }
        return sb.toString();
    }

    @Override
    public String render(EvaluateConfig config) {
        if (children.size() != 2) {
            throw new GrammarException(node);
        }
        ExprPrinter<? extends Token> left = children.get(0);
        ExprPrinter<? extends Token> right = children.get(1);
        switch (node.getTokenType()) {
            case OPERATOR_COMBINATION:
                // renderAll joins both children with a comma, e.g. 5 C 2 gives Binomial(5,2).
                return "Binomial(" + renderAll(config) + ")";
            case OPERATOR_PERMUTATION:
                return "Permutation(" + renderAll(config) + ")";
            case OPERATOR_QUOTIENT:
                return "Quotient(" + renderAll(config) + ")";
            case OPERATOR_MOD:
                return "Mod(" + renderAll(config) + ")";
            case OPERATOR_POLAR:
                return renderPolar(config);
            case OPERATOR_POWER:
                return renderPower(config);
            case OPERATOR_EXP:
                String exponent = right.render(config);
                // E.g. 3 E 4 gives ((3)*10^(4)).
                return "((" + left.render(config) + ")*10^(" + exponent + "))";
            case OPERATOR_MUL:
                return renderProduct(config);
            case OPERATOR_PLUS:
            case OPERATOR_SUBTRACT:
                // In precision mode 1, x±y% with only the right side a percent becomes x±x*y%.
                // E.g. 200+10% gives ((200)+(200)*P), where P is the right child's rendering; the
                // left text is rendered once and used twice. Any other plus or minus falls through
                // to default.
                if (config.getPrecisionMode() == 1) {
                    if (right.getNode().getTokenType() == TokenType.OPERATOR_PERCENT &&
                            left.getNode().getTokenType() != TokenType.OPERATOR_PERCENT) {
                        String lt = left.render(config);
                        String rt = right.render(config);
                        String operator = getOperator().getOperatorString();
                        return "((" + lt + ")" + operator + "(" + lt + ")*" + rt + ")";
                    }
                }
            default:
                return renderBinary(config);
        }
    }

    @Override
    public String toString() {
        return node.toString();
    }
}
