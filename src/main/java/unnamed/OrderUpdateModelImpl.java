/*
 * Sends the confirm-order refresh: the caller's params go into a request body for
 * ECApp.billing.updateOrInitConfirmOrder, and unwrap emits the typed result.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;

import java.util.Map;

import io.reactivex.Flowable;

public class OrderUpdateModelImpl extends OrderUpdateModel {
    @Override
    public Flowable<UpdateOrderDataVO> updateOrder(Map<String, Object> params) {
        return unwrap(tradeApi().updateOrInitConfirmOrder(buildApiRequestBody("ECApp.billing.updateOrInitConfirmOrder", params)));
    }
}
