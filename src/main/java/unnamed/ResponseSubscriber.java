/*
 * Adapts Reactive Streams callbacks to success, failure and finish calls tied to a BaseView.
 * createSubscriber returns a Subscriber that requests unbounded items and shows or hides the
 * view's progress when showLoading is set. It drops callbacks once the view is detached and turns
 * errors into short user-facing messages before onFailure. Subclasses implement onSuccess,
 * onFailure and onFinish, and may override onSubscribe2 to receive the Subscription.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.wellatra.base.mvp.exception.ApiResultException;

import java.net.SocketException;
import java.net.UnknownHostException;
import org.reactivestreams.Subscription;
import org.reactivestreams.Subscriber;

/**
 * Api封装统一处理订阅者类
 * 用于处理数据和错误异常
 */
public abstract class ResponseSubscriber<R> {

    public BaseView view;

    /**
     * Action run for two specific ApiResultException codes instead of onFailure. It may be null.
     */
    public SimpleCallback loadingDialog;
    //显示加载动画
    public boolean showLoading;

    public ResponseSubscriber(BaseView view, boolean showLoading, SimpleCallback loadingDialog) {
        this.view = view;
        this.showLoading = showLoading;
        this.loadingDialog = loadingDialog;
    }

    /**
     * View是否与此订阅者分离
     */
    public boolean isViewDetached() {
        // The view counts as detached when it is null, its context is null, or its context is a
        // finishing Activity. A non-Activity context counts as attached.
        return (view == null || view.getContext() == null)
                || (view.getContext() instanceof Activity && ((Activity) view.getContext()).isFinishing());
    }

    abstract public void onSuccess(R response);

    abstract public void onFailure(Throwable e);

    /**
     * Receives the subscription after the unbounded request has been made. It does nothing by
     * default.
     */
    public void onSubscribe2(Subscription s) {
    }

    abstract public void onFinish();

    public Subscriber<R> createSubscriber() {
        return new Subscriber<R>() {
            @Override
            public void onSubscribe(Subscription s) {
                // Progress is shown only when the view is attached and isShowLoading returns true.
                if (!ResponseSubscriber.this.isViewDetached() && isShowLoading()) {
                    view.showProgress();
                }
                // Long.MAX_VALUE signals unbounded demand, so the publisher emits without waiting
                // for further requests.
                s.request(Long.MAX_VALUE);
                ResponseSubscriber.this.onSubscribe2(s);
            }

            @Override
            public void onNext(R r) {
                if (ResponseSubscriber.this.isViewDetached()) {
                    return;
                }
                if (isShowLoading()) {
                    // Progress is hidden at each item, so with several items it is already hidden
                    // after the first one.
                    view.hideProgress();
                }
                ResponseSubscriber.this.onSuccess(r);
            }

            @Override
            public void onError(Throwable error) {
                // The error is logged before the detach check, so it is logged even when no
                // callback follows.
                if (error != null) {
                    Log.e("MvpSubscriber", error + "\r\n" + error.getMessage());
                }
                if (ResponseSubscriber.this.isViewDetached()) {
                    return;
                }
                if (isShowLoading()) {
                    view.hideProgress();
                }
                // A DNS failure becomes the fixed network message.
                if (error instanceof UnknownHostException) {
                    ResponseSubscriber.this.onFailure(new Throwable("网络异常，请稍后重试~"));
                } else if (error instanceof ApiResultException) {
                    ApiResultException resultException = (ApiResultException) error;
                    // A switch on a null String throws NullPointerException, so a null code
                    // becomes "", which falls to the default branch.
                    if (resultException.getErrorCode() == null) {
                        resultException.setErrorCode("");
                    }
                    switch (resultException.getErrorCode()) {
                        // These two codes run loadingDialog instead of onFailure, and nothing
                        // happens if the view's context is null.
                        case "1010920217004":
                        case "1010920117002": {
                            if (view.getContext() == null) {
                                return;
                            }
                            if (loadingDialog != null) {
                                loadingDialog.onAction();
                            }
                            break;
                        }
                        // These four codes show the server message in a dialog, and onFailure is
                        // not called.
                        case "1010920200006":
                        case "1010920100003":
                        case "1010920200010":
                        case "1010920200013": {
                            //显示框提示
                            if (view.getContext() == null) {
                                return;
                            }
                            DialogUtils.showMessageDialog(view.getContext(), "" + resultException.getMessage());
                            break;
                        }
                        // A message of up to 100 characters passes through unchanged. A
                        // 150-character message becomes the generic service error, and an empty
                        // one becomes the network message.
                        default: {
                            Log.e("MvpSubscriber", "MvpSubscriber错误信息：====" + error.toString());
                            if (StringUtils.isNotEmpty(error.getMessage())) {
                                if (error.getMessage().length() <= 100) {
                                    ResponseSubscriber.this.onFailure(error);
                                } else {
                                    ResponseSubscriber.this.onFailure(new Throwable("服务出错，请稍后重试"));
                                }
                            } else {
                                ResponseSubscriber.this.onFailure(new Throwable("网络异常，请稍后重试~"));
                            }
                            break;
                        }
                    }
                } else {
                    if (error != null && StringUtils.isNotEmpty(error.getMessage())) {
                        if (error.getMessage().length() <= 100) {
                            // An aborted connection reports a Throwable with no message.
                            if (error instanceof SocketException && error.getMessage().contains("Software caused connection abort")) {
                                // 连接中止时回调不带信息的异常
                                ResponseSubscriber.this.onFailure(new Throwable());
                            } else {
                                ResponseSubscriber.this.onFailure(error);
                            }
                        } else {
                            ResponseSubscriber.this.onFailure(new Throwable("服务出错，请稍后重试"));
                        }
                    } else {
                        ResponseSubscriber.this.onFailure(new Throwable("网络异常，请稍后重试~"));
                    }
                }
            }

            @Override
            public void onComplete() {
                // Reactive Streams ends a stream with either onError or onComplete, so onFinish
                // runs only on successful completion and only while the view is attached.
                if (ResponseSubscriber.this.isViewDetached()) {
                    return;
                }
                if (isShowLoading()) {
                    view.hideProgress();
                }
                ResponseSubscriber.this.onFinish();
            }
        };
    }

    /**
     * Every progress toggle in the subscriber reads this overridable getter.
     */
    public boolean isShowLoading() {
        return showLoading;
    }
}
