/*
 * Base for presenters that pair a view with a remote model and run Flowable requests on the IO
 * scheduler, delivering results on the main thread. Every request overload funnels into
 * requestWithCompletionShowingProgress, filling in MessageErrorCallback on the view,
 * CompleteCallback.DEFAULT and no progress where the caller gives none. Failures become messages
 * for the error callback or relogin dialogs. Each subscription joins one CompositeDisposable,
 * which release and releaseFragment dispose together with the model. setView must come before any
 * request, since the callbacks read view.
 */
package com.wellatra.media.base.mvp;

import android.app.Activity;
import android.app.Fragment;
import android.util.Log;

import com.wellatra.media.base.mvp.exception.ApiResultException;

import java.net.SocketException;
import java.net.UnknownHostException;

import unnamed.AlertDialogHelper;
import unnamed.BaseRemoteModel;
import unnamed.CompleteCallback;
import unnamed.MvpBaseView;
import unnamed.ErrorCallback2;
import unnamed.OtherDeviceLoginListener;
import unnamed.ReloginListener;
import unnamed.ResultCallback6;
import unnamed.StringUtils2;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class AbstractPresenter<V extends MvpBaseView, M extends BaseRemoteModel> {

    public V view;
    public M model;
    /**
     * Once disposed, a CompositeDisposable disposes anything added later straight away, so
     * requests made after a release are cancelled at once.
     */
    public CompositeDisposable subscriptions = new CompositeDisposable();


    public void setView(V view) {
        this.view = view;
    }

    public void onActivityCreated(Activity activity) {

    }

    public void onFragmentCreated(Fragment fragment) {

    }

    public void onFragmentVisibilityChanged(Fragment fragment, boolean isVisible) {

    }

    public void onFragmentDestroyed(Fragment fragment) {
    }

    public void onActivityResumed(Activity activity) {

    }

    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * The model is released first; the two log lines show the subscription count before and after
     * dispose.
     */
    public void release(Activity activity) {
        model.release();
        Log.d("Presenter", "Presenter正在释放…… size = " + subscriptions.size());
        subscriptions.dispose();
        Log.d("Presenter", "Presenter释放完成…… size = " + subscriptions.size());
    }

    public void releaseFragment(Fragment fragment) {
        model.release();
        subscriptions.dispose();
    }

    public void addDisposable(Disposable disposable) {
        this.subscriptions.add(disposable);
    }

    /**
     * The callbacks check this first so they do not touch a screen that has lost its context or
     * whose Activity is finishing.
     */
    public boolean isViewUnavailable() {
        return view.getContext() == null || (view.getContext() instanceof Activity && ((Activity) view.getContext()).isFinishing());
    }

    /**
     * Shows no progress and reports errors through a MessageErrorCallback on the view.
     */
    public <D> void request(Flowable<D> observable, ResultCallback6<D> resultCallback) {
        requestWithErrorHandler(observable, resultCallback, new ErrorCallback2.MessageErrorCallback(view));
    }

    public <D> void requestShowingProgress(Flowable<D> observable, ResultCallback6<D> resultCallback, boolean showProgress) {
        requestWithErrorHandlerShowingProgress(observable, resultCallback, new ErrorCallback2.MessageErrorCallback(view), showProgress);
    }

    public <D> void requestWithErrorHandler(Flowable<D> observable, ResultCallback6<D> resultCallback, ErrorCallback2 exceptionErrorCallback) {
        requestWithCompletion(observable, resultCallback, exceptionErrorCallback, CompleteCallback.DEFAULT);
    }

    public <D> void requestWithErrorHandlerShowingProgress(Flowable<D> observable, ResultCallback6<D> resultCallback, ErrorCallback2 exceptionErrorCallback, boolean showProgress) {
        requestWithCompletionShowingProgress(observable, resultCallback, exceptionErrorCallback, CompleteCallback.DEFAULT, showProgress);
    }


    /**
     * Progress is always off on this path.
     */
    public <D> void requestWithCompletion(Flowable<D> observable, ResultCallback6<D> resultCallback, ErrorCallback2 exceptionErrorCallback, CompleteCallback completeHandler) {
        requestWithCompletionShowingProgress(observable, resultCallback, exceptionErrorCallback, completeHandler, false);
    }

    public <D> void requestWithCompletionShowingProgress(Flowable<D> observable, ResultCallback6<D> resultCallback, ErrorCallback2 exceptionErrorCallback, CompleteCallback completeHandler, boolean showProgress) {
        // Progress appears only on a usable view; later callbacks hide it only if the view is
        // still usable.
        if (!isViewUnavailable() && showProgress) {
            view.showProgress();
        }
        // Work runs on the IO scheduler, and every callback runs on the main thread so it can
        // update the UI.
        Disposable disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(

                (data) -> {
                    if (isViewUnavailable()) {
                        return;
                    }
                    if (showProgress) {
                        view.hideProgress();
                    }
                    resultCallback.onResult(data);//成功
                }
                , (throwable) -> {
                    // Logging comes before the availability check, so errors are logged even after
                    // the screen is gone.
                    if (throwable != null) {
                        Log.e("MvpSubscriber", throwable + "\r\n" + throwable.getMessage());
                    }
                    if (isViewUnavailable()) {
                        return;
                    }
                    if (showProgress) {
                        view.hideProgress();
                    }
                    // An unknown host gets the fixed network-error text.
                    if (throwable instanceof UnknownHostException) {
                        exceptionErrorCallback.onError(new Throwable("网络异常，请稍后重试~"));
                    } else if (throwable instanceof ApiResultException) {
                        ApiResultException apiResultException = (ApiResultException) throwable;
                        // A null code is replaced with an empty string, because a switch on a null
                        // String throws.
                        if (apiResultException.getErrorCode() == null) {
                            apiResultException.setErrorCode("");
                        }
                        String errorCode = apiResultException.getErrorCode();
                        switch (errorCode) {
                            // This code opens a dialog with OtherDeviceLoginListener, but only
                            // when the context is an Activity; the error callback is not called on
                            // this path.
                            case "1010920200005":
                                if (view.getContext() == null) {
                                    return;
                                }
                                if (view.getContext() instanceof Activity) {
                                    Activity activity = (Activity) view.getContext();

                                    AlertDialogHelper.showDialog(activity.getFragmentManager(), "温馨提示", "账号在其它设备登录!", null, "重新登录", null, new OtherDeviceLoginListener(this, activity));
                                }
                                break;
                            case "1010920200006":
                            // These four codes show the server's own message in a dialog with
                            // ReloginListener.
                            case "1010920100003":
                            case "1010920200010":
                            case "1010920200013":
                                if (view.getContext() == null) {
                                    return;
                                }
                                if (view.getContext() instanceof Activity) {
                                    Activity activity = (Activity) view.getContext();

                                    AlertDialogHelper.showDialog(activity.getFragmentManager(), "温馨提示", apiResultException.getMessage(), null, "重新登录", null, new ReloginListener(this, activity));
                                }
                                break;
                            default://其他的需要显示错误信息的，在这边显示
                                Log.e("MvpSubscriber", "MvpSubscriber错误信息：====" + throwable.toString());
                                // A server message of 1 to 100 characters is passed on as is; a
                                // longer one becomes the fixed service-error text, and an empty
                                // one becomes the network text. For example, a 120-character
                                // message is replaced.
                                if (StringUtils2.isNotEmpty(throwable.getMessage())) {
                                    if (throwable.getMessage().length() <= 100) {
                                        exceptionErrorCallback.onError(throwable);
                                    } else {
                                        exceptionErrorCallback.onError(new Throwable("服务出错，请稍后重试"));
                                    }

                                } else {
                                    exceptionErrorCallback.onError(new Throwable("网络异常，请稍后重试~"));
                                }
                        }

                    } else {
                        // For other errors, a message of at most 100 characters gives the
                        // service-error text, except a SocketException containing "Software caused
                        // connection abort", which gets a Throwable with no message; a longer
                        // message or no message gives the network text.
                        if (throwable != null && StringUtils2.isNotEmpty(throwable.getMessage())) {
                            if (throwable.getMessage().length() <= 100) {
                                if (throwable instanceof SocketException && throwable.getMessage().contains("Software caused connection abort")) {//请忽略此错误
                                    exceptionErrorCallback.onError(new Throwable());
                                } else {
                                    exceptionErrorCallback.onError(new Throwable("服务出错，请稍后重试"));
                                }
                            } else {
                                exceptionErrorCallback.onError(new Throwable("网络异常，请稍后重试~"));
                            }

                        } else {
                            exceptionErrorCallback.onError(new Throwable("网络异常，请稍后重试~"));
                        }
                    }
                },
                () -> {
                    // On completion, progress is hidden and the completion handler runs, unless
                    // the view is unavailable.
                    if (isViewUnavailable()) {
                        return;
                    }
                    if (showProgress) {
                        view.hideProgress();
                    }
                    completeHandler.onComplete();
                }
        );
        // Registering the subscription lets release dispose it.
        addDisposable(disposable);
    }
}
