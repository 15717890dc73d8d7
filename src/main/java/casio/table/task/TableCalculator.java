/*
 * Builds an x, f(x), g(x) value table. It validates the input expressions and converts them to
 * engine syntax with x kept as a variable. The shared CalcEngine then evaluates three Table(...)
 * expressions over the same start, end and step range. The resulting lists are walked in parallel
 * and each element becomes a Result in the TableResult columns. g(x) is parsed and returned only
 * when config.isAutoSimplify() is true; otherwise a constant 0 is tabulated and the g column is
 * null.
 */
package casio.table.task;

import casio.table.model.TableInput;
import casio.table.model.TableResult;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.result.Result;
import casio.calc.parser.ExpressionParser;
import casio.math.parser.ExpressionValidator;

import org.matheclipse.core.interfaces.IAST;

import java.io.CharConversionException;
import java.util.ArrayList;

public class TableCalculator {

    public CharConversionException failure;

    public static TableResult calculate(TableInput input, EvaluateConfig config) {
        ExpressionValidator.validate(input.getFxExpression());
        if (config.isAutoSimplify()) {
            ExpressionValidator.validate(input.getGxExpression());
        }
        //validate input
        ExpressionValidator.validate(input.getStartExpression());
        ExpressionValidator.validate(input.getEndExpression());
        ExpressionValidator.validate(input.getStepExpression());

        // x is the Table iterator, so conversion uses a derived config that lists x as a kept
        // variable. Results are later built with the original config.
        EvaluateConfig newConfig = config.duplicate().addKeptVariables(new String[]{"x"});

        String start = ExpressionParser.toEngineString(input.getStartExpression(), newConfig);
        String end = ExpressionParser.toEngineString(input.getEndExpression(), newConfig);
        String step = ExpressionParser.toEngineString(input.getStepExpression(), newConfig);
        String fxStr = ExpressionParser.toEngineString(input.getFxExpression(), newConfig);
        // Without g(x) there may be no g(x) input at all; its column is dropped below.
        String gxStr = config.isAutoSimplify() ? ExpressionParser.toEngineString(input.getGxExpression(), newConfig) : "0";

        CalcEngine engine = CalcEngine.getInstance();

        // Every part is parenthesised so compound sub-expressions stay intact. For example, start
        // 1, end 3, step 1 and f(x)=x^2 give Table((x^2), {x,(1),(3),(1)}).
        String fxExpr = "Table((" + fxStr + "), {x,(" + start + "),(" + end + "),(" + step + ")})";
        String gxExpr = "Table((" + gxStr + "), {x,(" + start + "),(" + end + "),(" + step + ")})";
        String paramExpr = "Table(x,{x,(" + start + "),(" + end + "),(" + step + ")})";


        // Each result is cast to IAST, so an evaluation that does not yield an AST throws
        // ClassCastException here.
        IAST fxList = (IAST) engine.evaluate(fxExpr);
        IAST gxList = (IAST) engine.evaluate(gxExpr);
        IAST paramList = (IAST) engine.evaluate(paramExpr);

        // An IAST keeps its head at index 0. With three x values each list has size 4, so the loop
        // reads i = 1, 2 and 3 and fills three rows.
        ArrayList<Result> fxResultList = new ArrayList<>();
        ArrayList<Result> gxResultList = new ArrayList<>();
        ArrayList<Result> paramResultList = new ArrayList<>();

        // Index starts at 1 and stops at the smaller of fxList.size() and gxList.size(), so gxList
        // limits the rows even when g(x) results are discarded.
        for (int i = 1; i < fxList.size() && i < gxList.size(); i++) {

            Result fxResult = CalcEngine.createResult(ExpressionParser.fromEngineResult(fxList.get(i)), config);
            fxResultList.add(fxResult);

            if (config.isAutoSimplify()) {
                Result gxResult = CalcEngine.createResult(ExpressionParser.fromEngineResult(gxList.get(i)), config);
                gxResultList.add(gxResult);
            }

            // paramList.get(i) is read with the same index, without its own bound check.
            Result paramResult = CalcEngine.createResult(ExpressionParser.fromEngineResult(paramList.get(i)), config);

            paramResultList.add(paramResult);
        }


        // The g column is null rather than empty when g(x) is off, and the fragment tests that
        // null to choose between two and three columns.
        return new TableResult(paramResultList, fxResultList, !config.isAutoSimplify() ? null : gxResultList);
    }
}
