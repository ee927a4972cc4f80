/*
 * Completion hook run when a request ends; DEFAULT does nothing.
 */
package unnamed;

/**
 * 请求结束时的处理；DEFAULT 不做任何事
 */
public interface RequestMode {

    RequestMode DEFAULT = new RequestMode() {
        @Override
        public void onComplete() {
        }
    };

    void onComplete();
}
