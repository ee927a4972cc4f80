/*
 * Abstract model whose subclasses supply a Flowable that adds a rights flag to an order, given its
 * id, number and receiver info.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.ReceiverInfoVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;
import io.reactivex.Flowable;

public abstract class AddRightsFlagModel extends CommonParamsAppender {

    /**
     * 添加标旗
     */
    public abstract Flowable<AddRightsFlagResponseVo> queryRightsFlag(long orderId, ReceiverInfoVO
            receiverInfoVO, String orderNo);
}
