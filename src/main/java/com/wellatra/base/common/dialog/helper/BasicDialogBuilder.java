/*
 * Shared style fields and chainable setters for list-style dialog builders; defaults are text size
 * 15, near-black text, no style resource and bottom gravity.
 */
package com.wellatra.base.common.dialog.helper;

import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.annotation.StyleRes;

public abstract class BasicDialogBuilder {

    /**
     * Zero, the default held by dialogStyle when no style resource is chosen.
     */
    public static final int NONE = 0;
    
    public int textSize = 15;
    @ColorInt
    public int textColor = 0xff191919;

    @StyleRes
    public int dialogStyle = NONE;

    public int gravity = Gravity.BOTTOM;

    public abstract BasicDialogBuilder gravity(int gravity);

    public abstract BasicDialogBuilder textSize(int textSize);

    public abstract BasicDialogBuilder textColor(@ColorInt int textColor);

    public abstract BasicDialogBuilder dialogStyle(@StyleRes int dialogStyle);
}
