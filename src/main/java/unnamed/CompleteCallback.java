package unnamed;

/**
 * 请求结束（成功且已发完数据）时的回调；DEFAULT 不做任何事
 */
public interface CompleteCallback {

    CompleteCallback DEFAULT = new CompleteCallback() {
        @Override
        public void onComplete() {
        }
    };

    void onComplete();
}
