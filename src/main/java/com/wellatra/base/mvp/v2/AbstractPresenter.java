/*
 * Base for v2 presenters. It holds a view and a model, collects every subscription in one
 * CompositeDisposable, and offers lifecycle hooks of which only detach and detachFragment do work,
 * by releasing the model and cancelling all subscriptions. Every request overload, including the
 * ResultCallback ones routed through subscribe, ends in the five-argument request. That method
 * runs the Flowable on the io scheduler, delivers on the main thread, drops results once
 * isViewDetached is true, toggles the loading dialog and turns failures into a message for the
 * error callback. setView must come before any request, because the default ErrorHandlerBuilder
 * takes the view at call time.
 */
package com.wellatra.base.mvp.v2;

import android.app.Activity;
import android.app.Fragment;
import android.util.Log;

import com.wellatra.base.mvp.exception.ApiResultException;

import java.net.SocketException;
import java.net.UnknownHostException;

import unnamed.ApiCallback;
import unnamed.BaseModel;
import unnamed.CompletionAction;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import unnamed.DialogUtils;
import unnamed.ErrorCallback;
import unnamed.MvpView;
import io.reactivex.rxjava3.core.Flowable;
import unnamed.RequestMode;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.StringUtils;
import unnamed.ResultCallback;
import unnamed.CompleteCallback;

public abstract class AbstractPresenter<V extends MvpView, M extends BaseModel> {
    public V view;
    public M model;
    public CompositeDisposable disposables;    //管理所有订阅，页面销毁时集中退订

    /**
     * The composite exists from construction, so subscriptions can be added before attach is
     * called.
     */
    public AbstractPresenter() {
        this.disposables = new CompositeDisposable();
    }

    public void setView(V view) {
        this.view = view;
    }

    /**
     * 可以在 Presenter中初始化 Model所需要的数据 或者其他相关动作
     *
     * @param activity 需要 Presenter中操作生命周期时 可以使用
     */
    public void attach(Activity activity) {
    }

    /**
     * 可以在 Presenter中初始化 Model所需要的数据 或者其他相关动作
     *
     * @param fragment 需要 Presenter中操作生命周期时 可以使用
     */
    public void attachFragment(Fragment fragment) {
    }

    /**
     * Presenter生命周期 fragment visibility change
     */
    public void setFragmentVisible(Fragment fragment,boolean isVisibleToUser) {
    }

    /**
     * Presenter生命周期 activity destroy
     *
     * @param activity 需要 Presenter中操作生命周期时 可以使用
     */
    public void detach(Activity activity) {
        // Needs a non-null model: a subclass assigns one, as TestPresenter does in its
        // constructor, or this line throws NullPointerException.
        model.release();
        Log.d("Presenter", "Presenter正在释放…… size = " + disposables.size());
        // Disposing cancels every pending request, so none of their callbacks run against a page
        // being destroyed. The composite stays disposed, so a later addDisposable disposes the new
        // subscription at once, and the second log always reports size 0.
        disposables.dispose();
        Log.d("Presenter", "Presenter释放完成…… size = " + disposables.size());
    }

    /**
     * Presenter生命周期 fragment destroy
     *
     * @param fragment 需要 Presenter中操作生命周期时 可以使用
     */
    public void detachFragment(Fragment fragment) {
        // Same release as detach, without the logging; a fragment's presenter gets the same
        // one-way disposal.
        model.release();
        disposables.dispose();
    }

    /**
     * Presenter生命周期 activity pause
     *
     * @param activity 需要 Presenter中操作生命周期时 可以使用
     */
    public void pause(Activity activity) {
    }

    /**
     * Presenter生命周期 activity resume
     *
     * @param activity 需要 Presenter中操作生命周期时 可以使用
     */
    public void resume(Activity activity) {
    }

    /**
     * Presenter生命周期 fragment pause
     *
     * @param fragment 需要 Presenter中操作生命周期时 可以使用
     */
    public void pauseFragment(Fragment fragment) {
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Checked before each view access. It is true when there is no view, no context, or a
     * finishing Activity context; a non-null context that is not an Activity always counts as
     * attached.
     */
    public boolean isViewDetached() {
        return view == null || view.getContext() == null || (view.getContext() instanceof Activity && ((Activity) view.getContext()).isFinishing());
    }

    //===================================================== request :start ==========================================================================================

    public <D> void request(Flowable<D> observable, ApiCallback<D> subscriberHandler) {
        // The default ErrorHandlerBuilder gets whatever view is set right now, which is null if
        // setView has not run.
        request(observable, subscriberHandler, new ErrorCallback.ErrorHandlerBuilder(view));
    }

    public <D> void request(Flowable<D> observable, ApiCallback<D> subscriberHandler, boolean showLoading) {
        request(observable, subscriberHandler, new ErrorCallback.ErrorHandlerBuilder(view), showLoading);
    }

    public <D> void request(Flowable<D> observable, ApiCallback<D> callback, ErrorCallback errorCallback) {
        // Uses RequestMode.DEFAULT for completion and, through the next overload, no loading
        // dialog.
        request(observable, callback, errorCallback, RequestMode.DEFAULT);
    }

    public <D> void request(Flowable<D> observable, ApiCallback<D> callback, ErrorCallback errorCallback, boolean showLoading) {
        request(observable, callback, errorCallback, RequestMode.DEFAULT, showLoading);
    }

    public <D> void request(final Flowable<D> observable, final ApiCallback<D> subscriberHandler, final ErrorCallback errorCallback, final RequestMode requestMode) {
        request(observable, subscriberHandler, errorCallback, requestMode, false);
    }

    public <D> void request(final Flowable<D> observable, final ApiCallback<D> subscriberHandler, final ErrorCallback errorCallback, final RequestMode requestMode, final boolean showLoading) {
        // The dialog is shown on the calling thread before subscribing, and only when it was asked
        // for and the view is still attached.
        if (!isViewDetached() && showLoading) {
            view.showLoading();
        }
        // subscribeOn moves the Flowable's work onto the io scheduler, and observeOn brings every
        // callback back to the main thread, where the view may be touched.
        Disposable disposable = observable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<D>() {
                              @Override
                              public void accept(D data) throws Exception {
                                          // A result that arrives after the page finished, or
                                          // after the view was cleared, is dropped without calling
                                          // onSuccess.
                                          if (isViewDetached()) return;
                                          if (showLoading) {
                                              view.dismissLoading();
                                          }

                                          subscriberHandler.onSuccess(data);

                              }
                          },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {

                                // Logging comes before the detached check, so errors are recorded
                                // even when nobody is shown them.
                                if (e != null) {
                                    Log.e("MvpSubscriber", e + "\r\n" + e.getMessage());
                                }


                                if (isViewDetached()) return;

                                if (showLoading) {
                                    view.dismissLoading();
                                }

                                // A failed host lookup is replaced by a fixed network-error
                                // message before any other mapping.
                                if (e instanceof UnknownHostException) {
                                    errorCallback.onError(new Throwable("网络异常，请稍后重试~"));
                                    return;
                                }

                                if (e instanceof ApiResultException) {

                                    ApiResultException apiException = (ApiResultException) e;

                                    // A switch on a null String throws NullPointerException, so a
                                    // missing code is set to "" on the exception itself, which
                                    // then falls to the default branch.
                                    if (apiException.getErrorCode() == null) {
                                        apiException.setErrorCode("");
                                    }

                                    switch (apiException.getErrorCode()) {

                                        // This code shows its message as a toast, passing true to
                                        // DialogUtils.showToast; errorCallback is not called.
                                        case "1010920200005":
                                            if (view.getContext() == null) return;

                                            DialogUtils.showToast(view.getContext(), "" + apiException.getMessage(), true);

                                            break;
                                        // These four codes toast the message with the two-argument
                                        // showToast and likewise skip errorCallback.
                                        case "1010920100003":
                                        case "1010920200010":
                                        case "1010920200013":
                                        case "1010920200006":
                                            if (view.getContext() == null) return;

                                            DialogUtils.showToast(view.getContext(), "" + apiException.getMessage());

                                            break;

                                        // For any other code, a message of 1 to 100 characters
                                        // passes the exception through unchanged. A longer message
                                        // is replaced by a fixed service-error message, and an
                                        // empty or null one by the network-error message; e.g. 100
                                        // characters pass, but 101 are replaced.
                                        default:
                                            Log.e("MvpSubscriber", "MvpSubscriber错误信息：====" + e.toString());
                                            if (StringUtils.isNotEmpty(e.getMessage())) {
                                                if (e.getMessage().length() <= 100) {
                                                    errorCallback.onError(e);
                                                } else {
                                                    errorCallback.onError(new Throwable("服务出错，请稍后重试"));

                                                }
                                            } else {
                                                errorCallback.onError(new Throwable("网络异常，请稍后重试~"));
                                            }
                                            break;
                                    }
                                } else if (e != null && StringUtils.isNotEmpty(e.getMessage())) {
                                    if (e.getMessage().length() <= 100) {
                                        if (e instanceof SocketException && e.getMessage().contains("Software caused connection abort")) {
                                            // 连接中断时回调不带提示信息的异常
                                            errorCallback.onError(new Throwable());
                                        } else {
                                            errorCallback.onError(e);
                                        }
                                    } else {
                                        errorCallback.onError(new Throwable("服务出错，请稍后重试"));
                                    }
                                } else {
                                    // A null throwable, or one with an empty message, gets the
                                    // network-error message.
                                    errorCallback.onError(new Throwable("网络异常，请稍后重试~"));
                                }

                            }
                        },
                        new CompletionAction() {
                            @Override
                            public void run() throws Exception {
                                // Runs only after normal completion, never after onError, so
                                // requestMode.onComplete is skipped when a request fails. It is
                                // also skipped once the view is detached.
                                if (isViewDetached()) return;

                                if (showLoading) {
                                    view.dismissLoading();
                                }
                                requestMode.onComplete();
                            }
                        });

        // Tracked so that detach cancels it; if detach already ran, the disposed composite cancels
        // it at once.
        addDisposable(disposable);
    }


//===================================================== request :end ==========================================================================================

//===================================================== 新版请求（ResultCallback）：统一经 subscribe ===================================================

    public <D> void request(Flowable<D> observable, ResultCallback<D> resultCallback) {
        // The ResultCallback overloads differ only in their error callback and loading flag; all
        // of them pass CompleteCallback.DEFAULT to subscribe.
        subscribe(observable, resultCallback, new ErrorCallback.ErrorHandlerBuilder(view), CompleteCallback.DEFAULT, false);
    }

    public <D> void request(Flowable<D> observable, ResultCallback<D> resultCallback, ErrorCallback errorCallback) {
        subscribe(observable, resultCallback, errorCallback, CompleteCallback.DEFAULT, false);
    }

    public <D> void requestWithLoading(Flowable<D> observable, ResultCallback<D> resultCallback, boolean showLoading) {
        subscribe(observable, resultCallback, new ErrorCallback.ErrorHandlerBuilder(view), CompleteCallback.DEFAULT, showLoading);
    }

    /**
     * requestWithLoadingAndError, requestWithErrorCallback and requestWithErrorHandling below make
     * the same call as this overload.
     */
    public <D> void requestWithLoading(Flowable<D> observable, ResultCallback<D> resultCallback, ErrorCallback errorCallback, boolean showLoading) {
        subscribe(observable, resultCallback, errorCallback, CompleteCallback.DEFAULT, showLoading);
    }

    public <D> void requestWithLoadingAndError(Flowable<D> observable, ResultCallback<D> resultCallback, ErrorCallback errorCallback, boolean showLoading) {
        subscribe(observable, resultCallback, errorCallback, CompleteCallback.DEFAULT, showLoading);
    }

    public <D> void requestWithErrorCallback(Flowable<D> observable, ResultCallback<D> resultCallback, ErrorCallback errorCallback, boolean showLoading) {
        subscribe(observable, resultCallback, errorCallback, CompleteCallback.DEFAULT, showLoading);
    }

    public <D> void requestWithErrorHandling(Flowable<D> observable, ResultCallback<D> resultCallback, ErrorCallback errorCallback, boolean showLoading) {
        subscribe(observable, resultCallback, errorCallback, CompleteCallback.DEFAULT, showLoading);
    }

    public <D> void requestWithError(Flowable<D> observable, ResultCallback<D> resultCallback, ErrorCallback errorCallback) {
        subscribe(observable, resultCallback, errorCallback, CompleteCallback.DEFAULT, false);
    }

    /**
     * 错误以 ResultCallback<Throwable> 交回
     */
    public <D> void requestWithError(Flowable<D> observable, ResultCallback<D> resultCallback, ResultCallback<Throwable> errorResult) {
        // The method reference adapts the ResultCallback to an ErrorCallback. It therefore
        // receives the Throwable after request's mapping, such as the fixed service-error message
        // in place of a long one.
        subscribe(observable, resultCallback, errorResult::onResult, CompleteCallback.DEFAULT, false);
    }

    public <D> void requestWithErrorAndLoading(Flowable<D> observable, ResultCallback<D> resultCallback, ResultCallback<Throwable> errorResult, boolean showLoading) {
        subscribe(observable, resultCallback, errorResult::onResult, CompleteCallback.DEFAULT, showLoading);
    }

    /**
     * 出错时不提示
     */
    public <D> void requestIgnoreError(Flowable<D> observable, ResultCallback<D> resultCallback, boolean showLoading) {
        // The empty lambda drops only what reaches errorCallback. The error is still logged, and
        // the error codes that request handles by toast still show their toast.
        subscribe(observable, resultCallback, error -> {
        }, CompleteCallback.DEFAULT, showLoading);
    }

    /**
     * 加载框、线程切换与错误码处理同 request(...)；子类可改写错误处理
     */
    public <D> void subscribe(Flowable<D> observable, final ResultCallback<D> resultCallback, ErrorCallback errorCallback, final CompleteCallback completeCallback, boolean showLoading) {
        // Wraps resultCallback in an ApiCallback and passes completeCallback::onComplete as the
        // RequestMode. A subclass that overrides this method therefore changes the handling for
        // every ResultCallback overload above.
        request(observable, new ApiCallback<D>() {
            @Override
            public void onSuccess(D data) {
                resultCallback.onResult(data);
            }
        }, errorCallback, completeCallback::onComplete, showLoading);
    }
}
