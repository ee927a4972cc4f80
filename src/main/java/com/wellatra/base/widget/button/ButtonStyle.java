/*
 * Lists colour and stroke presets for operation buttons as immutable enum values read through
 * getters. Theme colours are fetched from ThemeColors once, when the enum class is initialized, so
 * later theme changes do not alter the stored values. Stroke width is either 0 or 1 across the
 * constants.
 */
package com.wellatra.base.widget.button;

import android.graphics.Color;

import unnamed.ThemeColors;

public enum ButtonStyle {

    /**
     * 实心蓝底,白字
     */
    SOLID_BLUE(0, ThemeColors.getColor(ThemeColors.BLUE), ThemeColors.getColor(ThemeColors.BLUE), Color.WHITE),
    /**
     * 空心蓝框,蓝字
     */
    HOLLOW_BLUE(1, ThemeColors.getColor(ThemeColors.BLUE), Color.WHITE, ThemeColors.getColor(ThemeColors.BLUE)),
    /**
     * 空心红框，红字
     */
    HOLLOW_RED(1, ThemeColors.getColor(ThemeColors.RED), Color.WHITE, ThemeColors.getColor(ThemeColors.RED)),
    /**
     * 实心灰底，灰字
     */
    SOLID_GRAY(0, ThemeColors.getColor(ThemeColors.GRAY_STROKE), ThemeColors.getColor(ThemeColors.GRAY_STROKE), ThemeColors.getColor(ThemeColors.GRAY_TEXT)),
    /**
     * 空心灰框
     */
    HOLLOW_GRAY(1, ThemeColors.getColor(ThemeColors.GRAY_STROKE), Color.WHITE, ThemeColors.getColor(ThemeColors.GRAY_TEXT)),
    /**
     * 空心灰框,灰字
     */
    HOLLOW_DARK(1, ThemeColors.getColor(ThemeColors.DARK_STROKE), Color.WHITE, ThemeColors.getColor(ThemeColors.DARK_TEXT)),
    /**
     * 空心灰框,超深灰色灰字
     */
    HOLLOW_DARK_GRAY(1, Color.parseColor("#CACCD1"), Color.WHITE, ThemeColors.getColor(ThemeColors.DARK_TEXT)),

    SOLID_ORANGE(0,Color.parseColor("#FFB025"),Color.parseColor("#FFB025"), Color.WHITE),
    /**
     * 无框 文字蓝色
     */
    HOLLOW_NO_STROKE(0, 0x00000000, Color.WHITE, ThemeColors.getColor(ThemeColors.BLUE)),


    /**
     * 渐变 文字白色
     */
    SOLID_GRADIENT(0,

            ThemeColors.getColor(ThemeColors.BLUE),

            Color.parseColor("#4CBEFF"), Color.WHITE,ThemeColors.getColor(ThemeColors.BLUE));


    /**
     * The four-argument form copies the fill colour into solidEndColor, so a plain style reads as
     * a gradient whose two ends are equal.
     */
    ButtonStyle(int strokeWidth, int strokeColor, int solidColor, int textColor) {
        this.solidColor = solidColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.textColor = textColor;
        this.solidEndColor = solidColor;
    }
    /**
     * Argument order puts textColor before the end fill. SOLID_GRADIENT therefore starts at its
     * parsed literal colour, uses white text and ends on theme blue.
     */
    ButtonStyle(int strokeWidth, int strokeColor, int solidColorStart, int textColor,int solidColorEnd) {
        this.solidColor = solidColorStart;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.textColor = textColor;
        this.solidEndColor = solidColorEnd;
    }
    /**
     * Fields are declared after the constructors but are still final, so each constructor must
     * assign all five.
     */
    public final int textColor;
    public final int solidColor;
    public final int solidEndColor;
    public final int strokeColor;
    public final int strokeWidth;

    public int getSolidColor() {
        return solidColor;
    }

    /**
     * Equals getSolidColor for every constant except SOLID_GRADIENT.
     */
    public int getSolidEndColor() {
        return solidEndColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getTextColor() {
        return textColor;
    }
}
