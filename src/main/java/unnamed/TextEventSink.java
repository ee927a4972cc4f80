/*
 * Receives pieces of markup text by category, such as text, comments, CDATA, attributes and
 * doctype. Each piece is passed as a character array with two int arguments, in the shape of SAX's
 * characters method, and any call may throw SAXException. getDepth reports a current depth as an
 * int.
 */
package unnamed;

import org.xml.sax.SAXException;

public interface TextEventSink {

    public void appendText(char[] c, int i, int ilen) throws SAXException;


    public void appendRaw(char[] c, int i, int ilen) throws SAXException;


    public int getDepth();


    public void appendComment(char[] c,int i, int ilen)
    throws SAXException;

    public void appendEntity(char[] c,int i, int ilen)
    throws SAXException;

    public void appendCdata(char[] c,int i, int ilen)
    throws SAXException;

    public void appendAttribute(char[] c,int i, int ilen)
    throws SAXException;

    public void appendDoctype(char[] c,int i, int ilen)
    throws SAXException;

    public void appendProcessingText(char[] c,int i, int ilen)
    throws SAXException;

    public void appendWhitespace(char[] c,int i, int ilen)
    throws SAXException;


    public void appendNamespace(char[] c,int i, int ilen)
    throws SAXException;


    public void appendTrailer(char[] c,int i, int ilen)
    throws SAXException;

    public void appendHeader(char[] c,int i, int ilen)
    throws SAXException;

    public void appendEscaped(char[] c,int i, int ilen)
    throws SAXException;

    public void appendRawBlock(char[] c,int i, int ilen)
    throws SAXException;

}
