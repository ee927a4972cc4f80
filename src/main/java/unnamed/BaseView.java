/*
 * Three callbacks a request's view can receive; each does nothing by default, so a view overrides
 * only the ones it uses.
 */
package unnamed;

/**
 * 通用请求的视图层：请求成功、失败与错误码回调
 */
public interface BaseView<T> extends MvpView {

    default void onRequestSuccess(T data) {
    }

    default void onRequestFailure(String message) {
    }

    default void onRequestErrorCode(String message, String errorCode) {
    }
}
