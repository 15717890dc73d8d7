package casio.graph2;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A graph that can be written to and read from XML, and passed to the graph screen in an intent
 */
public interface Graph extends Serializable {
    /**
     * @param document document
     * @param parent   parent element
     */
    void writeXml(Document document, Element parent);

    /**
     * Restores this graph from the attributes of the element that writeXml produced.
     */
    void readXml(Element child);

    String getId();

    void setColor(Integer color);

    Integer getColor();
}
