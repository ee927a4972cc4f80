/*
 * Serializable key/value entry with description and tips, listed inside ConfigMapVo.
 */
package com.wellatra.livecore.goods.resp;

import java.io.Serializable;

public class ItemListVo implements Serializable {
    public String key;  //  数据ID
    public String value;  //  数据value
    public String desc;
    public String tips;
}
