/*
 * Handles a throwable from a request by logging it and then turning it into an error callback, a
 * dialog or an activity launch. After logging, nothing more happens once the view's context is
 * gone or its Activity is finishing. When dismissLoading is set, the view's loading indicator is
 * hidden before any branch runs. For an ApiResultException the error code picks a branch: some
 * codes show a dialog, one starts a stop or temporary activity, one is ignored, and all others
 * fall through to message-based reporting. Other throwables are reported by message length, with
 * fixed fallback texts for empty or over-long messages.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.wellatra.base.BaseApplication
import com.wellatra.base.activity.StopServiceActivity
import com.wellatra.base.mvp.exception.ApiResultException
import java.net.SocketException
import java.net.UnknownHostException

class MvpErrorHandler(
    var errorCallback: ErrorCallback?,
    var view: BaseView?,
    var dismissLoading: Boolean
) : ErrorConsumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        if (throwable != null) {
            Log.e("MvpSubscriber", throwable.toString() + "\r\n" + throwable.message)
        }
        // Logging happens even for a gone view, but hiding the loading indicator and every
        // callback are skipped once isViewGone is true.
        if (this.isViewGone) {
            return
        }
        if (dismissLoading) {
            view?.hideLoading()
        }
        // An unknown host always maps to the fixed network-error text, whatever the exception's
        // own message is.
        if (throwable is UnknownHostException) {
            if (errorCallback != null) {
                errorCallback!!.onError(Throwable("网络异常，请稍后重试~"))
            }
            return
        }
        if (throwable is ApiResultException) {
            // A null errorCode is replaced by an empty string, so the code below is never null and
            // an empty code matches no case and falls through to run.
            if (throwable.errorCode == null) {
                throwable.errorCode = ""
            }
            val errorCode: String? = throwable.errorCode
            if (errorCode != null) {
                when (errorCode) {
                    "1010920100003",
                    "1010920200006",
                    "1010920200010",
                    "1010920200013",
                    "1010920200017" -> {
                        // These five codes show the server message in a dialog on the application
                        // context, but only while the view still has a context, and no callback is
                        // invoked.
                        if (view?.getViewContext() == null) {
                            return
                        }
                        ListDialog.showMessage(
                            BaseApplication.getInstance(),
                            throwable.message.toString() + ""
                        )
                        return
                    }

                    "1010920200005" -> {
                        if (view?.getViewContext() == null) {
                            return
                        }
                        // Same handling as the dialog codes above, but through showMessageWithFlag
                        // with the flag set to true.
                        ListDialog.showMessageWithFlag(
                            BaseApplication.getInstance(),
                            throwable.message.toString() + "",
                            true
                        )
                        return
                    }

                    "1010920200018" -> {
                        // This code is swallowed silently, with no dialog and no callback.
                        return
                    }

                    "1010920200020" -> {
                        val `object` = view?.getViewContext()
                        // Starting an activity needs an Activity context; any other context ends
                        // handling without a callback.
                        if (`object` !is Activity) {
                            return
                        }
                        // BaseApplication.TEMPORARILY_ACTIVITY_CLASS, when set, replaces
                        // StopServiceActivity as the launch target.
                        val userFatalExceptionClass: Class<*> =
                            BaseApplication.TEMPORARILY_ACTIVITY_CLASS ?: StopServiceActivity::class.java
                        if (userFatalExceptionClass == StopServiceActivity::class.java) {
                            // Skip the stop page while the business chooser is on top
                            if (ActivityStack.getInstance().hasActivities()) {
                                val chooseBusinessClass =
                                    Router.getTargetClass("wellatra://ChooseBusinessActivity")
                                val currentActivity: Activity? = ActivityStack.getInstance().getTopActivity()
                                // The stop page starts only when the stack has a top activity
                                // whose class differs from the one the router resolves for the
                                // chooser route; otherwise nothing starts, but the callback below
                                // still runs.
                                if (currentActivity != null && chooseBusinessClass != currentActivity.javaClass) {
                                    val intent = Intent(
                                        `object`,
                                        userFatalExceptionClass
                                    )
                                    intent.putExtra("message", throwable.message)
                                    // The status extra is added only when it is non-null, while
                                    // the message extra is always put, even when it is null.
                                    val status: Int? = throwable.status
                                    if (status != null) {
                                        intent.putExtra("status", status)
                                    }
                                    `object`.startActivity(intent)
                                }
                            }
                        } else {
                            val intent = Intent(
                                `object`,
                                userFatalExceptionClass
                            )
                            intent.putExtra("message", throwable.message)
                            val status: Int? = throwable.status
                            if (status != null) {
                                intent.putExtra("status", status)
                            }
                            `object`.startActivity(intent)
                        }
                        // After either launch path, including the case where nothing was launched,
                        // the callback receives a Throwable with an empty message.
                        if (errorCallback != null) {
                            errorCallback!!.onError(Throwable(""))
                        }
                        return
                    }

                    "1010920218024" -> {
                        if (view?.getViewContext() == null) {
                            return
                        }
                        // Unlike the other dialog codes, this one shows the message on the view's
                        // own context rather than the application.
                        ListDialog.showContextMessage(view?.getViewContext(), throwable.message.toString() + "")
                        return
                    }
                }
            }
            // Reached for any code not handled above, including the empty code set in place of a
            // null errorCode.
            run {
                Log.e(
                    "MvpSubscriber",
                    "MvpSubscriber错误信息：====$throwable"
                )
                if (StringUtils2.isNotEmpty(
                        throwable.message
                    )
                ) {
                    // Messages of up to 100 characters pass through as the original exception; a
                    // longer one, for example 101 characters, is replaced by a fixed service-error
                    // text.
                    if (throwable.message!!.length <= 100) {
                        if (errorCallback != null) {
                            errorCallback!!.onError(throwable)
                        }
                    } else {
                        if (errorCallback != null) {
                            errorCallback!!.onError(Throwable("服务出错，请稍后重试"))
                        }
                    }
                } else {
                    // When StringUtils2.isNotEmpty rejects the message, the fixed network-error
                    // text is sent instead.
                    if (errorCallback != null) {
                        errorCallback!!.onError(Throwable("网络异常，请稍后重试~"))
                    }
                }
            }
        } else if (throwable != null && StringUtils2.isNotEmpty(
                throwable.message
            )
        ) {
            if (throwable.message!!.length <= 100) {
                // The same 100-character rule applies as for API errors, but a SocketException
                // whose message contains the connection-abort phrase is reported as a Throwable
                // with no message.
                if (throwable is SocketException) {
                    if (throwable.message!!.contains("Software caused connection abort")) {
                        if (errorCallback != null) {
                            errorCallback!!.onError(Throwable())
                        }
                    } else {
                        if (errorCallback != null) {
                            errorCallback!!.onError(throwable)
                        }
                    }
                } else {
                    if (errorCallback != null) {
                        errorCallback!!.onError(throwable)
                    }
                }
            } else {
                if (errorCallback != null) {
                    errorCallback!!.onError(Throwable("服务出错，请稍后重试"))
                }
            }
        } else {
            // A null throwable, or one whose message StringUtils2.isNotEmpty rejects, yields the
            // network-error text.
            if (errorCallback != null) {
                errorCallback!!.onError(Throwable("网络异常，请稍后重试~"))
            }
        }
    }

    /**
     * True when there is no view, when the view returns no context, or when the context is a
     * finishing Activity; any other non-null context counts as present.
     */
    val isViewGone: Boolean
        get() {
            val context: Any? = if ((view != null)) view!!.getViewContext() else null
            if (context == null) {
                return true
            }
            if (context is Activity) {
                return context.isFinishing
            }
            return false
        }
}
