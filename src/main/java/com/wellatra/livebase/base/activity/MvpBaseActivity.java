/*
 * Base activity for MVP screens. It builds a presenter from the factory during onCreate, binds
 * this activity as the presenter's view and forwards pause, resume and destroy to it. It also
 * implements the BaseView toast and loading methods, the loading ones over one lazily built,
 * non-cancelable dialog, and gives the navigation bar a common style.
 */
package com.wellatra.livebase.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.livebase.R;

import unnamed.BaseView;
import unnamed.LoadingDialog3;
import unnamed.V2PresenterFactory;

/**
 * mvp的基类
 */
public class MvpBaseActivity<P extends AbstractPresenter> extends BaseActivity implements BaseView {
    /**
     * The factory result may be null, so every lifecycle forward below checks it first.
     */
    public P presenter;

    /**
     * Built on first showLoading and kept for reuse; dismissed in onDestroy if still visible.
     */
    public LoadingDialog3 loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = (P) V2PresenterFactory.create(this);
        if (presenter != null) {
            // The presenter receives the view before attach, so attach code can already reach it.
            presenter.setView(this);
            presenter.attach(this);
        }

        //统一设置导航栏样式
        if (mNaviBarHelper.naviBar != null) {
            // Styling is skipped when the base class created no navigation bar.
            mNaviBarHelper.setStyle(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_e6), false);
            mNaviBarHelper.setLeftDrawable(R.drawable.bg_back);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the activity is torn down so its window is not left
        // attached to a dead activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        // The presenter is detached only after the base class finishes its own destroy work.
        if (presenter != null) {
            presenter.detach(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.resume(this);
        }
    }

    @Override
    public void showTip(CharSequence tipText) {
        // Null or empty text is dropped silently here and in showMessage; onError has no such
        // check.
        if (TextUtils.isEmpty(tipText)) {
            return;
        }
        showToast(tipText);
    }

    @Override
    public void showMessage(CharSequence tipText) {
        if (TextUtils.isEmpty(tipText)) {
            return;
        }
        showToast(tipText);
    }

    @Override
    public void showLoading() {
        // No dialog is created or shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        ensureLoadingDialog();
        if (loadingDialog != null && !loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public final void ensureLoadingDialog() {
        if (loadingDialog == null) {
            // Built non-cancelable, so only hideLoading or onDestroy can remove it.
            LoadingDialog3.LoadingDialogBuilder builder = new LoadingDialog3.LoadingDialogBuilder(this);
            builder.setCancelable(false);
            loadingDialog = builder.create(this);
        }
    }

    /** A failed request's message; pages that reset their input on an error override it. */
    public void onError(CharSequence text) {
        showToast(text);
    }

    @Override
    public void showToast(int resId) {
        Toast.makeText(this, getText(resId), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastLong(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void hideLoading() {
        if (isFinishing()) {
            return;
        }
        // Posted to the UI thread so callers on background threads can use it. The finishing check
        // is repeated inside because the activity may begin finishing before the runnable
        // executes.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void showToast(final CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
