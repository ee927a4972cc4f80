/*
 * Markup node that holds plain text in value. It prints as escaped text with optional indentation
 * and writes nothing after it, and its toString is its outer HTML.
 */
package unnamed;

import java.io.IOException;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Entities;

/**
 A text node.
 */
public class TextNode extends MarkupNode {

    public TextNode(String data) {
        value = data;
    }

    public static boolean lastCharIsWhitespace(StringBuilder sb) {
        // Only a final space counts. A trailing tab or newline returns false, and so does an empty
        // builder.
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }

    @Override
    public String nodeName() {
        return "#text";
    }

    public String getText() {
        return coreValue();
    }

    public boolean isBlank() {
        return StringUtil.isBlank(coreValue());
    }

    @Override
    public void outerHtmlTail(Appendable accum, int depth, Document.OutputSettings out) {

    }

    @Override
    public void outerHtmlHead(Appendable accum, int depth, Document.OutputSettings out) throws IOException {
        boolean pretty = out.j();
        if (pretty) {
            // When out.j() is true, an indent goes before non-blank text that is the first child
            // of a block-formatted element, or before any non-blank text that has siblings when
            // out.h() is true.
            if ((siblingIndex() == 0
                    && (this.parentNode instanceof ElementNode && ((ElementNode) this.parentNode).tag().formatAsBlock())
                    && !isBlank())
                    || (out.h() && siblingNodes().size() > 0 && !isBlank())) {
                indent(accum, depth, out);
            }
        }

        // Whitespace is normalised only when out.j() is true and the parent does not preserve
        // whitespace. Leading space is stripped only for text placed directly under a Document.
        final boolean normaliseWhite = pretty && !ElementNode.preserveWhitespace(this.parentNode);
        final boolean stripLeading = pretty && this.parentNode instanceof Document; // no leading space at the start of the document

        Entities.escape(accum, coreValue(), out, false, normaliseWhite, stripLeading);
    }

    @Override
    public String toString() {
        return outerHtml();
    }

    @Override
    public TextNode clone() {
        return (TextNode) super.clone();
    }

}
