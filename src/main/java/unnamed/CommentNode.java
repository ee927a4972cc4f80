/*
 * Represents an HTML comment node in a jsoup-style tree. Its text lives in the inherited value
 * field, and serialising writes that text between comment delimiters, with optional indentation
 * and nothing in the tail.
 */
package unnamed;

import java.io.IOException;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class CommentNode extends MarkupNode {
    public CommentNode(String data) {
        super();
        this.value = data;
    }

    /**
     * Get the literal value of this comment.
     *
     * @return data
     */
    public String getData() {
        return dataValue();
    }

    @Override
    public String nodeName() {
        return "#comment";
    }

    @Override
    public CommentNode clone() {
        return (CommentNode)super.clone();
    }

    @Override
    public void outerHtmlHead(Appendable accum, int depth, Document.OutputSettings out) throws IOException {
        // Indentation happens only when out.j() is true: a first child of a block element is
        // always indented, and any other comment is indented only when out.h() is also true.
        if (out.j()) {
            if (siblingIndex() == 0 && parentNode instanceof Element && ((Element) parentNode).getTag().isBlock()) indent(accum, depth, out);
            else if (out.h()) indent(accum, depth, out);
        }
        accum.append("<!--").append(getData()).append("-->");
    }

    @Override
    public void outerHtmlTail(Appendable accum, int depth, Document.OutputSettings out) {}

    @Override
    public String toString() {
        return outerHtml();
    }
}
