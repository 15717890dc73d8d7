package casio.export;

import java.io.StringWriter;

import casio.eval.engine.CalcEngine;
import casio.calc.parser.ExpressionParser;
import casio.expr.array.ExpressionList;

import org.g.c.m.v;

public class PrettyXmlExporter implements Exporter<ExpressionList, String> {
    public Integer indent;
    protected ThreadLocal buffers;
    private Process process;

    @Override
    public String export(ExpressionList expressions) throws ExportException {
        try {
            // The expression is formatted to text first. A failure at any later step becomes an
            // ExportException with the same message.
            String input = ExpressionParser.format(expressions);
            org.g.c.e.d_2 expressionValidator = CalcEngine.getInstance().getValidator();
            v expression = expressionValidator.b(input);
            org.g.c.e.i e = new org.g.c.e.i(
                    expressionValidator.a(), true);
            StringWriter writer = new StringWriter();
            e.a(expression, writer);
            // Output is collected in memory and returned whole.
            return writer.toString();
        } catch (Exception e) {
            throw new ExportException(e.getMessage());
        }
    }
}
