package unnamed;

import com.wellatra.smallstoretrade.pick.vo.OrderListVO;

abstract public class OrderListSource extends CommonParamsAppender {

    /**
     * Emits one page of orders for the given page number and size.
     */
    public abstract Observable<OrderListVO> loadOrderList(int pageNum, int pageSize);
}
