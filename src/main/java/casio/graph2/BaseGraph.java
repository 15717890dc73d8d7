/*
 * Base for Graph implementations that keeps the optional color as a nullable Integer, null until
 * setColor runs; subclasses supply the id and the XML reading and writing.
 */
package casio.graph2;

import java.io.LineNumberReader;

public abstract class BaseGraph implements Graph {
    protected Integer color = null;

    @Override
    public void setColor(Integer color) {
        this.color = color;
    }

    @Override
    public Integer getColor() {
        return color;
    }

    protected Exception createError() {
        return null;
    }

    public LineNumberReader openReader() {
        return null;
    }

    protected Exception createIoFailure() {
        return null;
    }
}
