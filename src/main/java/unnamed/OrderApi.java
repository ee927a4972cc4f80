/*
 * Declares two abstract calls that return RxJava Flowables. One maps user info to an address, and
 * the other submits an order map and yields the commit result.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.AddressVO;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;

import java.util.Map;
import io.reactivex.Flowable;

/**
 * <pre>
 *     desc   : 收银-下单api
 * </pre>
 */

public abstract class OrderApi extends CommonParamsAppender {

    public abstract Flowable<AddressVO> queryAddress(Map<String, Object> userInfo);

    public abstract Flowable<BillCommitVO> commitOrder(Map<String, Object> paramsStr);
}
