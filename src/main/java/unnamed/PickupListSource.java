/*
 * Declares the paged pickup-order list query, fetched per page index as a Flowable that subclasses
 * implement.
 */
package unnamed;

import com.wellatra.smallstoretrade.pick.vo.QueryPickupList;
import io.reactivex.Flowable;

public abstract class PickupListSource extends CommonParamsAppender {

    /**
     * 获取提货订单列表数据
     *
     * @param pageIndex 入参
     * @return 列表数据
     */
    public abstract Flowable<QueryPickupList> queryPickupList(int pageIndex);
}
