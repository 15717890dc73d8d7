package casio.export;

import java.io.OutputStream;

import casio.calc.parser.ExpressionParser;
import casio.expr.array.ExpressionList;

public class PlainTextExporter implements Exporter<ExpressionList, String> {
    private static final String NAME = "PlainTextExporter";

    /**
     * Export Expression to plain text and return copied text
     *
     * @param list - expression to export
     * @return - string that can use to export
     */
    @Override
    public String export(ExpressionList list) throws ExportException {
        // Null input is rejected before formatting. Formatting errors are rewrapped, keeping only
        // their message.
        if (list == null) {
            throw new ExportException("Empty input");
        }
        try {
            return ExpressionParser.format(list);
        } catch (Exception e) {
            throw new ExportException(e.getMessage());
        }
    }

    /**
     * Always returns null.
     */
    public Exception lastException() {
        return null;
    }

    /**
     * Always returns null.
     */
    public OutputStream openStream() {
        return null;

    }
}
