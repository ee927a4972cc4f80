/*
 * Base presenter that runs an Rx Flowable on the io scheduler, delivers results on the Android
 * main thread, and turns failures into user-facing messages or a re-login dialog. Each callback
 * stops at once if the view is detached. The loading indicator shown at start is hidden on
 * success, error or completion only when showLoading is true.
 */
package com.wellatra.livestreamingsdk.base;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.base.mvp.v2.AbstractPresenter;

import java.net.SocketException;
import java.net.UnknownHostException;

import unnamed.AlertDialogHelper;
import unnamed.ApiCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.BaseModel;
import unnamed.CompletionAction;
import io.reactivex.rxjava3.functions.Consumer;
import unnamed.ErrorCallback;
import unnamed.MvpView;
import io.reactivex.rxjava3.core.Flowable;
import unnamed.RequestMode;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.StringUtils;

public abstract class LiveBasePresenter<V extends MvpView, M extends BaseModel> extends AbstractPresenter<V, M> {

	/**
	 * Overrides the base request; the subscription goes to addDisposable so it is tracked with the
	 * presenter's other subscriptions.
	 */
	@Override
	public <D> void request(Flowable<D> observable, final ApiCallback<D> callback, final ErrorCallback errorCallback, final RequestMode mode, final boolean showLoading) {
		if (!isViewDetached() && showLoading) {
			view.showLoading();
		}
		addDisposable(observable
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<D>() {
						   @Override
						   public void accept(D data) throws Exception {
							   if (isViewDetached()) {
								   return;
							   }
							   if (showLoading) {
								   view.hideLoading();
							   }
							   callback.onSuccess(data);
						   }
					   }
						, new Consumer<Throwable>() {
							@Override
							public void accept(final Throwable throwable) throws Exception {
								// Logged before the detach check, so errors reach the log even
								// after the view is gone.
								if (throwable != null) {
									Log.e("MvpSubscriber", throwable + "\r\n" + throwable.getMessage());
								}
								if (isViewDetached()) {
									return;
								}
								if (showLoading) {
									view.hideLoading();
								}
								// An UnknownHostException always maps to the generic network
								// message, whatever its own text.
								if (throwable instanceof UnknownHostException) {
									errorCallback.onError(new Throwable("网络异常，请稍后重试~"));
								} else if (throwable instanceof ApiResultException) {
									final ApiResultException apiException = (ApiResultException) throwable;
									final Activity activity;
									// A null code becomes empty so the string switch does not
									// throw NullPointerException; an empty code then falls to
									// default.
									if (apiException.getErrorCode() == null) {
										apiException.setErrorCode("");
									}
									switch (apiException.getErrorCode()) {

										// These four codes show a re-login dialog with the server
										// message; errorCallback is not called, so the caller gets
										// no error notice.
										case "1010920200006":
										case "1010920200010":
										case "1010920200013":
										case "1010920100003":
											// Without a context, or with a non-Activity one,
											// nothing is shown and errorCallback is not called.
											if (view.getContext() == null) {
												return;
											}
											if (view.getContext() instanceof Activity) {
												activity = (Activity) view.getContext();
												AlertDialogHelper.showDialog(activity.getFragmentManager(), "温馨提示", apiException.getMessage(), null, "重新登录", null, new View.OnClickListener() {
													@Override
													public void onClick(View v) {
														// Broadcasts the close action first, then starts the
														// login screen by class name with isClear set to
														// true.
														activity.sendBroadcast(new Intent().setAction("com.wellatra.saas.close.activity"));
														Intent intent = new Intent();
														intent.setClassName(activity.getPackageName(), "com.wellatra.media.activity.RegisterAndLoginActivity");
														intent.putExtra("isClear", true);
														activity.startActivity(intent);
													}
												});
											}
											break;
										// Same re-login flow, but with a fixed other-device
										// message in place of the server text.
										case "1010920200005":
											//其他地方登录
											if (view.getContext() == null) {
												return;
											}
											if (view.getContext() instanceof Activity) {
												activity = (Activity) view.getContext();
												AlertDialogHelper.showDialog(activity.getFragmentManager(), "温馨提示", "账号在其它设备登录!", null, "重新登录", null, new View.OnClickListener() {
													@Override
													public void onClick(View v) {
														activity.sendBroadcast(new Intent().setAction("com.wellatra.saas.close.activity"));
														Intent intent = new Intent();
														intent.setClassName(activity.getPackageName(), "com.wellatra.media.activity.RegisterAndLoginActivity");
														intent.putExtra("isClear", true);
														activity.startActivity(intent);
													}
												});
											}
											break;
										default:
											Log.e("MvpSubscriber", "MvpSubscriber错误信息：====" + throwable.toString());
											// Messages of 1 to 100 characters are passed through;
											// longer ones are swapped for a generic service error,
											// and empty ones for the network message. For example,
											// a 150-character message yields the service error
											// text.
											if (StringUtils.isNotEmpty(throwable.getMessage())) {
												if (throwable.getMessage().length() <= 100) {
													errorCallback.onError(throwable);
												} else {
													errorCallback.onError(new Throwable("服务出错，请稍后重试"));
												}
											} else {
												errorCallback.onError(new Throwable("网络异常，请稍后重试~"));
											}
											break;
									}
								} else {
									// Non-API errors follow the same length rule, and a null
									// throwable gets the network message.
									if (throwable != null && StringUtils.isNotEmpty(throwable.getMessage())) {
										if (throwable.getMessage().length() <= 100) {
											if (throwable instanceof SocketException) {
												// A SocketException with this abort text is reported
												// as a Throwable with no message.
												if (throwable.getMessage().contains("Software caused connection abort")) {
													errorCallback.onError(new Throwable());
												} else {
													errorCallback.onError(throwable);
												}
											} else {
												errorCallback.onError(throwable);
											}
										} else {
											errorCallback.onError(new Throwable("服务出错，请稍后重试"));
										}
									} else {
										errorCallback.onError(new Throwable("网络异常，请稍后重试~"));
									}
								}
							}
						}
						, new CompletionAction() {
							@Override
							public void run() throws Exception {
								if (isViewDetached()) {
									return;
								}
								if (showLoading) {
									view.hideLoading();
								}
								// mode.onComplete runs only on normal completion, after the
								// loading indicator is hidden.
								mode.onComplete();
							}
						}));
	}

}
