/*
 * Runs a Flowable request off the main thread, shows and hides a progress indicator around it, and
 * turns every outcome into a call on the supplied result, error or completion callback. Failures
 * are sorted first by exception type and, for ApiResultException, by server error code: some codes
 * open a re-login dialog instead of reporting an error, one opens a stop-service screen, and other
 * messages are replaced by fixed user-facing text. Every callback checks isViewDetached before
 * touching the view or the callbacks.
 */
package com.wellatra.livebase.http.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.wellatra.base.BaseApplication;
import com.wellatra.base.activity.StopServiceActivity;
import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.base.mvp.v2.AbstractPresenter;

import java.net.SocketException;
import java.net.UnknownHostException;

import unnamed.BaseRequestInterceptor;
import unnamed.BaseView;
import unnamed.CompletionAction;
import unnamed.CompleteCallback;
import unnamed.DialogHelper2;
import unnamed.ErrorCallback;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import unnamed.ResultCallback;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.StringUtils2;

/**
 * presenter的基类抽象类
 * 统一处理请求的线程切换、加载框和错误码
 */
public abstract class LiveBasePresenter<V extends BaseView, M extends BaseRequestInterceptor> extends AbstractPresenter<V, M> {
    /**
     * Subscribes the request and routes its data, error and completion to the callbacks;
     * showLoading governs both showing and hiding the progress view. resultCallback and
     * completeCallback are invoked without a null check, and so is errorCallback on every path
     * except the stop-service code, so callers should pass non-null callbacks for any event the
     * request can produce.
     */
    @Override
    public <D> void subscribe(Flowable<D> observable, ResultCallback<D> resultCallback, ErrorCallback errorCallback, CompleteCallback completeCallback, boolean showLoading) {
        // Progress is shown only if a view is attached when subscribe is called.
        if (!isViewDetached() && showLoading) {
            view.showProgress();
        }
        // The Disposable goes to addDisposable; subscribeOn puts the upstream work on the IO
        // scheduler and observeOn delivers all three callbacks on the Android main thread, where
        // view calls are allowed.
        addDisposable(
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<D>() {
                            @Override
                            public void accept(D data) throws Exception {
                                // A detached view drops the data and leaves the progress indicator
                                // as it is.
                                if (isViewDetached()) return;
                                if (showLoading) {
                                    view.hideProgress();
                                }
                                resultCallback.onResult(data);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Logging happens before the detach check, so failures are
                                // recorded even when no view remains to report them.
                                if (null != throwable) {
                                    Log.e("MvpSubscriber", throwable + "\r\n" + throwable.getMessage());
                                }
                                if (isViewDetached()) return;
                                if (showLoading) {
                                    view.hideProgress();
                                }
                                // A DNS failure is replaced by a fixed network-error message; the
                                // original exception is not passed on.
                                if (throwable instanceof UnknownHostException) {
                                    errorCallback.onError(new Throwable("网络异常，请稍后重试~"));
                                } else if (throwable instanceof ApiResultException) {
                                    final ApiResultException apiException = (ApiResultException) throwable;
                                    // Switching on a null String throws NullPointerException, so a
                                    // missing code becomes the empty string, which matches no case
                                    // and falls to default.
                                    if (apiException.getErrorCode() == null) {
                                        apiException.setErrorCode("");
                                    }
                                    switch (apiException.getErrorCode()) {
                                        case "1010920200005"://当账号在其它设备登录时会返回此值
                                            // Shows a fixed logged-in-elsewhere dialog with a
                                            // re-login button; errorCallback is not called, and
                                            // nothing happens at all when the context is null or
                                            // not an Activity.
                                            if (view.getViewContext() == null) {
                                                return;
                                            }
                                            if (view.getViewContext() instanceof Activity) {
                                                final Activity activity = (Activity) view.getViewContext();
                                                DialogHelper2.showDialog(activity.getFragmentManager(), "温馨提示", "账号在其它设备登录!",
                                                        null, "重新登录", null, new View.OnClickListener() {
                                                            // The click sends the close-activity broadcast first
                                                            // and then starts the login screen by class name
                                                            // inside this app's package, with isClear set to
                                                            // true.
                                                            @Override
                                                            public void onClick(View v) {
                                                                // 发送关闭页面的广播
                                                                activity.sendBroadcast(new Intent().setAction("com.wellatra.saas.close.activity"));
                                                                // 打开登录页面
                                                                Intent intent = new Intent();
                                                                intent.setClassName(activity.getPackageName(), "com.wellatra.livemanager.activity.RegisterAndLoginActivity");
                                                                intent.putExtra("isClear", true);
                                                                activity.startActivity(intent);
                                                            }
                                                        });
                                            } else {
                                                return;
                                            }
                                            break;
                                        // These five codes share the re-login dialog, but its body
                                        // is the server's own exception message rather than fixed
                                        // text; as above, errorCallback is not called.
                                        case "1010920200006":
                                        case "1010920200010":
                                        case "1010920200013":
                                        case "1010920200017":
                                        case "1010920100003":
                                            if (view.getViewContext() == null) {
                                                return;
                                            }
                                            if (view.getViewContext() instanceof Activity) {
                                                final Activity activity = (Activity) view.getViewContext();
                                                DialogHelper2.showDialog(activity.getFragmentManager(), "温馨提示", apiException.getMessage(),
                                                        null, "重新登录", null, new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // 发送关闭页面的广播
                                                                activity.sendBroadcast(new Intent().setAction("com.wellatra.saas.close.activity"));
                                                                // 打开登录页面
                                                                Intent intent = new Intent();
                                                                intent.setClassName(activity.getPackageName(), "com.wellatra.livemanager.activity.RegisterAndLoginActivity");
                                                                intent.putExtra("isClear", true);
                                                                activity.startActivity(intent);
                                                            }
                                                        });
                                            } else {
                                                return;
                                            }
                                            break;
                                        case "1010920200020"://账号已停止服务
                                            // BaseApplication.TEMPORARILY_ACTIVITY_CLASS, when
                                            // set, replaces StopServiceActivity as the screen
                                            // opened, and the server message travels in the
                                            // message extra. errorCallback then receives a
                                            // Throwable with an empty message, so the caller
                                            // learns the request failed without any text to show.
                                            if (view != null) {
                                                if (view.getViewContext() instanceof Activity) {
                                                    final Activity activity = (Activity) view.getViewContext();
                                                    Class activityTemp = BaseApplication.TEMPORARILY_ACTIVITY_CLASS;
                                                    if (activityTemp == null) {
                                                        activityTemp = StopServiceActivity.class;
                                                    }
                                                    Intent intent = new Intent(activity, activityTemp);
                                                    intent.putExtra("message", throwable.getMessage());
                                                    activity.startActivity(intent);
                                                }
                                            }
                                            if (errorCallback != null) {
                                                errorCallback.onError(new Throwable(""));
                                            }
                                            break;
                                        // This code is forwarded to errorCallback unchanged,
                                        // keeping the original message whatever its length.
                                        case "1010920218024":
                                            if (view != null) {
                                                boolean isActivity = view.getViewContext() instanceof Activity;
                                            }
                                            errorCallback.onError(throwable);
                                            break;
                                        // Unlisted codes: a message of up to 100 characters is
                                        // forwarded as is, a longer one is swapped for a generic
                                        // service-error text, and a message
                                        // StringUtils2.isNotEmpty rejects becomes the
                                        // network-error text. For example, a 150-character message
                                        // reaches the caller only as the generic text.
                                        default:
                                            Log.e("MvpSubscriber", "MvpSubscriber错误信息：====" + throwable.toString());//打印在控制台
                                            if (StringUtils2.isNotEmpty(throwable.getMessage())) {
                                                if (throwable.getMessage().length() <= 100) {
                                                    errorCallback.onError(throwable);
                                                } else
                                                    errorCallback.onError(new Throwable("服务出错，请稍后重试"));
                                            } else
                                                errorCallback.onError(new Throwable("网络异常，请稍后重试~"));
                                    }
                                } else {
                                    // Other exception types follow the same 100-character rule,
                                    // and a null throwable also gets the network-error text.
                                    if (null != throwable && StringUtils2.isNotEmpty(throwable.getMessage())) {
                                        if (throwable.getMessage().length() <= 100) {
                                            // A SocketException whose message contains "Software
                                            // caused connection abort" is reported as a Throwable
                                            // with a null message, so the caller receives no text
                                            // for it.
                                            if (throwable instanceof SocketException && throwable.getMessage().contains("Software caused connection abort")) {
                                                errorCallback.onError(new Throwable());
                                            } else {
                                                errorCallback.onError(throwable);
                                            }
                                        } else {
                                            errorCallback.onError(new Throwable("服务出错，请稍后重试"));
                                            // The full long message is written only to the log,
                                            // since the caller sees just the generic text.
                                            Log.e("wocaonidaye", "accept: " + throwable.getMessage());
                                        }
                                    } else {
                                        errorCallback.onError(new Throwable("网络异常，请稍后重试~"));
                                    }
                                }
                            }
                        }, new CompletionAction() {
                            @Override
                            public void run() throws Exception {
                                // On completion the progress view is hidden and completeCallback
                                // runs, both skipped when the view is detached.
                                if (isViewDetached()) return;
                                if (showLoading) {
                                    view.hideProgress();
                                }
                                completeCallback.onComplete();
                            }
                        })
        );

    }


}
