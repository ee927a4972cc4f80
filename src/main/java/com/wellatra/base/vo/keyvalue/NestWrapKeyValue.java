/*
 * Extends WrapKeyValue with a list of child WrapKeyValue entries, giving one level of nesting;
 * toString prints only that list and none of the inherited fields.
 */
package com.wellatra.base.vo.keyvalue;

import java.util.List;

public class NestWrapKeyValue extends WrapKeyValue {
    public List<WrapKeyValue> content;

    public List<WrapKeyValue> getContent() {
        return content;
    }

    public void setContent(List<WrapKeyValue> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "NestWrapKeyValue{" +
                "content=" + content +
                '}';
    }
}
