/*
 * Builds a printer tree in which each instance wraps one token and an ordered child list, and
 * render turns the tree into text, with subclasses overriding render per token kind. addChild and
 * addChildAt also set the child's parent, and subclasses read that parent's precedence to choose
 * brackets, so a tree must be fully linked before it renders. Shared helpers check argument
 * shapes, detect and spread decimal inexactness through a subtree, compare trees structurally, and
 * wrap two printers in a new multiply or divide node.
 */
package casio.print.expr;

import casio.calc.operator.OperatorBase;
import casio.calc.operator.OperatorFactory2;
import casio.eval.config.EvaluateConfig;
import casio.expr.model.TokenType;
import casio.g.a.errors.parse.ArgumentCountException;
import casio.g.a.errors.parse.GrammarException;
import casio.g.d.token.DecimalNumber;
import casio.parser.token.Token;
import java.math.RoundingMode;
import java.util.ArrayList;

public class ExprPrinter<E extends Token> implements Printer, Comparable {
    /**
     * Shared leaves: adding one as a child overwrites its parent field, so it reports whichever
     * parent adopted it last.
     */
    public static final ExprPrinter ZERO = new NumberPrinter(new DecimalNumber(0));
    public static final ExprPrinter ONE = new NumberPrinter(new DecimalNumber(1));

    /**
     * Null for a root; renderers read its precedence to decide on brackets.
     */
    protected ExprPrinter<? extends Token> parent;
    protected final E node;
    /**
     * Index 0 is the left operand and 1 the right, as getLeft and getRight assume.
     */
    protected final ArrayList<ExprPrinter<? extends Token>> children;
    private Float scale;

    public ExprPrinter(E node) {
        this.node = node;
        this.children = new ArrayList<>();
    }

    /**
     * Builds a divide node with this on the left and other on the right, both reparented to it.
     */
    public ExprPrinter combineWithRounding(ExprPrinter other, int scale, RoundingMode rm) {
        BinaryPrinter oe = new BinaryPrinter(OperatorFactory2.divideOperator());
        oe.addChild(this);
        oe.addChild(other);
        return oe;
    }

    /**
     * Comma-joins renderings from start to the end with no trailing comma. E.g. children a,b,c
     * from start 1 give "b,c"; a start at or past the size gives an empty string.
     */
    public String renderChildren(int start, EvaluateConfig cf) {
        StringBuilder sb = new StringBuilder();
        int length = children.size();
        for (int i = start; i < length; i++) {
            sb.append(children.get(i).render(cf));
            if (i != length - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    @Override
    public String render(EvaluateConfig cf) {
        return node.toString();
    }

    /**
     * The removed child keeps its parent reference.
     */
    public void removeChild(int index) {
        children.remove(index);
    }

    public void addChildAt(int index, ExprPrinter<? extends Token> node) {
        children.add(index, node);
        // Linking the parent is what lets the child see its context when it renders.
        node.parent = this;
    }

    public void addChild(ExprPrinter<? extends Token> node) {
        children.add(node);
        node.parent = this;
    }

    public void addChildren(ArrayList<ExprPrinter<E>> me) {
        for (int i = 0; i < me.size(); i++) {
            addChild(me.get(i));
        }
    }

    /**
     * Throws code 0 unless the child's token is a separator.
     */
    protected final void checkIsVariable(int index) {
        ExprPrinter<E> next = (ExprPrinter<E>) getChildren().get(index);
        if (!next.getNode().isSeparator()) {
            throw new GrammarException(0, "Variable ERROR", next.getNode());
        }
    }

    public void setParent(ExprPrinter<? extends Token> token) {
        parent = token;
    }

    public boolean needsGrouping(EvaluateConfig cf) {
        return false;
    }

    /**
     * Throws code 1 unless the child's token is variadic.
     */
    protected final void checkIsList(int index) {
        ExprPrinter<E> next = (ExprPrinter<E>) getChildren().get(index);
        if (!next.getNode().isVariadic()) {
            throw new GrammarException(1, "Argument error, { } expected", next.getNode());
        }
    }

    /**
     * Recursive search that is true for any number literal containing '.', 'e' or 'E', or for any
     * binary fraction or division node. A division counts even when both of its literals are
     * integers.
     */
    protected boolean hasDecimal(ExprPrinter<? extends Token> node) {
        if (node instanceof NumberPrinter) {
            String value = ((NumberPrinter) node).getNode().getLiteral();
            if (value.contains(".") || value.contains("e") || value.contains("E")) {
                return true;
            }
        }
        if (node instanceof BinaryPrinter) {
            Token token = node.getNode();
            if (token.getTokenType() == TokenType.OPERATOR_FRACTION ||
                    token.getTokenType() == TokenType.OPERATOR_DIV) {
                return true;
            }
        }
        for (ExprPrinter<? extends Token> child : node.getChildren()) {
            if (hasDecimal(child)) {
                return true;
            }
        }
        return false;
    }

    public boolean isSymbolic(EvaluateConfig cf) {
        return false;
    }

    @Override
    public int compareTo(Object o) {
        return compareNodes((ExprPrinter) o);
    }

    public String renderAll(EvaluateConfig cf) {
        return renderChildren(0, cf);
    }

    /**
     * The child is cast to ListPrinter before checkIsList runs, then every element inside it must
     * pass the separator check.
     */
    protected final void resetGroup(int index) {
        ListPrinter next = (ListPrinter) getChildren().get(index);
        checkIsList(index);
        ArrayList ae = next.getChildren();
        for (int i = 0; i < ae.size(); i++) {
            next.checkIsVariable(i);
        }
    }

    /**
     * Marks the given node and cascades down any inexactness to its children
     */
    protected void markInexact(ExprPrinter<? extends Token> node) {
        Token token = node.getNode();
        // Clearing the flag makes NumberPrinter print the literal as a plain decimal instead of
        // inside Rationalize(...).
        if (token instanceof DecimalNumber) {
            ((DecimalNumber) token).setRationalize(false);
        }
        for (ExprPrinter<? extends Token> child : node.getChildren()) {
            markInexact(child);
        }
    }

    /**
     * Builds a new multiply node with this on the left and other on the right; both get it as
     * parent.
     */
    public ExprPrinter combineWith(ExprPrinter other) {
        BinaryPrinter oe = new BinaryPrinter(OperatorFactory2.multiplyOperator());
        oe.addChild(this);
        oe.addChild(other);
        return oe;
    }

    public ArrayList<ExprPrinter<? extends Token>> getChildren() {
        return children;
    }

    protected final void checkArgCount(int count) {
        int actual = children.size();
        if (actual != count) {
            throw new ArgumentCountException(node, count, actual);
        }
    }

    public int childCount() {
        return children.size();
    }

    /**
     * Orders by root token, then by child count with fewer first, then by children left to right
     * recursively; zero only when the whole trees match. E.g. with equal roots, a one-child tree
     * sorts before a two-child tree.
     */
    public int compareNodes(ExprPrinter<? extends Token> o) {
        if (node.compareWith(o.node) != 0) return node.compareWith(o.node);
        if (children.size() != o.children.size()) {
            return Integer.valueOf(children.size()).compareTo(o.children.size());
        }
        for (int i=0; i < children.size(); i++) {
            if (children.get(i).compareNodes(o.children.get(i)) != 0) {
                return children.get(i).compareNodes(o.children.get(i));
            }
        }
        return 0;
    }

    public E getNode() {
        return node;
    }

    public ExprPrinter<? extends Token> getParent() {
        return parent;
    }

    public int getPrecedence() {
        return node.getPrecedence();
    }

    public ExprPrinter<? extends Token> getLeft() {
        return children.get(0);
    }

    public ExprPrinter<? extends Token> getRight() {
        return children.get(1);
    }

    public Token getLeftNode() {
        return children.get(0).getNode();
    }

    public E getValue() {
        return node;
    }

    public Token getRightNode() {
        return children.get(1).getNode();
    }

    /**
     * Casts the token; a node that is not an OperatorBase throws ClassCastException.
     */
    protected OperatorBase getOperator() {
        return ((OperatorBase) node);
    }

    protected boolean isBinary() {
        return children.size() == 2;
    }

    /**
     * These predicates test the printer's class, not its token's type.
     */
    public boolean isNumber() {
        return this instanceof NumberPrinter;
    }

    public boolean isGroup() {
        return this instanceof ListPrinter;
    }

    public boolean isBinaryPrinter() {
        return this instanceof BinaryPrinter;
    }

    public boolean isVariable() {
        return this instanceof PrefixPrinter;
    }

    public boolean isFunctionNode() {
        return this instanceof FunctionPrinter;
    }

    public boolean hasChildren() {
        return children.size() > 0;
    }

    public boolean isFunList() {
        return node.getTokenType() == TokenType.FUN_LIST;
    }

    public boolean isInteger() {
        return false;
    }
}
