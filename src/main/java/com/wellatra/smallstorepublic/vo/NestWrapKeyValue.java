/*
 * Adds a list of BasicKeyValue entries to WrapKeyValue.
 */
package com.wellatra.smallstorepublic.vo;

import com.wellatra.base.vo.keyvalue.BasicKeyValue;
import com.wellatra.base.vo.keyvalue.WrapKeyValue;

import java.util.List;

public class NestWrapKeyValue extends WrapKeyValue {
    public List<BasicKeyValue> content;

    public List<BasicKeyValue> getContent() {
        return content;
    }

    public void setContent(List<BasicKeyValue> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Prints only content and none of the fields inherited from WrapKeyValue.
        return "NestWrapKeyValue{" +
                "content=" + content +
                '}';
    }
}
