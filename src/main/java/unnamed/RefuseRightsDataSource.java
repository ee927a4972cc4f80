/*
 * Declares one abstract call that takes a rights id, a reason and an int type and yields a
 * Flowable response.
 */
package unnamed;

import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;
import io.reactivex.Flowable;

public abstract class RefuseRightsDataSource extends CommonParamsAppender {
    public abstract Flowable<RefuseRightsResponseVo> refuseRights(Long rightsId, String reason, int type);
}
