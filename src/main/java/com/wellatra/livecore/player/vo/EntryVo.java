/*
 * Describes one entry item by a type id, a drawable icon, a number and a time value; the static
 * constants 0 to 5 give the id values for the entry kinds.
 */
package com.wellatra.livecore.player.vo;

import androidx.annotation.DrawableRes;

import com.wellatra.base.vo.BaseVO;

public class EntryVo extends BaseVO {

    /**
     * These ids are plain ints, not an enum, so any int can be stored in id and callers compare
     * with ==.
     */
    public static final int TIME =0;
    public static final int GOODS = 1 ;
    public static final int COUPONS = 2 ;
    public static final int ASSISTANT = 3 ;
    public static final int DRAWPRIZE = 4 ;
    public static final int PULLNEW = 5 ;
    public int number;
    public int icon;
    public int id;
    public long time;

    public EntryVo(int id,@DrawableRes int icon, int number, long time) {
        this.id = id ;
        this.icon = icon;
        this.number = number;
        this.time = time ;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public long getTime() {
        return time;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(@DrawableRes int id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
