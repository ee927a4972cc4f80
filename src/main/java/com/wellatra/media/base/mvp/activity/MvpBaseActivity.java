package com.wellatra.media.base.mvp.activity;

import android.os.Bundle;

import com.wellatra.media.base.activity.BaseActivity;
import com.wellatra.media.base.mvp.AbstractPresenter;
import com.wellatra.media.base.mvp.PresenterInject;

import unnamed.MvpBaseView;
import unnamed.TitleBar;

/**
 * Base of the app's screens that have a presenter: the presenter named by @PresenterInject is made
 * in onCreate with the screen as its view, and released in onDestroy. A message the presenter
 * shows (showMessage) goes on through onError, showErrorMsg and showToast4 to a toast, so a screen
 * can take over any of them.
 */
public abstract class MvpBaseActivity<P extends AbstractPresenter> extends BaseActivity implements MvpBaseView {
    public P presenter;
    public TitleBar naviBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        naviBar = titleBar;
        PresenterInject inject = getClass().getAnnotation(PresenterInject.class);
        if (inject != null) {
            try {
                presenter = (P) inject.value().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            presenter.setView(this);
            presenter.onActivityCreated(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onActivityResumed(this);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.release(this);
            presenter.onActivityDestroyed(this);
        }
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        showProgressBar();
    }

    @Override
    public void hideProgress() {
        hideProgressBar();
    }

    @Override
    public void showMessage(CharSequence message) {
        onError(message);
    }

    public void onError(CharSequence message) {
        showErrorMsg(message);
    }

    public void showErrorMsg(CharSequence message) {
        showToast4(message);
    }

    @Override
    public void showToast4(CharSequence message) {
        showToast(message);
    }
}
