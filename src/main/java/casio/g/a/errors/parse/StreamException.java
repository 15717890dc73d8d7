/*
 * Parser exception that only adds two private stream fields and has just the default constructor.
 */
package casio.g.a.errors.parse;

import casio.g.a.errors.ParserException;

import java.io.BufferedInputStream;
import java.io.InputStreamReader;

public class StreamException extends ParserException {

    private BufferedInputStream input;
    private InputStreamReader reader;

}
