/*
 * Turns an expression list into MathML text. The list is formatted to a string, parsed by the
 * calculator engine's validator, and the parsed expression is written into a string buffer through
 * Symja's MathML utilities. Any failure along the way, parse errors included, is rethrown as
 * ExportException carrying the original message.
 */
package casio.export;

import java.io.StringWriter;

import casio.eval.engine.CalcEngine;
import casio.calc.parser.ExpressionParser;
import casio.expr.array.ExpressionList;

import org.matheclipse.core.interfaces.IExpr;

public class CompactXmlExporter implements Exporter<ExpressionList, String> {
    @Override
    public String export(ExpressionList expressions) throws ExportException {
        try {
            // Same text form that PlainTextExporter returns, so a list that fails to format there
            // fails here as well.
            String input = ExpressionParser.format(expressions);
            org.matheclipse.core.eval.ExprEvaluator validator = CalcEngine.getInstance().getValidator();
            // Parsing through the validator means text it cannot parse fails here, before any
            // MathML is written.
            IExpr expression = validator.parse(input);
            org.matheclipse.core.eval.MathMLUtilities e = new org.matheclipse.core.eval.MathMLUtilities(validator.getEvalEngine(), false, true);
            StringWriter writer = new StringWriter();
            e.toMathML(expression, writer);
            return writer.toString();
        } catch (Exception e) {
            throw new ExportException(e.getMessage());
        }
    }

    protected ClassCircularityError createCircularityError() {
        return null;
    }

    public Character lastChar() {
        return null;
    }

    public ArrayIndexOutOfBoundsException lastBoundsError() {
        return null;
    }

    protected LinkageError lastLinkageError() {
        return null;
    }
}
