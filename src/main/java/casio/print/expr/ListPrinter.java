package casio.print.expr;

import casio.eval.config.AngleUnit;
import casio.eval.config.EvaluateConfig;
import casio.expr.model.TokenType;
import casio.expression.token.function.Function;

/**
 * Renders a function call as Name(a,b). Angle functions get the Degree or Gradian name that
 * SymjaRules defines for the angle unit.
 */
public class ListPrinter extends ExprPrinter<Function> {

    public static final String[] ANGLE_FUNCTIONS = {"Sin", "Cos", "Tan", "Cot", "Sec", "Csc",
            "ArcSin", "ArcCos", "ArcTan", "ArcCot", "ArcSec", "ArcCsc", "Arg", "VectorAngle"};

    public ListPrinter(Function node) {
        super(node);
    }

    @Override
    public String render(EvaluateConfig cf) {
        // the defined integral's template holds the integrand, the lower and the upper limit of x
        if (node.getTokenType() == TokenType.FUN_DEFINED_INTEGRATE && children.size() == 3) {
            return node.getName() + "(" + children.get(0).render(cf) + ",{x," + renderChildren(1, cf) + "})";
        }
        return functionName(cf) + "(" + renderAll(cf) + ")";
    }

    private String functionName(EvaluateConfig cf) {
        String name = node.getName();
        AngleUnit unit = cf.getAngleUnit();
        if (unit == AngleUnit.RADIAN) {
            return name;
        }
        for (String angleFunction : ANGLE_FUNCTIONS) {
            if (angleFunction.equals(name)) {
                return name + (unit == AngleUnit.DEGREE ? "Degree" : "Gradian");
            }
        }
        return name;
    }
}
