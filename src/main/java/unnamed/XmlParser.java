/*
 * Parses XML from a Reader and forwards text events to a TextEventSink, with hooks for the start
 * of CDATA and for tags.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

import org.xml.sax.SAXException;

public interface XmlParser {
    void parse(Reader reader, TextEventSink textEventSink)
            throws IOException, SAXException;

    void startCDATA();

    void handleTag(String tag, String sub);
}
