/*
 * Declares a receiver for character ranges, with one write method for each kind of content: plain
 * characters, whitespace, comments, CDATA, entities, processing instructions, start and end
 * markup, attributes, namespaces, text, raw output, skipped content and declarations. A caller
 * routes each piece of a SAX-style stream to the matching method.
 */
package unnamed;

import org.xml.sax.SAXException;

public interface CharSink {

    public int getCount();
    /**
     * Every write method takes the slice ch[start] through ch[start + length - 1] and may fail
     * with SAXException, which is the same shape as the SAX characters callback.
     */
    public void writeChars(char ch [], int start, int length)
            throws SAXException;

    public void writeWhitespace (char ch [], int start, int length)
            throws SAXException;

    public void writeComment (char ch [], int start, int length)
        throws SAXException;

    public void writeCdata (char ch [], int start, int length)
        throws SAXException;

    public void writeEntity (char ch [], int start, int length)
        throws SAXException;

    public void writeProcessing (char ch [], int start, int length)
        throws SAXException;

    public void writeStart (char ch [], int start, int length)
        throws SAXException;

    public void writeEnd (char ch [], int start, int length)
        throws SAXException;

    public void writeAttribute (char ch [], int start, int length)
        throws SAXException;

    public void writeNamespace (char ch [], int start, int length)
        throws SAXException;

    public void writeText (char ch [], int start, int length)
        throws SAXException;

    public void writeRaw (char ch [], int start, int length)
        throws SAXException;

    public void writeSkipped (char ch [], int start, int length)
        throws SAXException;

    public void writeDeclaration (char ch [], int start, int length)
        throws SAXException;
}
