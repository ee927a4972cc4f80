package unnamed;

import com.wellatra.livebase.base.liveutils.param.LiveDetailParam;
import com.wellatra.livebase.base.liveutils.vo.SessionVO;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The live tools' request: a live room's details (LiveRoomDetailApi makes it).
 */
public abstract class LiveDetailModel extends BaseApiService {
    public abstract Flowable<SessionVO> requestRoomDetail(LiveDetailParam param);
}
