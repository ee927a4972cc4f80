/*
 * Presenter that checks its three inputs, then requests data from its model asynchronously and
 * passes the outcome to the view. A validation failure shows a toast and stops, a success shows
 * the result as a message, and a failure shows the error text.
 */
package com.wellatra.base.example.mvp.presenter;

import android.text.TextUtils;

import com.wellatra.base.example.mvp.contract.TestContract$Presenter;

import unnamed.MvpSubscriber;
import unnamed.TestModel;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TestPresenter extends TestContract$Presenter {

    {
        // The instance initializer sets the model during construction, so loadData can call it
        // with no separate setup step.
        model = new TestModel();
    }

    @Override
    public void loadData(String userName, String pw, int code) {
        // Checks run in order and only the first failure is reported, so ("", "", 0) shows just
        // the first message.
        if (TextUtils.isEmpty(userName)) {
            view.showToast3("param1 不能为空");
        } else if (TextUtils.isEmpty(pw)) {
            view.showToast3("param2 不能为空");
        } else if (code <= 0) {
            view.showToast3("param2 必须大于0");
        } else {
            // The request runs on the IO scheduler and its callbacks are delivered on the main
            // thread, so the view methods are called on the UI thread.
            model.requestData(userName, pw, code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MvpSubscriber<Object>(view) {
                        @Override
                        public void onSuccess(Object o) {
                            TestPresenter.this.view.showMessage(o.toString());
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            TestPresenter.this.view.showToast3(e.getMessage());
                        }

                        @Override
                        public void onFinish() {
                        }
                    }.createSubscriber());
        }

    }
}
