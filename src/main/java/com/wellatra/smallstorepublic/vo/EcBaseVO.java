/*
 * A key, type and value node that can hold further EcBaseVO nodes in content, along with a style
 * code, an underline flag and an upper spacing value. Every accessor reads or writes its public
 * field directly, with only the Java defaults: null strings and list, 0 and false.
 */
package com.wellatra.smallstorepublic.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class EcBaseVO extends BaseVO {
    public String key;
    public String type;
    public String value;
    public int style;
    public boolean showUnderLine;
    public int upSpacing;
    /**
     * Children have the same type, so nodes can nest to any depth; the list is null when a node
     * has no children.
     */
    public List<EcBaseVO> content;
    public String getKey() {
        return key;
    }
    public void setKey(String key) {
        this.key = key;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
    public List<EcBaseVO> getContent() {
        return content;
    }
    public void setContent(List<EcBaseVO> content) {
        this.content = content;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public boolean isShowUnderLine() {
        return showUnderLine;
    }

    public void setShowUnderLine(boolean showUnderLine) {
        this.showUnderLine = showUnderLine;
    }

    public int getUpSpacing() {
        return upSpacing;
    }

    public void setUpSpacing(int upSpacing) {
        this.upSpacing = upSpacing;
    }
}
