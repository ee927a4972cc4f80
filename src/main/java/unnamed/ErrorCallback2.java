/*
 * Callback contract for reporting a Throwable; MessageErrorCallback passes the error's message
 * text to a view's showMessage.
 */
package unnamed;

/**
 * @desc : 错误回调
 */
public interface ErrorCallback2 {

  /**
   * 告知发生了错误
   *
   * @param error 错误原因
   */
  void onError(Throwable error);

  /**
   * 提示错误信息
   */
  class MessageErrorCallback implements ErrorCallback2 {

    public MvpBaseView toast;

    public MessageErrorCallback(MvpBaseView toast) {
      this.toast = toast;
    }

    @Override
    public void onError(Throwable error) {
      toast.showMessage(error.getMessage());
    }
  }
}
