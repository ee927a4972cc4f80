package unnamed;

import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;
import com.wellatra.smallstoretrade.rights.vo.DisagreeDetailsVO;

import java.util.List;

/**
 * 售后维权相关接口
 */
public abstract class RightsService extends BaseApiHandler {
    /**
     * Each method returns an ApiCall for its response VO.
     */
    public abstract ApiCall<AddRightsFlagResponseVo> addRightsFlag(long rightsId, int uid);
    public abstract ApiCall<DisagreeDetailsVO> getDisagreeDetails(long rightsId, long itemId);
    public abstract ApiCall<AddRightsFlagResponseVo> addRightsFlags(List list);
}
