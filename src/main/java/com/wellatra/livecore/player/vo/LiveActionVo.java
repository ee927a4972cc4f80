/*
 * Holds one action entry for the live player: an int setting type, an icon, a display name and an
 * optional left-side drawable. The fields are public and also reachable through plain getters and
 * setters.
 */
package com.wellatra.livecore.player.vo;

import android.graphics.drawable.Drawable;

import com.wellatra.base.vo.BaseVO;

public class LiveActionVo extends BaseVO {

    public int settingType;
    public Drawable actionIcon;

    public String actionName;
    public Drawable drawableLeft;

    /**
     * Leaves drawableLeft null, so code reading getDrawableLeft must handle a missing left
     * drawable.
     */
    public LiveActionVo(int settingType, Drawable actionIcon, String actionName) {
        this.settingType = settingType;
        this.actionIcon = actionIcon;
        this.actionName = actionName;
    }

    /**
     * The two Drawable arguments share a type, so swapping actionIcon and drawableLeft compiles
     * without error. The first Drawable is the icon and the second is the left drawable, and the
     * name comes last.
     */
    public LiveActionVo(int settingType, Drawable actionIcon, Drawable drawableLeft, String actionName) {
        this.settingType = settingType;
        this.actionIcon = actionIcon;
        this.actionName = actionName;
        this.drawableLeft = drawableLeft;
    }

    public Drawable getActionIcon() {
        return actionIcon;
    }

    public String getActionName() {
        return actionName;
    }

    public Drawable getDrawableLeft() {
        return drawableLeft;
    }

    public int getSettingType() {
        return settingType;
    }

    public void setActionIcon(Drawable actionIcon) {
        this.actionIcon = actionIcon;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setDrawableLeft(Drawable drawableLeft) {
        this.drawableLeft = drawableLeft;
    }

    public void setSettingType(int settingType) {
        this.settingType = settingType;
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
