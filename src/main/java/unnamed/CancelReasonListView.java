/*
 * Receives the loaded cancel reasons, or an error message when loading fails.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.CancelReasonDataVO;

public interface CancelReasonListView extends MvpView {
    void showCancelReasons(CancelReasonDataVO reasons);

    void onError(String message);
}
