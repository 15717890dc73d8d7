package casio.eval.engine;

import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IFraction;
import org.matheclipse.core.interfaces.IReal;
import org.matheclipse.parser.client.SyntaxError;
import org.matheclipse.parser.client.math.MathException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.math.BigInteger;

import casio.calc.parser.ExpressionParser;
import casio.eval.config.CalculateType;
import casio.eval.config.EvaluateConfig;
import casio.expr.array.ExpressionList;
import casio.g.a.errors.WrappedParseException;
import casio.g.a.errors.parse.ArgumentException;
import casio.g.a.errors.parse.StreamException;
import casio.g.d.symbol.Variables;
import casio.g.d.token.DecimalNumber;
import casio.g.d.value.VectorVariables;
import casio.matrix.variables.MatrixVariables;
import casio.result.ComplexResult;
import casio.result.DecimalResult;
import casio.result.ExpressionResult;
import casio.result.FractionResult;
import casio.result.MatrixResult;
import casio.result.Result;
import casio.result.SimpleResult;
import casio.settings.FormatSettings;

/**
 * The one Symja evaluator of the app, loaded once with the app's rules. Token lists are printed
 * to engine text, evaluated, and the answer becomes a Result by its kind.
 */
public class CalcEngine {

    private static CalcEngine instance;

    private final ExprEvaluator evaluator;
    private final ExprEvaluator validator;
    private final ByteArrayOutputStream messages = new ByteArrayOutputStream();

    private CalcEngine() {
        evaluator = new ExprEvaluator();
        evaluator.getEvalEngine().setErrorPrintStream(new PrintStream(messages, true));
        for (String rule : SymjaRules.getDefaultRules()) {
            evaluator.eval(rule);
        }
        evaluator.eval(DmsConverter.TO_DMS_RULE);
        validator = new ExprEvaluator();
    }

    public static synchronized CalcEngine getInstance() {
        if (instance == null) {
            instance = new CalcEngine();
        }
        return instance;
    }

    public ExprEvaluator getEvaluator() {
        return evaluator;
    }

    public ExprEvaluator getValidator() {
        return validator;
    }

    public synchronized IExpr parse(String text) {
        try {
            return evaluator.parse(text);
        } catch (SyntaxError e) {
            throw new ArgumentException(e);
        }
    }

    public synchronized IExpr evaluate(String text) {
        return evaluate(parse(text));
    }

    /**
     * A division by zero or other undefined value that Symja reports becomes a math error, as does an
     * operation it left undone and said why (Det of a non-square matrix): its value says so again.
     */
    public synchronized IExpr evaluate(IExpr expr) {
        expr = exactDecimals(expr);
        messages.reset();
        IExpr value;
        try {
            value = evaluator.eval(expr);
        } catch (SyntaxError e) {
            throw new ArgumentException(e);
        } catch (MathException e) {
            throw new WrappedParseException(e);
        }
        String said = messages.toString().trim();
        if (!said.isEmpty() && (value.isComplexInfinity() || value.isIndeterminate() || value.isDirectedInfinity()
                || saysAgain(value))) {
            throw new WrappedParseException(said);
        }
        return value;
    }

    private boolean saysAgain(IExpr value) {
        messages.reset();
        // a copy: the value itself is marked as evaluated and would be returned as it is
        evaluator.eval(value.copy());
        return messages.size() > 0;
    }

    /**
     * Each decimal comes as Rationalize(x). Symja leaves one unevaluated when no small fraction lies
     * close enough to it, so such a decimal counts as its own exact value: 0.45359237 becomes
     * 45359237/100000000, while 0.5 stays 1/2.
     */
    private IExpr exactDecimals(IExpr expr) {
        return expr.replaceAll(node -> {
            if (node.isAST(S.Rationalize, 2) && node.first().isReal()) {
                IExpr rationalized = evaluator.eval(node);
                if (!rationalized.isAST(S.Rationalize)) return rationalized;
                BigDecimal decimal = new BigDecimal(((IReal) node.first()).apfloatValue().toString(true));
                return F.fraction(decimal.unscaledValue(), BigInteger.TEN.pow(decimal.scale()));
            }
            return F.NIL;
        }).orElse(expr);
    }

    public IExpr evaluateExpression(IExpr expr) {
        return evaluate(expr);
    }

    public IExpr compute(IExpr expr, EvaluateConfig config) {
        if (config.getCalculateType() == CalculateType.DECIMAL) {
            return evaluate(org.matheclipse.core.expression.F.N(expr));
        }
        return evaluate(expr);
    }

    /**
     * Evaluates as the "=" key does, and stores the answer in Ans.
     */
    public static Result calculate(ExpressionList input, EvaluateConfig config) {
        return evaluate(input, config, true);
    }

    public static Result evaluate(ExpressionList input, EvaluateConfig config) {
        return evaluate(input, config, true);
    }

    public static Result evaluate(ExpressionList input, EvaluateConfig config, boolean storeAns) {
        if (input.isEmpty()) {
            throw new StreamException();
        }
        String text = ExpressionParser.toEngineString(input, config);
        if (config.getCalculateType() == CalculateType.DECIMAL) {
            text = "N(" + text + ")";
        }
        IExpr value = getInstance().evaluate(text);
        Result result = createResult(input, value);
        if (storeAns) {
            Variables.storeAns(keptValue(result));
        }
        return result;
    }

    /**
     * What Ans or a variable keeps of a result: its output, but a complex number's input side (real +
     * imaginary × i), as its output is the display's.
     */
    public static ExpressionList keptValue(Result result) {
        return result instanceof ComplexResult ? result.getInputExpression() : result.getOutputExpression();
    }

    public static Result createResult(ExpressionList input, EvaluateConfig config) {
        return evaluate(input, config, false);
    }

    public static Result createResult(ExpressionList input, IExpr value) {
        int[] dim = value.isMatrix();
        if (dim != null) {
            ExpressionList[][] cells = new ExpressionList[dim[0]][dim[1]];
            for (int i = 0; i < dim[0]; i++) {
                for (int j = 0; j < dim[1]; j++) {
                    cells[i][j] = ExpressionParser.fromEngineResult(((IAST) value).getAST(i + 1).get(j + 1));
                }
            }
            return new MatrixResult(MatrixVariables.ofElements(cells), (IAST) value);
        }
        if (value.isVector() > 0) {
            ExpressionList[][] cells = new ExpressionList[1][value.argSize()];
            for (int j = 0; j < value.argSize(); j++) {
                IExpr cell = ((IAST) value).get(j + 1);
                // a real number as COMPUTE shows it: a decimal keeps all its digits
                cells[0][j] = cell.isReal() ? createResult(input, cell).getOutputExpression() : ExpressionParser.fromEngineResult(cell);
            }
            return new MatrixResult(VectorVariables.fromArray(cells), (IAST) value) {
                // S⇔D: the decimal form of the value itself, not of its cells read again
                @Override
                public Result toDecimal(FormatSettings formatSettings, EvaluateConfig config) {
                    return createResult(input, getInstance().evaluate(F.N(value)));
                }
            };
        }
        if (value.isFraction()) {
            return new FractionResult((IFraction) value);
        }
        if (value.isInteger()) {
            return new ExpressionResult(input, new ExpressionList(new DecimalNumber(value.toString())));
        }
        if (value.isReal()) {
            return new DecimalResult(value.evalDouble());
        }
        if (value.isNumber()) {
            return new ComplexResult(value.re().evalDouble(), value.im().evalDouble());
        }
        // the plain result's numbers, with the input kept for S⇔D
        return new ExpressionResult(input, new SimpleResult(ExpressionParser.fromEngineResult(value)).getOutputExpression());
    }
}
