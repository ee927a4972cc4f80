package unnamed;

import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

public abstract class OrderRightsApi extends CommonParamsAppender {
    public abstract cv1<AddRightsFlagResponseVo> addRightsFlag(long orderNo, Long rightsId);

    public abstract cv1<OrderDetailsVO> getOrderDetails(long orderNo);
}
