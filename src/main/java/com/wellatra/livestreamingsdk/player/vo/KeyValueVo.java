/*
 * One statistics row: a key, a title and a value, all public Strings without accessors.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

public class KeyValueVo extends BaseVO {

    public String key;

    public String title;

    public String value;

    /**
     * Unlike key and title, value is printed without quotes.
     */
    @Override
    public String toString() {
        return "KeyValueVo{" +
                "key='" + key + '\'' +
                ", title='" + title + '\'' +
                ", value=" + value +
                '}';
    }
}
