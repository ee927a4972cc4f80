/*
 * Collects the texts, flags and callbacks of a message dialog through chained setters, then
 * creates or shows the dialog. show and create build a CommonDialog from this builder when no
 * dialog was given, or re-run initBuilder on one supplied through setDialog or the constructor;
 * show then displays it. The dialog reads the callbacks from this builder only when a click or
 * dismissal happens, so changing them after show still takes effect.
 */
package com.wellatra.base.common.dialog.common;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.DrawableRes;

/**
 * 通用Dialog构建器
 */
public class DialogBuilder {
    /**
     * 基础弹窗dialog实现类
     */
    public BaseDialog baseDialog;
    /**
     * 上下文
     */
    public Context context;

    public boolean cancelable = true;//是否可以取消，点击外部是否可取消

    /**
     * Starts at -1 until icon() sets a drawable resource.
     */
    public int iconRes = -1;//显示的icon

    public String title = "";//内容标题

    public String msg = "";//内容信息

    public String hint = "";//输入框hint

    public boolean password = false;//是否需要密码输入框

    /**
     * With both labels non-empty CommonDialog shows two buttons; emptying either leaves only the
     * confirm button.
     */
    public String confirm = "确定";//确定按钮提示
    public String cancel = "取消";//取消按钮提示

    public OnSureClickListener onSureClick = null;//点击确定事件
    public OnCancelClickListener onCancelClick = null;//点击取消事件

    public DialogInterface.OnDismissListener onDismissListener = null;

    public DialogInterface.OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /**
     * Without a context, show and create throw unless a dialog has been supplied with setDialog.
     */
    public DialogBuilder() {
        this(null, null);
    }

    public DialogBuilder(Context context) {
        this(context, null);
    }

    public DialogBuilder(Context context, BaseDialog baseDialog) {
        this.context = context;
        this.baseDialog = baseDialog;
    }
    /**
     * 通用
     */
    public DialogBuilder button() {
        this.confirm = "确定";
        this.cancel = "取消";
        return this;
    }

    /**
     * 自定义按钮
     */
    public DialogBuilder button(String confirm) {
        this.confirm = confirm;
        return this;
    }

    /**
     * 自定义取消按钮
     */
    public DialogBuilder button(String confirm, String cancel) {
        this.confirm = confirm;
        this.cancel = cancel;
        return this;
    }

    /**
     * 输入框提示语
     */
    public DialogBuilder input(String hint) {
        this.hint = hint;
        return this;
    }

    /**
     * 输入框提示语
     *
     * @param hint     提示
     * @param password 是否密码
     */
    public DialogBuilder input(String hint, boolean password) {
        this.hint = hint;
        this.password = password;
        return this;
    }

    /**
     * 设置内容
     */
    public DialogBuilder setContent(String msg) {
        this.msg = msg;
        return this;
    }

    /**
     * 设置标题
     */
    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置icon
     */
    public DialogBuilder icon(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    /**
     * 点击外部是否关闭
     */
    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * 设置取消点击监听
     */
    public DialogBuilder setOnCancelClick(OnCancelClickListener onCancelClick) {
        this.onCancelClick = onCancelClick;
        return this;
    }

    /**
     * 设置确定点击监听
     */
    public DialogBuilder setOnSureClick(OnSureClickListener onSureClick) {
        this.onSureClick = onSureClick;
        return this;
    }

    public DialogBuilder setDialog(BaseDialog dialog) {
        this.baseDialog = dialog;
        return this;
    }

    /**
     * A supplied dialog is re-initialised through initBuilder, which calls setContentView again
     * and rebuilds its views from this builder, so one dialog instance can be reused with new
     * settings.
     */
    public void show() {
        if (baseDialog == null) {
            if (context != null)
                baseDialog = new CommonDialog(this);
            else
                throw new IllegalArgumentException("context is not null");
        } else {
            baseDialog.initBuilder(this);
        }
        baseDialog.show();
    }

    /**
     * Takes the same path as show without displaying; the result stays in baseDialog for the
     * caller to show later.
     */
    public void create() {
        if (baseDialog == null) {
            if (context != null)
                baseDialog = new CommonDialog(this);
            else
                throw new IllegalArgumentException("context is not null");
        } else {
            baseDialog.initBuilder(this);
        }
    }

}
