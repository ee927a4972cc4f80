/*
 * Holds text layout settings (typeface, line and column counts, text size) and fills a style's
 * unset values from a parent style.
 */
package unnamed;

import android.graphics.Typeface;

public class TextStyle {
    public Typeface typeface = Typeface.MONOSPACE;
    public int lineCount = 0;
    public int columnCount = 0;
    public float textSize =0f;

    public TextStyle(int x, int y) {
        lineCount = x;
        columnCount = y;
    }
    public TextStyle() {
        lineCount = 0;
        columnCount = 0;
    }

    /**
     * Changes and returns module: a zero count, a size of zero or less, or a null typeface takes
     * the parent's value. A null parent acts as an empty style, and a null module returns the
     * parent itself.
     */
    public static TextStyle merge(TextStyle module, TextStyle parent) {

        if (parent == null) {
            parent = new TextStyle();
        }
        if (module == null) {
            return parent;
        }
        module.lineCount = (module.lineCount == 0) ? parent.lineCount : module.lineCount;
        module.columnCount = (module.columnCount == 0) ? parent.columnCount : module.columnCount;
        module.textSize = ((module.textSize <= 0) ? parent.textSize : module.textSize);
        module.typeface = ( (module.typeface == null) ? parent.typeface : module.typeface);
        return module;
    }
}
