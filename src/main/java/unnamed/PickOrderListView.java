/*
 * Lets a presenter use either name: showOrderList and showError pass straight to the page's
 * onOrderListLoaded and onLoadFailed.
 */
package unnamed;

import com.wellatra.smallstoretrade.pick.vo.OrderListVO;

/**
 * 自提核销列表页签。
 */
public interface PickOrderListView extends MvpView {
    void onOrderListLoaded(OrderListVO dataVO, int targetPageNo);

    void onLoadFailed(CharSequence msg);

    default void showOrderList(OrderListVO dataVO, int targetPageNo) {
        onOrderListLoaded(dataVO, targetPageNo);
    }

    default void showError(String message) {
        onLoadFailed(message);
    }
}
