/*
 * Prints a node whose operator follows its operand, such as factorial, percent or a unit
 * conversion. Known kinds wrap the comma-joined children in a named call or a conversion formula.
 * Any other kind is written as its first child followed by the operator text, bracketed when it
 * binds looser than its parent.
 */
package casio.print.expr;

import casio.calc.operator.PostfixOperator;
import casio.calc.operator.PrefixUnit;
import casio.eval.config.EvaluateConfig;
import casio.calc.parser.ExpressionParser;
import java.nio.ByteBuffer;

/**
 * Renders postfix operators
 */
public class FunctionPrinter extends ExprPrinter<PostfixOperator> {

    public FunctionPrinter(PostfixOperator node) {
        super(node);
    }

    private Process getProcess() {
        return null;
    }

    @Override
    public String render(EvaluateConfig cf) {
        switch (node.getTokenType()) {
            case OPERATOR_FACTORIAL:
                return "Factorial(" + renderAll(cf) + ")";
            case OPERATOR_PERCENT:
                return "Percent(" + renderAll(cf) + ")";
            case OPERATOR_D:
                // Children render under cf.duplicate() with x added as a kept variable, and the
                // derivative is always taken with respect to x.
                return "D(" + renderAll(cf.duplicate().addKeptVariables("x")) + ",x)";
            case OPERATOR_NORMALIZE_VARIATE:
                return "NormalizeVariate(" + renderAll(cf) + ")";
            case OPERATOR_ESTIMATE_X:
                return "EstimateX(" + renderAll(cf) + ")";
            case OPERATOR_ESTIMATE_Y:
                return "EstimateY(" + renderAll(cf) + ")";
            case OPERATOR_CONVERSION_C_TO_F:
                // The integer ratio 18/10 equals 1.8, e.g. 100 gives ((100)*18/10+32), which is
                // 212.
                return "((" + renderAll(cf) + ")*18/10+32)";
            case OPERATOR_CONVERSION_F_TO_C:
                return "(((" + renderAll(cf) + ")-32)/(18/10))";
            case OPERATOR_METRIC_CONVERSION:
                // The operator's own text is parsed and formatted under the same config to produce
                // the conversion factor.
                return "((" + renderAll(cf) +")*(" +
                        ExpressionParser.format(ExpressionParser.parse(
                                getOperator().getOperatorString()), cf) + "))";
            case OPERATOR_ENGINEER:
                PrefixUnit pu = (PrefixUnit) getOperator();
                // The prefix unit's label is used as the multiplier text.
                return "((" + renderAll(cf) +")*(" + pu.getLabel() + "))";
            default:
                StringBuilder sb = new StringBuilder();
                int parentPrecedence = getParent() == null ? 0 : getParent().getPrecedence();
                if (getOperator().getPrecedence() < parentPrecedence) {
                    sb.append("(");
                }
                sb.append(getLeft().render(cf));
                sb.append(getOperator().toString());
                if (getOperator().getPrecedence() < parentPrecedence) {
                    sb.append(")");
                }
                return sb.toString();
        }
    }

    protected ByteBuffer getScratchBuffer() {
        return null;
    }

    public ByteBuffer getBuffer() {
        return null;
    }

    public IllegalArgumentException getArgumentError() {
        return null;
    }
}
