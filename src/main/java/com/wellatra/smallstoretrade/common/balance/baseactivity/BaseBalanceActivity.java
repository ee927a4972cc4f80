/*
 * Gives balance pages a shared base. onCreate asks PresenterFactory for a presenter, binds it to
 * this view, and forwards pause, resume and destroy to it. showLoading and dismissLoading drive
 * one progress dialog that is built on first use. Several entry points end in the subclass's
 * refreshBalance: the keyboard hiding once watchKeyboard has run, focus leaving any EditText
 * passed to setupFocusListener, and the card, customer and price hooks. The subclass decides what
 * a refresh does and supplies the amount through getBalanceAmount.
 */
package com.wellatra.smallstoretrade.common.balance.baseactivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstoretrade.R;

import java.math.BigDecimal;

import unnamed.KeyboardHeightWatcher;
import unnamed.MvpView;
import unnamed.PresenterFactory;

/**
 * 结算相关页面的基础 Activity。
 *
 * <p>管理 Presenter 的生命周期和加载框，并在键盘收起或输入框失去焦点时通知子类刷新。
 *
 * <p>子类需实现两个方法：
 * <ul>
 *   <li>{@link #refreshBalance} —— 刷新，由子类决定是否更新 UI</li>
 *   <li>{@link #getBalanceAmount()} —— 返回金额</li>
 * </ul>
 */
public abstract class BaseBalanceActivity<P extends AbsBasePresenter> extends MvpBaseActivity implements MvpView {

    /**
     * Read through isLoadingEnabled and used as the dialog's cancelable flag, so it only has an
     * effect if set before the dialog is first built.
     */
    public boolean loadingEnabled = true;

    public P presenter;

    public ProgressDialog loadingDialog;

    public final void initLoadingDialog() {
        // The dialog is built once and reused, so its cancelable setting is fixed from
        // loadingEnabled at the moment of the first showLoading.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(BaseBalanceActivity.this, R.style.dialogStyle);
            loadingDialog.setIndeterminate(true);
            loadingDialog.setCancelable(isLoadingEnabled());
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return loadingEnabled;
    }
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast is unchecked. If the factory gives back null, the null checks here and in
        // onDestroy, onPause and onResume skip every presenter call.
        presenter = (P) PresenterFactory.createPresenter(this);
        //View绑定Presenter
        if (presenter != null) {
            presenter.setView(this);
            presenter.attach(this);
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left attached to a window that is
        // being torn down.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        // The presenter is detached only after the base class has finished its own teardown.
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

    public void showErrorToast(CharSequence str) {
        // Null or empty text is dropped without a toast.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        showToast(str);
    }

    @Override
    public void showLoading() {
        // Nothing is built or shown once the activity is finishing. The check is repeated after
        // initLoadingDialog as a second guard before show.
        if (isFinishing()) {
            return;
        }
        initLoadingDialog();
        if (loadingDialog != null && !loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (isFinishing()) {
            return;
        }
        // runOnUiThread lets callers end loading from any thread (it runs at once when already on
        // the UI thread). The finishing check is repeated inside because the activity may have
        // begun finishing before the runnable executes.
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
    public void showMessage(CharSequence message) {
        // Same empty-text guard as showErrorToast, and it also ends in showToast.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        showToast(message);
    }

    /** 是否已注册键盘监听 */
    public boolean keyboardWatched = false;

    /**
     * 注册键盘监听，键盘收起时通知子类刷新。只注册一次。
     */
    public void watchKeyboard() {
        // The flag turns repeat calls into no-ops, so at most one keyboard listener is attached
        // per activity instance.
        if (keyboardWatched) return;
        keyboardWatched = true;
        KeyboardHeightWatcher.attach(this, new KeyboardHeightWatcher.KeyboardListener() {
            // Showing the keyboard triggers nothing; only hiding it counts as finished input.
            @Override
            public void onKeyboardShown(int heightInPx) {
            }

            @Override
            public void onKeyboardHidden(int heightInPx) {
                notifyInputFinished();
            }
        });
    }

    /**
     * 绑定输入框焦点变化监听，焦点离开时通知子类刷新。
     *
     * <p>需要为每个输入框调用一次。
     *
     * @param editText 需要监听的输入框
     */
    public void setupFocusListener(EditText editText) {
        // setOnFocusChangeListener replaces any focus listener the EditText already had.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus is ignored; only losing it triggers a refresh.
                if (!hasFocus) {
                    notifyInputFinished();
                }
            }
        });
    }

    /**
     * 空实现，子类可覆写。
     */
    public void onClear() {
    }

    /** The order's ID card, guide or customer changed: it is priced again. */
    public void onCardChanged() {
        refreshBalance();
    }

    /**
     * calculatePrice and onCustomerChanged, like onCardChanged, only call refreshBalance.
     * Subclasses can override them to do more before repricing.
     */
    public void calculatePrice() {
        refreshBalance();
    }

    public void onCustomerChanged() {
        refreshBalance();
    }

    /** The account may not give a whole-order discount (the manager has said so). */
    public void onNoDiscountPermission() {
    }

    /**
     * 通知子类输入完成（键盘收起/焦点离开），触发刷新。
     *
     * <p>子类重写 {@link #refreshBalance} 并决定刷新行为。
     */
    public final void notifyInputFinished() {
        // Final so that keyboard and focus events always go straight to refreshBalance. Subclasses
        // change the behaviour by overriding refreshBalance instead.
        refreshBalance();
    }

    /**
     * 刷新（获取最新金额）。
     *
     * <p>由子类决定是否更新 UI 显示。
     *
     * <p>加载时可使用 {@link #showLoading()} 与 {@link #dismissLoading()}。
     */
    public abstract void refreshBalance();

    /**
     * 返回金额。
     *
     * @return 金额
     */
    public abstract BigDecimal getBalanceAmount();
}
