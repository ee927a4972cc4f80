/*
 * Adds display settings to BasicKeyValue: an int style, an upper spacing value and an underline
 * flag, all public fields with plain getters and setters.
 */
package com.wellatra.base.vo.keyvalue;

public class WrapKeyValue extends BasicKeyValue {
    public int style;
    /**
     * Starts false, so an entry shows no underline unless setShowUnderLine(true) is called.
     */
    public boolean showUnderLine = false;
    public int upSpacing;

    public int getStyle() {
        return style;
    }

    public int getUpSpacing() {
        return upSpacing;
    }

    public boolean isShowUnderLine() {
        return showUnderLine;
    }

    public void setShowUnderLine(boolean showUnderLine) {
        this.showUnderLine = showUnderLine;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setUpSpacing(int upSpacing) {
        this.upSpacing = upSpacing;
    }

    /**
     * Prints only the three fields declared here, not the inherited ones.
     */
    @Override
    public String toString() {
        return "WrapKeyValue{" +
                "upSpacing=" + upSpacing +
                ", style=" + style +
                ", showUnderLine=" + showUnderLine +
                '}';
    }
}
