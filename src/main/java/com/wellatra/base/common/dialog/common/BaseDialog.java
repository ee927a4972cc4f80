/*
 * Gives the builder-driven dialogs their shared setup: the builder constructor applies window
 * settings first and then lets the subclass fill its own layout.
 */
package com.wellatra.base.common.dialog.common;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import com.wellatra.base.R;

/**
 * 通用Dialog的构造
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.commonDialog);
    }

    /**
     * initView is called from inside this constructor, so a subclass's own field initializers and
     * constructor body have not yet run when it executes.
     */
    public BaseDialog(DialogBuilder builder) {
        super(builder.context, R.style.commonDialog);
        initBuilder(builder);
    }

    //必须对设置view
    public abstract void initView(DialogBuilder builder);

    //必须对设置layout
    public abstract @LayoutRes
    int getLayoutId();

    public void clear() {
        dismiss();
    }

    public BaseDialog initBuilder(DialogBuilder builder) {
        if (builder == null) throw new NullPointerException("builder not null");
        initDialog(builder);
        initView(builder);
        return this;
    }

    /**
     * Must run before initView, since setContentView inflates getLayoutId() and only then can the
     * subclass find its views; cancelable governs both back-key and outside-tap cancelling.
     */
    public void initDialog(DialogBuilder builder) {
        setContentView(getLayoutId());
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置阴影透明度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0.6f;
        getWindow().setAttributes(params);
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
    }
}
