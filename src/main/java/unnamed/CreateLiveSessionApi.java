/*
 * Declares the requests for the first step of creating a live session, each answered as a
 * Flowable. Subclasses build them with the request helpers inherited from
 * StoreIdRequestInterceptor.
 */
package unnamed;

import com.wellatra.livecore.player.requestvo.CreateLiveSessionParam;
import com.wellatra.livecore.player.resp.CreateLiveSessionResp;
import com.wellatra.livecore.player.vo.LiveTitleVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 创建直播第一步的请求：创建（或修改）场次、取默认标题
 */
public abstract class CreateLiveSessionApi extends StoreIdRequestInterceptor {
    public abstract Flowable<CreateLiveSessionResp> createLiveSession(CreateLiveSessionParam param);

    public abstract Flowable<LiveTitleVo> getLiveTitle();
}
