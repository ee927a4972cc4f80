package unnamed;

import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;
import com.wellatra.smallstoretrade.rights.vo.DisagreeDetailsVO;

import java.util.List;
import io.reactivex.Flowable;

/**
 * Rights flag and disagree-detail calls. Each returns a Flowable typed with its response object.
 */
public abstract class DisagreeRightsApi extends CommonParamsAppender {




    public abstract Flowable<AddRightsFlagResponseVo> addRightsFlag(long orderId, String orderNo, int flag);

    public abstract Flowable<AddRightsFlagResponseVo> addRightsFlags(List rightList);

    public abstract Flowable<DisagreeDetailsVO> queryDisagreeDetails(long rightsNo, long orderId);

}
