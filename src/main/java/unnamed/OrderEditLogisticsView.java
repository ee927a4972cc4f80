/*
 * Defaults route the presenter's calls onto the methods an implementer writes. The button bar goes
 * to addContentView, a save result to onUpdateSuccess, a save click to submit, and errors to a
 * toast.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;

/**
 * 修改物流信息的片段：保存按钮与保存结果。
 */
public interface OrderEditLogisticsView extends MvpView {
    void onUpdateSuccess(OperationResultDataVO operationResultDataVO);

    void submit();

    void addContentView(android.view.View view);

    /** The presenter's button bar goes under the page. */
    default void showButtons(android.view.View buttons) {
        addContentView(buttons);
    }

    default void showSaveResult(OperationResultDataVO result) {
        onUpdateSuccess(result);
    }

    default void onSaveClick() {
        submit();
    }

    default void onError(String message) {
        showToast(message);
    }
}
