/*
 * Loads task information. The model's observable for the given parameter map is subscribed on an
 * I/O thread and observed on the Android main thread. A subscriber bound to the view then shows
 * either the data or the error message.
 */
package com.wellatra.smallstoregoods.common.presenter;

import com.wellatra.smallstoregoods.common.contract.TaskInfoContract$Presenter;
import com.wellatra.smallstoregoods.common.vo.TaskInfoDataVO;

import java.util.Map;

import unnamed.MvpSubscriber;
import unnamed.TaskInfoModelImpl;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TaskInfoPresenter extends TaskInfoContract$Presenter{

    public TaskInfoPresenter() {
        model = new TaskInfoModelImpl();
    }

    public void loadTaskInfo(Map<String, Object> param) {
        // onFinish is left empty, so nothing extra runs here when the request ends.
        MvpSubscriber<TaskInfoDataVO> subscriber = new MvpSubscriber<TaskInfoDataVO>(view, true) {

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(TaskInfoDataVO list) {
                TaskInfoPresenter.this.view.showTaskInfo(list);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Only the exception message reaches the view, and getMessage can return null for
                // throwables created without one.
                TaskInfoPresenter.this.view.showError(throwable.getMessage());
            }
        };

        // subscribeOn moves the model work off the main thread; observeOn brings callbacks back to
        // it so the view can be updated safely.
        model.getTaskInfo(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber.createSubscriber());
    }
}
