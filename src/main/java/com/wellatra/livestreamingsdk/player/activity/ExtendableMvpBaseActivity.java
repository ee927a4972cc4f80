/*
 * Base activity whose three toast methods send every message through ToastUtils: string resources
 * and plain text as short toasts, and showToastLong as a long one. Subclasses get one toast style
 * without repeating the call.
 */
package com.wellatra.livestreamingsdk.player.activity;

import android.widget.Toast;

import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.base.mvp.v2.activity.MvpBaseActivity;

import unnamed.ToastUtils;

/**
 * Description： 通过ToastUtils统一显示Toast的Activity基类 <BR>
 */
public class ExtendableMvpBaseActivity<P extends AbstractPresenter> extends MvpBaseActivity<P> {
    @Override
    public void showToast(int stringId) {
        ToastUtils.makeText(this, getText(stringId), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastLong(CharSequence sequence) {
        ToastUtils.makeText(this, sequence, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showToast(CharSequence sequence) {
        ToastUtils.makeText(this, sequence, Toast.LENGTH_SHORT).show();
    }
}
