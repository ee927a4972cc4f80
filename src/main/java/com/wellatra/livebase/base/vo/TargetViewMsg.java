/*
 * Serializable value holder describing one on-screen target view: its raw screen coordinates,
 * measured width and height, two drawable resources, the view id and a Direction side. All fields
 * are public and set directly by callers, and toString prints every field on one line for logging.
 */
package com.wellatra.livebase.base.vo;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

import java.io.Serializable;

public class TargetViewMsg implements Serializable {
    /**
     * Four sides of the target; the direction field stays null until a caller assigns one.
     */
    public enum Direction {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }

    /**
     * 视图坐标
     */
    public int rawX;
    public int rawY;
    /**
     * 实际宽度和高度
     */
    public int measureWidth;
    public int measureHeight;

    /**
     * 资源id
     */
    @DrawableRes
    public int resourceId;
    /**
     * 提示资源id
     */
    @DrawableRes
    public int noticeResourceId;

    @IdRes
    public int targetId;
    /**
     * 方向
     */
    public TargetViewMsg.Direction direction;

    @Override
    public String toString() {
        return "TargetViewMsg{" +
                "rawX=" + rawX +
                ", rawY=" + rawY +
                ", measureWidth=" + measureWidth +
                ", measureHeight=" + measureHeight +
                ", resourceId=" + resourceId +
                ", noticeResourceId=" + noticeResourceId +
                ", targetId=" + targetId +
                ", direction=" + direction +
                '}';
    }
}
