/*
 * Asks for one page of pickup orders under XYECommerce.order.queryPickupList.
 */
package unnamed;

import com.wellatra.smallstoretrade.pick.vo.QueryPickupList;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;

public class ChooseTickUpModelImpl extends PickupListSource {
    @Override
    public Flowable<QueryPickupList> queryPickupList(int pageIndex) {
        Map<String, Object> params = new HashMap<>();
        // The page index is the only parameter and is sent as given.
        params.put("pageNum", pageIndex);
        return unwrap(tradeApi().queryPickupList(buildApiRequestBody("XYECommerce.order.queryPickupList", params)));
    }
}
