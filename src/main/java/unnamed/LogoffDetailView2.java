/*
 * The logoff confirm page implements this to receive the submission's Boolean result.
 */
package unnamed;

/**
 * 注销确认页：提交注销的结果
 */
public interface LogoffDetailView2 extends BaseView {
    void onLogoffResult(Boolean success);
}
