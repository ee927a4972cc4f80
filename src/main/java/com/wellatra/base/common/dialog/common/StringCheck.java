/*
 * Static helpers over TextUtils that treat null and zero-length text alike.
 */
package com.wellatra.base.common.dialog.common;

import android.text.TextUtils;

/**
 * 字符串判空
 */
public class StringCheck {

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * 为空时用默认值
     */
    public static CharSequence isNull(CharSequence text, CharSequence defaultText) {
        // Whitespace-only text counts as non-empty and is returned as it is.
        return TextUtils.isEmpty(text) ? defaultText : text;
    }
}
