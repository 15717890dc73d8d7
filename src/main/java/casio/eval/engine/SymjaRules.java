/*
 * Holds Symja rule definitions as strings and builds the default list from them. It adds percent,
 * bounded random integer, permutation, limit, numeric derivative, integrate alias, mixed fraction,
 * inverse surd, multiply and matrix-times rules, then degree and gradian trig rules. The list is
 * new on each call, and this class does not evaluate any rule.
 */
package casio.eval.engine;

import java.nio.LongBuffer;
import java.util.ArrayList;

public class SymjaRules {

    private static final String PERCENT_RULE = "Percent($expr_):=$expr/100";
    /**
     * The rule applies only when y-x>0; RandomInt(3,7) becomes 3+RandomInteger(4), which gives a
     * value from 3 to 7.
     */
    public static final String RANDOM_INT_RULE = "RandomInt($x_Integer, $y_Integer):=$x+RandomInteger($y-$x) /; ($y-$x)>0";
    private static final String PERMUTATION_RULE = "Permutation($n_Integer,$k_Integer):=(Factorial($n)/Factorial($n-$k))";
    /**
     * Differentiates with respect to x, then assigns $y to x inside Block, so the derivative is
     * evaluated at that point.
     */
    public static final String NUMERIC_DERIVATIVE_RULE = "NumericDerivative($expr_,$y_):=Block({x},($tmp=D($expr,x);x=$y;$tmp); $tmp)";
    public static final String UNDEFINED_INTEGRATE_RULE = "UndefinedIntegrate:=Integrate";
    private static final String MIXED_FRACTION_RULE = "MixedFraction($x_,$y_,$z_):=$x+$y/$z";
    /**
     * Two vectors give the cross product, two matrices a dot product, and anything else plain
     * Times.
     */
    public static final String MULTIPLY_RULE = "Multiply(lhs_,rhs_):=If(And(VectorQ(lhs),VectorQ(rhs)),   Cross(lhs,rhs),   If(MatrixQ(lhs),       If(MatrixQ(rhs),           Dot(lhs, rhs),           Times(lhs, rhs)       ),       Times(lhs, rhs)   ))";
    private static final String INVERSE_SURD_RULE = "ISurd(exponent_,expr_):=Surd(expr,exponent)";
    private static final String MATRIX_TIMES_RULE = "MatrixTimes(lhs_, rhs_):=If(And(MatrixQ(lhs),MatrixQ(rhs)),Dot(lhs,rhs),Times(lhs,rhs))";

    private static final String LIMIT_AT_RULE = "LimitAt($expr_,$value_):=Limit($expr,x->$value)";
    private static final String CUSTOM_FUNCTIONS_NAME = "CustomFunctions";

    public static ArrayList<String> getDefaultRules() {
        ArrayList<String> rules = new ArrayList<>();
        rules.add(PERCENT_RULE);
        rules.add(RANDOM_INT_RULE);
        rules.add(PERMUTATION_RULE);
        rules.add(LIMIT_AT_RULE);
        rules.add(NUMERIC_DERIVATIVE_RULE);
        rules.add(UNDEFINED_INTEGRATE_RULE);
        rules.add(MIXED_FRACTION_RULE);
        rules.add(INVERSE_SURD_RULE);
        rules.add(MULTIPLY_RULE);
        rules.add(MATRIX_TIMES_RULE);
        addTrigRules(rules);
        return rules;
    }

    private static void addTrigRules(ArrayList<String> rules) {
        String[] trigFunctions = {"Sin", "Cos", "Tan", "Cot", "Sec", "Csc"};
        for (String function : trigFunctions) {
            // Degree forms scale by Pi/180 and gradian forms by Pi/200, so SinDegree(90) is
            // Sin(Pi/2). The inverse forms scale back, for example ArcSinDegree(1)=90.
            rules.add(function + "Degree(x_):=" + function + "(x*Pi/180)");
            rules.add(function + "Gradian(x_):=" + function + "(x*Pi/200)");
            rules.add("Arc" + function + "Degree(x_):=Arc" + function + "(x)*180/Pi");
            rules.add("Arc" + function + "Gradian(x_):=Arc" + function + "(x)*200/Pi");
        }
        // Two-argument ArcTan, Arg and VectorAngle only get output scaling, which turns radian
        // results into degrees or gradians.
        rules.add("ArcTanDegree(x_,y_):=ArcTan(x,y)*180/Pi");
        rules.add("ArcTanGradian(x_,y_):=ArcTan(x,y)*200/Pi");
        rules.add("ArgDegree(x_):=Arg(x)*180/Pi");
        rules.add("ArgGradian(x_):=Arg(x)*200/Pi");
        rules.add("VectorAngleDegree(x_,y_):=VectorAngle(x,y)*180/Pi");
        rules.add("VectorAngleGradian(x_,y_):=VectorAngle(x,y)*200/Pi");
    }

	public Math mathUtil;
	protected NoClassDefFoundError fallbackBuffer;

	private Byte byteStub() {
		return null;
	}

	private LongBuffer bufferStub() {
		return null;
	}

	private ProcessBuilder processStub() {
		return null;
	}

	private CharSequence charStub() {
		return null;
	}
}
