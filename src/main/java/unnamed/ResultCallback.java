/*
 * Single-method listener typed by the data it delivers, so one interface serves any parsed
 * response.
 */
package unnamed;

/**
 * 请求成功的回调：收到解析后的数据
 */
public interface ResultCallback<D> {

    void onResult(D data);
}
