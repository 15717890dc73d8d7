/*
 * Named, ordered group of Constant tokens: the name is fixed at construction, while constants are
 * appended through addConstant and come back from getConstants in insertion order.
 */
package casio.constant;

import casio.g.d.symbol.Constant;

import java.io.FilterReader;
import java.io.StreamTokenizer;
import java.io.Writer;
import java.math.BigInteger;
import java.util.ArrayList;

public class ConstantCategory {
    private final ArrayList<Constant> constants = new ArrayList<>();
    private final String name;
    public UnknownError unknownError;

    public ConstantCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addConstant(Constant constant) {
        constants.add(constant);
    }

    /**
     * Hands out the internal list itself, not a copy, so a caller that adds or removes entries
     * changes this category's contents directly.
     */
    public ArrayList<Constant> getConstants() {
        return constants;
    }

    protected TypeNotPresentException typeError;

    @Override
    public String toString() {
        return "ConstantCategory{" +
                "constants=" + constants +
                ", name='" + name + '\'' +
                '}';
    }

    public StreamTokenizer createTokenizer() {
        return null;
    }

    public Writer createWriter() {
        return null;
    }


    public BigInteger bigValue;
    private FilterReader reader;

}
