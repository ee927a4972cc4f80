/*
 * Holds one key, title and value triple of strings.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

//键值对
public class KeyValueVo extends BaseVO {
    public String key;
    public String title;
    public String value;

    @Override
    public String toString() {
        // value is printed without quotes, unlike key and title, so an empty value leaves nothing
        // after the equals sign.
        return "KeyValueVo{" +
                "key='" + key + '\'' +
                ", title='" + title + '\'' +
                ", value=" + value +
                '}';
    }
}
