/*
 * Static shortcuts that start a DialogBuilder, cancelable unless the boolean overload says
 * otherwise; the no-context form needs setDialog before show or create, which otherwise throw.
 */
package com.wellatra.base.common.dialog.common;

import android.content.Context;

/**
 *    通用Dialog工具类
 */
public class DialogHelper {

    public static DialogBuilder builder() {
        return new DialogBuilder().setCancelable(true);
    }

    public static DialogBuilder builder(Context context) {
        return new DialogBuilder(context).setCancelable(true);
    }

    public static DialogBuilder builder(Context context,String content) {
        return new DialogBuilder(context).setCancelable(true).setContent(content);
    }

    /**
     * @param cancelable 是否可在点击外部取消弹窗，true:可以取消，false：不可取消
     */
    public static DialogBuilder builder(Context context, boolean cancelable) {
        return new DialogBuilder(context).setCancelable(cancelable);
    }


}
