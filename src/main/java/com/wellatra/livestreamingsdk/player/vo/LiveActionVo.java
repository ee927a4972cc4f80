/*
 * Holds one action entry for the player: a numeric setting type, an icon, an optional left-side
 * drawable and a display name. The fields are public and can also be reached through getters and
 * setters, so callers may read or change any part after building the entry.
 */
package com.wellatra.livestreamingsdk.player.vo;

import android.graphics.drawable.Drawable;

import com.wellatra.base.vo.BaseVO;

public class LiveActionVo extends BaseVO {
    public Drawable drawableLeft;
    public Drawable actionIcon;
    public String actionName;
    /**
     * settingType is stored exactly as given; nothing here checks its range or meaning.
     */
    public int settingType;

    /**
     * Argument order differs from field order: actionIcon comes before drawableLeft, so swapping
     * the two drawables still compiles.
     */
    public LiveActionVo(int settingType, Drawable actionIcon, Drawable drawableLeft, String actionName) {
        this.settingType = settingType;
        this.actionIcon = actionIcon;
        this.actionName = actionName;
        this.drawableLeft = drawableLeft;
    }

    /**
     * Leaves drawableLeft null, so code reading getDrawableLeft must handle an entry without a
     * left drawable.
     */
    public LiveActionVo(int settingType, Drawable actionIcon, String actionName) {
        this.settingType = settingType;
        this.actionIcon = actionIcon;
        this.actionName = actionName;
    }

    public int getSettingType() {
        return settingType;
    }

    public void setSettingType(int settingType) {
        this.settingType = settingType;
    }

    public Drawable getDrawableLeft() {
        return drawableLeft;
    }

    public void setDrawableLeft(Drawable drawableLeft) {
        this.drawableLeft = drawableLeft;
    }

    public Drawable getActionIcon() {
        return actionIcon;
    }

    public void setActionIcon(Drawable actionIcon) {
        this.actionIcon = actionIcon;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    @Override
    public String toString() {
        return "LiveActionVo{" +
                "actionIcon=" + actionIcon +
                ", actionName='" + actionName + '\'' +
                ", drawableLeft=" + drawableLeft +
                '}';
    }

}
