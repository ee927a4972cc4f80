/*
 * Holds a view and a model and offers empty lifecycle hooks for activities and fragments. The Mvp
 * base activities call setView and then attach in onCreate, and forward pause, resume and detach,
 * so a subclass overrides only the hooks it needs.
 */
package com.wellatra.base.mvp;

import android.app.Activity;
import android.app.Fragment;

import unnamed.AbstractApiClient;
import unnamed.MvpView;

public abstract class AbsBasePresenter<M extends AbstractApiClient, V extends MvpView> {
    public V view;
    public M model;

    public void setView(V view) {
        this.view = view;
    }

    public void attach(Activity activity) {
    }

    public void attachFragment(Fragment fragment){

    }

    public void setFragmentVisible(Fragment fragment, boolean isVisibleToUser){

    }

    public void detach(Activity activity) {
    }

    public void detachFragment(Fragment fragment){

    }

    public void pause(Activity activity) {
    }

    public void pauseFragment(Fragment fragment){

    }

    public void resume(Activity activity) {
    }
}
