/*
 * Binds a network request's Reactive Streams Subscriber to a BaseView. createSubscriber returns a
 * Subscriber that can show and hide the view's progress, requests every item at once, and forwards
 * results to the abstract onSuccess, onFailure and onFinish. Each signal is first checked with
 * isViewGone. onError turns each throwable into a dialog, an activity start, or an onFailure call
 * carrying either the original message or a replacement message.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.wellatra.base.BaseApplication;
import com.wellatra.base.activity.StopServiceActivity;
import com.wellatra.base.mvp.exception.ApiResultException;

import org.reactivestreams.Subscription;

import java.net.SocketException;
import java.net.UnknownHostException;
import org.reactivestreams.Subscriber;

/**
 * MVP适配类
 */

public abstract class BaseMvpSubscriberHolder<R> {
    public BaseView view;
    /**
     * The one-argument constructor leaves this false. When it is true, the callbacks show the
     * view's progress at subscription and hide it on each later signal.
     */
    public boolean showLoading;

    public BaseMvpSubscriberHolder(BaseView view) {
        this.view = view;
    }

    public BaseMvpSubscriberHolder(BaseView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    public abstract void onSuccess(R r);

    public abstract void onFailure(Throwable t);

    /**
     * Runs only after normal completion; the error path never reaches it.
     */
    public abstract void onFinish();

    /**
     * 网络请求订阅的时机，可以做一些初始化的操作（可选项）
     */
    public void onSubscribed(Subscription subscription) {
    }

    /**
     * Each call builds a new Subscriber, but all of them read view and showLoading at signal time,
     * so later changes reach them too.
     */
    public Subscriber<R> createSubscriber() {
        return new Subscriber<R>() {
            @Override
            public void onSubscribe(Subscription subscription) {
                // Progress is shown before the request because the source may emit synchronously
                // inside request; in the other order, the hide could run before the show.
                if (!isViewGone() && isShowLoading()) {
                    view.showProgress();//请求前
                }
                subscription.request(Long.MAX_VALUE);
                // The hook runs after the request, so with a synchronous source, items may already
                // have reached onSuccess.
                onSubscribed(subscription);
            }

            @Override
            public void onNext(R r) {
                // Items arriving after the view is gone are dropped, and progress is hidden on
                // every item, not once per stream.
                if (isViewGone()) return;
                if (isShowLoading()) {
                    view.hideProgress();//请求完成
                }
                onSuccess(r);
            }

            @Override
            public void onError(Throwable t) {
                if(t != null){
                    // Logging comes before the view check, so errors are recorded even when the
                    // rest of the handling is skipped.
                    Log.e("MvpSubscriber", t + "\r\n" + t.getMessage());
                }
                if (isViewGone()) return;
                if (isShowLoading()) {
                    view.hideProgress();
                }
                //检查具体的报错信息，并且给用户提示
                if (t instanceof UnknownHostException) {//网络异常：域名解析错误
                    onFailure(new Throwable("网络异常，请稍后重试~"));
                } else if (t instanceof ApiResultException) {
                    ApiResultException ex = (ApiResultException) t;
                    // Switching on a null String throws NullPointerException, so a missing code
                    // becomes an empty one, which falls to the default branch.
                    if (ex.getErrorCode() == null) {
                        ex.setErrorCode("");
                    }
                    switch (ex.getErrorCode()) {
                        case "1010920200005":
                            // Breaking here means no dialog and no onFailure for this code.
                            if (view.getContext() == null) {
                                break;
                            }
                            ListDialog.showErrorDialog(view.getContext(), ""+ex.getMessage(), true);
                            break;
                        case "1010920200006":
                        case "1010920100003":
                        case "1010920200010":
                        case "1010920200013":
                        case "1010920200017":
                            if (view.getContext() == null) {
                                break;
                            }
                            ListDialog.showAccountErrorDialog(view.getContext(), ""+ex.getMessage());
                            break;
                        case "1010920200020":
                            if (view.getContext() == null) {
                                break;
                            }
                            Class stopServiceActivity = BaseApplication.TEMPORARILY_ACTIVITY_CLASS;
                            if (stopServiceActivity == null) {
                                stopServiceActivity = StopServiceActivity.class;
                            }
                            Intent intent;
                            if (stopServiceActivity == StopServiceActivity.class) {
                                //判断是否在选择业务线的页面
                                if (ActivityStack.getInstance().hasActivity()) {
                                    // The default activity is started only when the stack has an
                                    // activity and the top one is not the class RouterUtil
                                    // resolves for that route.
                                    Class chooseBusinessActivity = RouterUtil.getActivityClass("wellatra://ChooseBusinessActivity");
                                    Activity currentActivity = ActivityStack.getInstance().getTopActivity();
                                    if (currentActivity != null && chooseBusinessActivity != currentActivity.getClass()) {
                                        intent = new Intent(BaseApplication.getInstance(), stopServiceActivity);
                                        intent.putExtra("message", ex.getMessage());
                                        if (ex.getStatus() != null) {
                                            intent.putExtra("status", ex.getStatus());
                                        }
                                        // NEW_TASK is required because the start goes through the
                                        // application context, not an Activity.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        BaseApplication.getInstance().startActivity(intent);
                                    }
                                }
                            } else {
                                intent = new Intent(BaseApplication.getInstance(), stopServiceActivity);
                                intent.putExtra("message", ex.getMessage());
                                if (ex.getStatus() != null) {
                                    intent.putExtra("status", ex.getStatus());
                                }
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                BaseApplication.getInstance().startActivity(intent);
                            }
                            // Called whether or not an activity was started, with an empty
                            // message.
                            onFailure(new Throwable(""));
                            break;
                        case "1010920200018":
                            // This code ends handling with no dialog and no onFailure call.
                            break;
                        default:
                            Log.e("MvpSubscriber", "MvpSubscriber错误信息：====" + t.toString());
                            if (StringUtils2.isNotEmpty(t.getMessage())) {
                                // Messages up to 100 characters reach onFailure unchanged; a
                                // 150-character one is replaced by the service-error text, and an
                                // empty one by the network-error text.
                                if (t.getMessage().length() <= 100) {
                                    onFailure(t);
                                } else {
                                    onFailure(new Throwable("服务出错，请稍后重试"));
                                }
                            } else {
                                onFailure(new Throwable("网络异常，请稍后重试~"));
                            }
                            break;
                    }
                } else {
                    if (t != null && StringUtils2.isNotEmpty(t.getMessage())) {
                        if (t.getMessage().length() <= 100) {
                            // This connection abort is reported as a Throwable with a null
                            // message.
                            if (t instanceof SocketException && t.getMessage().contains("Software caused connection abort")) {
                                onFailure(new Throwable());
                            } else {
                                onFailure(t);
                            }
                        } else {
                            onFailure(new Throwable("服务出错，请稍后重试"));
                        }
                    } else {
                        onFailure(new Throwable("网络异常，请稍后重试~"));
                    }
                }
            }

            @Override
            public void onComplete() {
                if (isViewGone()) return;
                if (isShowLoading()) {
                    view.hideProgress();
                }
                onFinish();
            }
        };
    }


    public boolean isShowLoading() {
        return showLoading;
    }

    public boolean isViewGone() {
        // Gone means no view, no context, or an Activity context that is finishing; non-Activity
        // contexts count as alive.
        return view == null || view.getContext() == null ||
                (view.getContext() instanceof Activity && ((Activity) view.getContext()).isFinishing());
    }

    public BaseMvpSubscriberHolder setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }
}
