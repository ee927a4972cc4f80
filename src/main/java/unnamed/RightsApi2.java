package unnamed;

import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;
import com.wellatra.smallstoretrade.rights.vo.DisagreeDetailsVO;

import java.util.List;

/**
 * Rights flag and disagree-detail calls. Each returns a cv1 typed with its response object.
 */
public abstract class RightsApi2 extends CommonParamsAppender {




    public abstract cv1<AddRightsFlagResponseVo> addRightsFlag(long orderId, String orderNo, int flag);

    public abstract cv1<AddRightsFlagResponseVo> addRightsFlags(List rightList);

    public abstract cv1<DisagreeDetailsVO> queryDisagreeDetails(long rightsNo, long orderId);

}
