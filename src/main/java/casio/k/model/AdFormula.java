/*
 * Marks an advertisement slot in the formula list: a node whose only label code at construction is
 * the advertisement string resource.
 */
package casio.k.model;

import com.solriria.calc.casio.office.R;

import java.io.FilterWriter;

public class AdFormula extends FormulaNode {
    protected ClassFormatError adTitle;
    protected AbstractMethodError adDetail;

    public AdFormula() {
        addCode(R.string.advertisement);
    }

    protected Double getScore() {

        return null;
    }

    public FilterWriter getDetailWriter() {

        return null;
    }
}
