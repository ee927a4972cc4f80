/*
 * Turns success, failure and finish callbacks into an RxJava FlowableSubscriber tied to an MvpView
 * that may go away before the request ends. createSubscriber returns a subscriber whose event
 * handlers first call isViewDetached, and they drop the event once the view's context is gone or
 * its Activity is finishing. When showLoading is set, the view's loading indicator is shown on
 * subscribe and hidden on the next item, on error or on completion. Errors are logged and then
 * mapped either to user-facing messages for onFailure or, for certain API error codes, to login
 * dialogs.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.wellatra.base.mvp.exception.ApiResultException;

import java.net.SocketException;
import java.net.UnknownHostException;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

public abstract class MvpSubscriber<R> {

    public MvpView view;
    public boolean showLoading;

    /**
     * The one-argument constructor leaves showLoading false; setShowLoading returns this so it can
     * be chained before createSubscriber.
     */
    public MvpSubscriber(MvpView view) {
        this.view = view;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public MvpSubscriber setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public MvpSubscriber(MvpView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    public boolean isViewDetached() {
        if(view == null || view.getViewContext() == null ||
                (view.getViewContext() instanceof Activity && ((Activity)view.getViewContext()).isFinishing())){
            return true;
        }
        return false;
    }

    public abstract void onSuccess(R result);

    public abstract void onFailure(Throwable e);

    public void onSubscribed(Subscription subscription) {
    }

    public abstract void onFinish();

    public FlowableSubscriber<R> createSubscriber() {
        return new FlowableSubscriber<R>() {
            @Override
            public void onSubscribe(Subscription subscription) {
                if(!isViewDetached() && isShowLoading()){
                    view.showLoading();
                }
                // Requesting Long.MAX_VALUE counts as unbounded under Reactive Streams, so the
                // upstream never waits for further requests.
                subscription.request(Long.MAX_VALUE);
                MvpSubscriber.this.onSubscribed(subscription);
            }

            @Override
            public void onNext(R result) {
                if (isViewDetached()){
                    return;
                }
                if(isShowLoading()){
                    view.hideLoading();
                }
                MvpSubscriber.this.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                // Logging runs before the detach check, so errors are recorded even when no
                // callback is made.
                if(e != null) {
                    Log.e("MvpSubscriber", e + "\r\n" + e.getMessage());
                }
                if (isViewDetached()){
                    return;
                }
                if(isShowLoading()){
                    view.hideLoading();
                }
                if (e instanceof UnknownHostException) {
                    MvpSubscriber.this.onFailure(new Throwable("网络异常，请稍后重试~"));
                    return;
                }
                if (e instanceof ApiResultException) {
                    ApiResultException apiResultException = (ApiResultException) e;
                    // A null code is replaced with an empty string because a switch on a null
                    // String throws NullPointerException; the empty code then falls to the default
                    // branch.
                    if (apiResultException.getErrorCode() == null) {
                        apiResultException.setErrorCode("");
                    }
                    switch (apiResultException.getErrorCode()) {
                        // For the listed codes, a login dialog is shown from the view's context
                        // instead, and onFailure is not called.
                        case "1010920200005":
                            if (view.getViewContext() == null) {
                                return;
                            } else {
                                DialogUtils.showLoginFailureDialog(view.getViewContext(), "" + apiResultException.getMessage(), true);
                            }
                            break;
                        case "1010920200006":
                        case "1010920100003":
                        case "1010920200010":
                        case "1010920200013":
                            if (view.getViewContext() == null) {
                                return;
                            } else {
                                DialogUtils.showLoginFailure(view.getViewContext(), "" + apiResultException.getMessage());
                            }
                            break;
                        default:
                            Log.e("MvpSubscriber", "MvpSubscriber错误信息：====" + e.toString());
                            // Messages of up to 100 characters are passed on as they are. Longer
                            // ones, such as a 300-character server dump, are replaced with a short
                            // service-error text, and an empty message becomes the network-error
                            // text.
                            if (StringUtils.isNotEmpty(e.getMessage())) {
                                if (e.getMessage().length() <= 100) {
                                    MvpSubscriber.this.onFailure(e);
                                } else {
                                    MvpSubscriber.this.onFailure(new Throwable("服务出错，请稍后重试"));
                                }
                            } else {
                                MvpSubscriber.this.onFailure(new Throwable("网络异常，请稍后重试~"));
                            }
                    }
                } else {
                    if (e != null && StringUtils.isNotEmpty(e.getMessage())) {
                        if (e.getMessage().length() <= 100) {
                            // A socket aborted with this message is reported through onFailure
                            // with a Throwable that has no message.
                            if (e instanceof SocketException && e.getMessage().contains("Software caused connection abort")) {
                                MvpSubscriber.this.onFailure(new Throwable());
                            } else {
                                MvpSubscriber.this.onFailure(e);
                            }
                        } else {
                            MvpSubscriber.this.onFailure(new Throwable("服务出错，请稍后重试"));
                        }
                    } else {
                        MvpSubscriber.this.onFailure(new Throwable("网络异常，请稍后重试~"));
                    }
                }
            }

            @Override
            public void onComplete() {
                if (isViewDetached()){
                    return;
                }
                if(isShowLoading()){
                    view.hideLoading();
                }
                // onFinish only follows completion; the error path never calls it.
                MvpSubscriber.this.onFinish();
            }
        };
    }


}
