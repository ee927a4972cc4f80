/*
 * Holds a product category as parallel lists of names and ids plus a count string, with helpers
 * that read the first name and join all ids into one comma-separated string. Both lists start
 * null, and each helper returns null when its list is null or empty.
 */
package com.wellatra.library.groups.uikit.model.motion.segue.component;

import com.wellatra.library.groups.uikit.base.BaseObject;

import java.util.ArrayList;

/**
 * Description:
 * 商品分类信息
 */
public class Category extends BaseObject {

    public ArrayList<String> name = null;
    public ArrayList<String> ids = null;
    /**
     * Kept as text, not a number, so callers must parse it themselves.
     */
    public String num = null;

    /**
     * Returns only the first name, for example "Shoes" from ["Shoes", "Boots"]; null when the list
     * is null or empty.
     */
    public String getFirstName() {
        if (name != null && name.size() != 0) {
            return name.get(0);
        }
        return null;
    }

    /**
     * Joins ids with commas and no spaces, adding a comma after every element except the last:
     * ["12", "34", "56"] gives "12,34,56" and ["7"] gives "7". A null element is appended by
     * StringBuffer as the text "null". Returns null rather than an empty string when there are no
     * ids.
     */
    public String getIdStr() {
        if (ids == null || ids.size() == 0) {
            return null;
        }

        StringBuffer buffer = new StringBuffer();
        int size = ids.size();
        for (int i = 0; i < size; i++) {
            buffer.append(ids.get(i));
            if (i != size - 1) {
                buffer.append(",");
            }
        }
        return buffer.toString();
    }

    public ArrayList<String> getIds() {
        return ids;
    }

    public ArrayList<String> getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }

    public void setName(ArrayList<String> name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
