/*
 * Base activity for the MVP pattern that creates a presenter from the subclass and forwards
 * lifecycle events to it. onCreate obtains the presenter from PresenterInjector, attaches this
 * activity as its view, then calls its onCreate; onResume, onPause and onDestroy pass the activity
 * on after running the superclass step. A null presenter skips every forward.
 */
package com.wellatra.mvp.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.BasePresenter;
import unnamed.BaseView;
import unnamed.PresenterInjector;

/**
 * Activity基类,使用MVP的时候继承该Activity
 */
public abstract class MvpBaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    public P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BasePresenter p = PresenterInjector.create(this);
        // Unchecked cast: a presenter of the wrong type is not caught here but only where it is
        // later used as P.
        presenter = (P) p;
        if (p != null) {
            // The view is attached before the presenter's onCreate, so that call can already reach
            // the activity.
            p.attachView(this);
            presenter.onCreate(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reading the field into a local checks and uses the same reference.
        P presenter = this.presenter;
        if (presenter != null) {
            presenter.release(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        P presenter = this.presenter;
        if (presenter != null) {
            presenter.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        P presenter = this.presenter;
        if (presenter != null) {
            presenter.onResume(this);
        }
    }

}
