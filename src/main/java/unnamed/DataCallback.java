package unnamed;

/**
 * data获取回调
 *
 */
public interface DataCallback<T> {

    /**
     * 接口成功返回数据
     */
    void handleResult(T result);

    /**
     * 接口有异常码返回
     */
    void handleCode(int code);

    /**
     * 接口返回失败或异常
     */
    void handleError(int code, String desc);
}
