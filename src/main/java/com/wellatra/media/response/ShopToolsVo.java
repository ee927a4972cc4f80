package com.wellatra.media.response;

/**
 * One tool of the small-store panel's grid (ShopMainFragment): its id (1 add goods, 2 manage
 * goods, 3 coupons), icon and name.
 */
public class ShopToolsVo {
    public int id;
    public int icon;
    public String name;

    public ShopToolsVo(int id, int icon, String name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
