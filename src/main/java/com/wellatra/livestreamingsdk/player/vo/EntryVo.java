/*
 * Holds one entry button for the player screen: which kind of entry it is, the drawable shown for
 * it, a count and a time value. Each of these is a public field and also has a plain getter and
 * setter.
 */
package com.wellatra.livestreamingsdk.player.vo;

import androidx.annotation.DrawableRes;

import com.wellatra.base.vo.BaseVO;

public class EntryVo extends BaseVO {

    /**
     * The four entry kinds that id can hold; nothing in this class checks that id is one of them.
     */
    public final static int TIME = 0;
    public final static int GOODS = 1;
    public final static int COUPONS = 2;
    public final static int ASSISTANT = 3;

    public int id;
    public int icon;
    public int number;
    public long time;

    /**
     * @param id     入口类型
     */
    public EntryVo(int id, @DrawableRes int icon, int number, long time) {
        this.id = id;
        this.icon = icon;
        this.number = number;
        this.time = time;
    }


    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

}
