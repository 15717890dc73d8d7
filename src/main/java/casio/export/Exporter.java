package casio.export;

/**
 * Export expression to other formats, such as an image or text
 *
 * @param <I> - Input type, may be expression
 * @param <R> - Result type: may be Uri, String...
 */
public interface Exporter<I, R> {
    /**
     * Export using an input and return a result
     *
     * @param input - input object, may be an expression list
     * @return - the result, may be a Uri, String ...
     * @throws ExportException if export error
     */
    R export(I input) throws ExportException;
}
