/*
 * Contract for building an Android View from a layout name, where building may fail with I/O or
 * XML parser errors.
 */
package casio.document.list;

import android.view.View;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public interface ViewFactory {
    View createView(String layoutName)
            throws IOException,
            ParserConfigurationException,
            SAXException;
}
