/*
 * Serializable holder of menu strings and their list of ItemListVo entries.
 */
package com.wellatra.livecore.goods.resp;

import java.io.Serializable;
import java.util.List;

public class ConfigMapVo implements Serializable {
    public String menuType;
    public String key;
    public String tips;
    public String menu;
    public List<ItemListVo> itemList;
}
