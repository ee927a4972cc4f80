/*
 * Gives an activity a presenter of its type argument P and forwards lifecycle events to it.
 * onCreate builds the presenter, attaches this activity as its view and hands over the saved
 * state; start, pause, stop and destroy reach the presenter after the activity's own handling.
 * Every forward is skipped when no presenter was created.
 */
package com.wellatra.wmbase.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.wellatra.base.activity.BaseActivity;

import unnamed.BaseMvpPresenter;
import unnamed.TypeArgumentPresenterFactory;

public class BaseMvpActivity<P extends BaseMvpPresenter> extends BaseActivity {

    public P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The factory builds the presenter from this class's type argument; the cast is unchecked,
        // and a null result is allowed for by the checks in each callback.
        presenter = (P) TypeArgumentPresenterFactory.create(this);
        if (presenter != null) {
            // The view is attached before the presenter's onCreate, so the presenter already has
            // its view when that call runs.
            presenter.attachView(this);
            presenter.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        // The activity's own destroy runs first, then the presenter's.
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }
}
