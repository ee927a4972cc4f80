/*
 * Declares order operations as abstract calls that each return a Flowable of a response object.
 * Two take a list of charge-off inputs, and two queries take a map holding all query parameters.
 * Subclasses supply the actual calls.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.pick.vo.ChargeOffOrderInputVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import java.util.List;
import java.util.Map;
import io.reactivex.Flowable;

public abstract class OrderOperationApi extends CommonParamsAppender {
    public abstract Flowable<AddRightsFlagResponseVo> addRightsFlags(List<ChargeOffOrderInputVO>
            chargeOffOrderInputList);

    public abstract Flowable<AddRightsFlagResponseVo> chargeOffOrders(List<ChargeOffOrderInputVO>
            chargeOffOrderInputVOList);

    public abstract Flowable<OperationResultDataVO> queryOperationResult(Map<String, Object>
            queryMapAllParam);

    public abstract Flowable<PackageDeliveryInfoDataVO> queryPackageDelivery(Map<String, Object>
            queryMapAllParam);

}
