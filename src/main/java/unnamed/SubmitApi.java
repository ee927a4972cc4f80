/*
 * Abstract contract over CommonParamsAppender for three Flowable calls: submitting an operation,
 * and adding or removing a rights flag for a store.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import java.util.Map;
import io.reactivex.Flowable;

public abstract class SubmitApi extends CommonParamsAppender {

    public abstract Flowable<OperationResultDataVO> submitOperation(Map<String, Object> params);

    public abstract Flowable<AddRightsFlagResponseVo> removeRightsFlag(Long storeId, Long rightsFlag);


    public abstract Flowable<AddRightsFlagResponseVo> addRightsFlag(Long storeId, Long rightsFlag);
}
