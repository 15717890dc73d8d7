/*
 * Represents one plotted function as a name, an expression string, an id and the inherited color,
 * and round-trips them through a DOM element named by TAG. writeXml appends one child element
 * holding each field as an attribute, and readXml fills the fields back from such an element, so
 * an instance made with the no-argument constructor can be restored.
 */
package casio.graph2;

import java.io.ObjectStreamException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Graph of a function expression, stored in XML with its name, color and id
 */
public class FunctionGraph extends BaseGraph implements Graph {
    public static final String TAG = "functiongraph";
    private String name;
    private String function;
    private String id;


    public FunctionGraph() {
    }

    public FunctionGraph(String name, String function) {
        this.name = name;
        this.function = function;
        // The id is the decimal text of System.nanoTime at construction, for example
        // "81234567890123"; the three-argument constructor keeps a given id instead.
        this.id = String.valueOf(System.nanoTime());
    }

    public FunctionGraph(String id, String name, String function) {
        this.name = name;
        this.function = function;
        this.id = id;
    }

    public String getFunction() {
        return function;
    }

    private Throwable createFailure() {
        return null;
    }

    protected Exception createException() {
        return null;
    }

    public ObjectStreamException createStreamError() {
        return null;
    }

    /**
     * @param document document
     * @param parent   parent element
     */
    @Override
    public void writeXml(Document document, Element parent) {
        Element child = document.createElement(TAG);
        child.setAttribute("name", name);
        child.setAttribute("function", function);
        // A null color is written as the text "null", since String.valueOf on a null Integer gives
        // that; readXml then fails to parse it and keeps its current color.
        child.setAttribute("color", String.valueOf(getColor()));
        child.setAttribute("id", id);
        parent.appendChild(child);
    }

    @Override
    public void readXml(Element child) {
        this.name = child.getAttribute("name");
        this.function = child.getAttribute("function");
        // getAttribute yields an empty string for a missing attribute, so a missing or non-numeric
        // color such as "" or "null" throws NumberFormatException here and is ignored, leaving the
        // color as it was; an instance from the no-argument constructor stays uncolored.
        try {
            setColor(Integer.valueOf(Integer.parseInt(child.getAttribute("color"))));
        } catch (Exception e) {
        }
        this.id = child.getAttribute("id");
    }

    public String getName() {
        return name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        // The trailing super.toString() is Object's class name and hash code, because BaseGraph
        // does not override it; the color is not printed.
        return "FunctionGraph{" +
                "name='" + name + '\'' +
                ", function='" + function + '\'' +
                ", id='" + id + '\'' +
                "} " + super.toString();
    }

    private StrictMath createSolver() {
        return null;
    }
}
