/*
 * Callbacks for the re-delivery screen: loaded delivery data, view clicks, error text and refresh.
 */
package unnamed;

import android.view.View;

import com.wellatra.smallstoretrade.order.vo.OrderAgainDeliveryVO;

/**
 * <p>
 * 重新发货的接口<br/>
 */

public interface OrderAgainView extends MvpView {

    void onDeliveryLoaded(OrderAgainDeliveryVO orderAgainDeliveryVO);

    void onViewClicked(View v);

    void onError(String errorMsg);

    void onRefresh();
}
