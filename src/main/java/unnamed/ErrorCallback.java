/*
 * Declares a single error callback, plus a default implementation that shows the throwable's
 * message on an MvpView.
 */
package unnamed;

/**
 * @desc : 错误回调
 */
public interface ErrorCallback {

    /**
     * 告知发生了错误
     *
     * @param error 错误原因
     */
    void onError(Throwable error);

    /**
     * 默认处理：把错误信息提示给页面
     */
    class ErrorHandlerBuilder implements ErrorCallback {

        public MvpView view;

        public ErrorHandlerBuilder(MvpView view) {
            this.view = view;
        }

        @Override
        public void onError(Throwable error) {
            // A throwable built without a message yields null here, which is passed to showMessage
            // as is.
            view.showMessage(error.getMessage());
        }
    }
}
