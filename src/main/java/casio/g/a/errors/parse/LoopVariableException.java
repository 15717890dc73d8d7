/*
 * Grammar exception for a symbol used as a loop variable; the symbol is passed as the offending
 * token, so it is flagged in error, and it is named in the message.
 */
package casio.g.a.errors.parse;

import casio.g.d.symbol.Symbol;

import java.io.FilterInputStream;

public class LoopVariableException extends GrammarException {

    public IllegalArgumentException argError;
    public ProcessBuilder builder;
    private final Symbol variable;
    private Iterable iterable;

    public LoopVariableException(Symbol variable2) {
        super(variable2);
        variable = variable2;
    }

    private Number number() {
        return null;
    }

    private StringIndexOutOfBoundsException indexError() {
        return null;
    }

    protected FilterInputStream score() {
        return null;
    }

    public Number count() {
        return null;
    }

    @Override
    public String getMessage() {
        // Uses the symbol's string form; a symbol printing as X gives "Variable X has been loop
        // value".
        return "Variable " + variable + " has been loop value";
    }

}
