/*
 * One abstract call: subclasses send an FxParam and emit the backend's Boolean reply.
 */
package unnamed;

import com.wellatra.livecore.player.requestvo.FxParam;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 直播间的 sdp 标记更新（按场次发一个效果码）
 */
public abstract class LiveFxApi extends StoreIdRequestInterceptor {
    public abstract Flowable<Boolean> sendFx(FxParam param);
}
