/*
 * Abstract source loading one page of orders by page number and size.
 */
package unnamed;

import com.wellatra.smallstoretrade.pick.vo.OrderListVO;
import io.reactivex.Flowable;

abstract public class OrderListSource extends CommonParamsAppender {

    public abstract Flowable<OrderListVO> loadOrderList(int pageNum, int pageSize);
}
