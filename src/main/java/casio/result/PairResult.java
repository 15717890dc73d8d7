/*
 * Keeps an input and an output token list through ExpressionResult and adds only a label. The
 * label is the decimal-format resource string, or its key when no Context is given, so a pair
 * shows under the same label as a decimal result.
 */
package casio.result;

import android.content.Context;

import casio.expr.array.ExpressionList;

import com.solriria.calc.casio.office.R;

import java.io.BufferedOutputStream;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.nio.CharBuffer;

public class PairResult extends ExpressionResult {

    protected NullPointerException nullPointerException;
    private CharBuffer charBuffer;
    private ObjectInputStream objectInputStream;
    private BufferedOutputStream outputStream;

    public PairResult(ExpressionList input, ExpressionList output) {
        super(input, output);
    }

    private UnsupportedClassVersionError getVersionError() {
        return null;
    }

    public IllegalAccessError getAccessError() {
        return null;
    }

    public InvalidObjectException getInvalidObjectException() {
        return null;
    }

    @Override
    public String getLabel(Context context) {
        return context == null ? "output_format_decimal" : context.getString(R.string.output_format_decimal);
    }
}
