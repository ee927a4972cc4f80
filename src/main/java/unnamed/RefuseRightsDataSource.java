package unnamed;

import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;

public abstract class RefuseRightsDataSource extends CommonParamsAppender {
    public abstract cv1<RefuseRightsResponseVo> refuseRights(Long rightsId, String reason, int type);
}
