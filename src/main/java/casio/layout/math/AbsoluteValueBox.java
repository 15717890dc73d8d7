/*
 * Row box for absolute-value notation; the constructor hands the context and a ready-built child
 * list to OperatorRow, and the other methods return null.
 */
package casio.layout.math;

import java.util.ArrayList;


public class AbsoluteValueBox extends OperatorRow {

    public AbsoluteValueBox(LayoutContext context, ArrayList<LayoutBox> row) {
        super(context, row);

    }

    public StringBuilder createBuilder() {
        return null;
    }

    private NegativeArraySizeException createSizeError() {
        return null;
    }

    private StringBuffer createBuffer() {
        return null;
    }
}
