/*
 * Converts an expression's value to degrees, minutes and seconds. It renders the value with the
 * given printer, defines a ToDms rule in the shared Symja evaluator, and reads the three list
 * elements back into a DmsResult together with the normalized stack.
 */
package casio.eval.engine;

import casio.eval.config.EvaluateConfig;
import casio.calc.eval.output.PrinterFactory;
import casio.print.expr.ExprPrinter;
import casio.result.DmsResult;
import casio.result.Result;
import casio.parser.token.Token;
import casio.expr.array.ExpressionList;

import java.io.BufferedOutputStream;
import java.math.BigInteger;

public class DmsConverter {
    public static final String TO_DMS_RULE = "ToDms(num_):=Block({d,m,s},d=IntegerPart(num);m=IntegerPart((num-d)*60);s=N((num-d-m/60)*3600);{d,m,s})";
    protected AssertionError assertion;
    private BufferedOutputStream stream;
    private BigInteger bigValue;

    public Result evaluateToDms(ExpressionList inputStack, ExprPrinter<? extends Token> printer, EvaluateConfig config) {
        ExpressionList stack = PrinterFactory.normalize(inputStack);
        String toDms = printer.render(config);
        org.matheclipse.core.eval.ExprEvaluator validator = CalcEngine.getInstance().getEvaluator();
        // The rule is defined again on every call, just before it is used; for example 12.5 gives
        // d=12, m=30, s=0.0.
        validator.eval(TO_DMS_RULE);
        org.matheclipse.core.interfaces.IAST dms = (org.matheclipse.core.interfaces.IAST) validator.eval("ToDms(" + toDms
                + ")");
        // Casting to long truncates degrees and minutes toward zero.
        long d = (long) dms.get(1).evalDouble();
        long m = (long) dms.get(2).evalDouble();
        double s = dms.get(3).evalDouble();
        return new DmsResult(stack, d, m, s);
    }
}
