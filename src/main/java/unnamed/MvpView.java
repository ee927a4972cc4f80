/*
 * Chains default callbacks so a page can override whichever name it uses. showLoading runs through
 * showLoading2 and showProgress to showProgressDialog. dismissLoading runs through hideLoading and
 * hideProgress to dismissProgressDialog. showMessage runs through showTip and showToast to
 * showToast4.
 */
package unnamed;

import android.content.Context;

/**
 * MVP 的视图层接口；页面按各自的叫法实现提示与加载框，未实现的方法按顺序转到下一个叫法
 */
public interface MvpView {

    default Context getContext() {
        // Returns the view itself when it is a Context, such as an activity, and null otherwise.
        // MvpBaseFragment overrides this with its host activity.
        return this instanceof Context ? (Context) this : null;
    }

    default Context getViewContext() {
        return getContext();
    }

    default Context getHostContext() {
        return getContext();
    }

    default void showLoading() {
        showLoading2();
    }

    default void showLoading2() {
        showProgress();
    }

    default void showProgress() {
        showProgressDialog();
    }

    default void showProgressDialog() {
    }

    default void dismissLoading() {
        hideLoading();
    }

    default void hideLoading() {
        hideProgress();
    }

    default void hideProgress() {
        dismissProgressDialog();
    }

    default void dismissProgressDialog() {
    }

    default void showMessage(CharSequence message) {
        showTip(message);
    }

    default void showTip(CharSequence message) {
        showToast(message);
    }

    default void showToast(CharSequence message) {
        showToast4(message);
    }

    default void showToast4(CharSequence message) {
    }

    default void showEmptyMessage(CharSequence message) {
    }
}
