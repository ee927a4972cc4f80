/*
 * After-sales rights API over BaseApiHandler: add one rights flag or several from an untyped list,
 * or fetch disagreement details by rights and item id, each returned as an RxJava Flowable.
 */
package unnamed;

import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;
import com.wellatra.smallstoretrade.rights.vo.DisagreeDetailsVO;

import java.util.List;
import io.reactivex.Flowable;

/**
 * 售后维权相关接口
 */
public abstract class RightsService extends BaseApiHandler {
    /**
     * Each method returns an Flowable for its response VO.
     */
    public abstract Flowable<AddRightsFlagResponseVo> addRightsFlag(long rightsId, int uid);
    public abstract Flowable<DisagreeDetailsVO> getDisagreeDetails(long rightsId, long itemId);
    public abstract Flowable<AddRightsFlagResponseVo> addRightsFlags(List list);
}
