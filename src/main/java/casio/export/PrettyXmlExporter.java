/*
 * Converts an expression list to TeX markup. The list is formatted to text, parsed by the
 * calculator engine's validator, and written by Symja's TeX utilities into a string buffer.
 * Failures at any step come back as ExportException with the underlying message.
 */
package casio.export;

import java.io.StringWriter;

import casio.eval.engine.CalcEngine;
import casio.calc.parser.ExpressionParser;
import casio.expr.array.ExpressionList;

import org.matheclipse.core.interfaces.IExpr;

public class PrettyXmlExporter implements Exporter<ExpressionList, String> {
    public Integer indent;
    protected ThreadLocal buffers;
    private Process process;

    @Override
    public String export(ExpressionList expressions) throws ExportException {
        try {
            // Same text form that PlainTextExporter returns, so a list that fails to format there
            // fails here as well.
            String input = ExpressionParser.format(expressions);
            org.matheclipse.core.eval.ExprEvaluator expressionValidator = CalcEngine.getInstance().getValidator();
            IExpr expression = expressionValidator.parse(input);
            org.matheclipse.core.eval.TeXUtilities e = new org.matheclipse.core.eval.TeXUtilities(
                    expressionValidator.getEvalEngine(), true);
            StringWriter writer = new StringWriter();
            e.toTeX(expression, writer);
            return writer.toString();
        } catch (Exception e) {
            throw new ExportException(e.getMessage());
        }
    }
}
