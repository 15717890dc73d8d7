/*
 * Represents one grid cell as an ordered, mutable list of Token objects, extending ArrayList with
 * positional insert, append and prepend helpers that return the list for chaining. Static
 * factories wrap numbers, strings or single tokens into one-element lists. Ordering compares
 * length first and then tokens in order, and copy and deepCopy give shallow and token-level
 * copies.
 */
package casio.expr.array;

import casio.eval.engine.CalcEngine;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.g.d.token.DecimalNumber;
import casio.result.Result;

import java.io.Serializable;
import java.nio.BufferOverflowException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * A single cell in the array grid, holding a list of tokens.
 */
public class ExpressionList extends ArrayList<Token> implements Serializable, Cloneable, Comparable {
    /**
     * The reference is final but the list is mutable and shared by every user, so it has to be
     * copied before any change.
     */
    public static final ExpressionList ZERO = new ExpressionList(new DecimalNumber(Integer.valueOf(0)));
    public BufferOverflowException overflow;
    public static final ExpressionList ONE = new ExpressionList(new DecimalNumber(Integer.valueOf(1)));

    public ExpressionList() {}

    public ExpressionList(Token... tokens) {
        addAll(Arrays.asList(tokens));
    }

    public ExpressionList(Collection<? extends Token> c) {super(c);}

    public ExpressionList(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Factory method
     */
    public static ExpressionList create() {return new ExpressionList();}

    public static ExpressionList of(Object value) {
        // A Number goes through toString into a DecimalNumber, so Integer 5 becomes the text "5".
        // Any other type, including null, reaches the RuntimeException.
        if (value instanceof Number) {return new ExpressionList(new DecimalNumber(value.toString()));}
        if (value instanceof String) {return new ExpressionList(new StringToken((String) value));}
        if (value instanceof Token) {return new ExpressionList((Token) value);
        }
        else {throw new RuntimeException("Not implement yet. value " + value);}
    }

    public static ExpressionList ofExpressions(Token... tokens) {return new ExpressionList(tokens);}

    private ProcessBuilder newProcessBuilder() {return null;}

    public ExpressionList slice(int from, int to){
        // subList is only a view; copying it into a new list keeps the slice unaffected by later
        // edits. from is inclusive and to is exclusive.
        List<Token> data = super.subList(from, to);
        return new ExpressionList(data);
    }


    public ExpressionList insertAll(int end, ExpressionList tokens) {
        addAll(end, tokens);
        return this;
    }

    public ExpressionList insertAt(int positionToSplit, Token comma) {
        super.add(positionToSplit,comma);
        return this;
    }
    public ExpressionList append(Token positionToSplit) {
        super.add(positionToSplit);
        return this;
    }
    public Result evaluate(CalcEngine engine) {
        return null;
    }

    public void insertVarargsAt(int start, Token... tokens) {
        for (int i = 0, tokensLength = tokens.length; i < tokensLength; i++) {
            Token token = tokens[i];
            // Token i goes to start + i, so the tokens keep their order; start 2 with [a, b] puts
            // a at 2 and b at 3.
            super.add(start + i, token);
        }
    }

    public void replaceWith(ExpressionList o) {
        // Passing this list as o empties it, because clear runs before the copy.
        clear();
        addAll(o);
    }
    public void replaceWithList(List<? extends Token> o) {
        clear();
        addAll(o);
    }

    public ExpressionList copy() {
        // ArrayList.clone is shallow, so both lists hold the same Token objects; deepCopy is the
        // one that copies tokens.
        return (ExpressionList) super.clone();
    }

    public ExpressionList appendAll(ExpressionList element2) {
        addAll(element2);
        return this;
    }


    public void setSingle(Token token) {
        clear();
        add(token);
    }

    public int compareWith(ExpressionList o2) {
        // Length decides first, so [1, 2] sorts before [1, 3, 0] whatever the tokens are. Equal
        // lengths fall back to the first token pair that differs.
        if (size() != o2.size()) return Integer.valueOf(size()).compareTo(o2.size());

        for (int i = 0; i < size(); i++) {
            if (get(i).compareWith(o2.get(i)) != 0)
                return get(i).compareWith(o2.get(i));
        }
        return 0;
    }

    /**
     * Make a deep copy of the entire cell
     */
    public ExpressionList deepCopy() {
        ExpressionList coy = new ExpressionList(this.size());
        for (Token token : this) {
            coy.add(token.copy());
        }
        return coy;
    }

    public ExpressionList prepend(Token minusAtNegPower) {
        add(0, minusAtNegPower);
        return this;
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public int compareTo(Object o) {return compareWith((ExpressionList) o);}

    /**
     * Like first, dropLast and dropFirst, this throws IndexOutOfBoundsException on an empty list.
     */
    public Token last() {return get(size() - 1);}

    public void dropLast() {remove(size() - 1);}

    public Token first() {return get(0);}

    public void dropFirst() {remove(0);}
}
