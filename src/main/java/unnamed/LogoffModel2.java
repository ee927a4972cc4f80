/*
 * Declares the logoff status query that LogoffModelImpl fills in; the result arrives as a
 * LogoffStatusResp through a Flowable.
 */
package unnamed;

import com.wellatra.livemanagernew.request.LogoffStatuParam;
import com.wellatra.livemanagernew.response.LogoffStatusResp;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 查询账号注销状态
 */
public abstract class LogoffModel2 extends StoreIdRequestInterceptor {
    public abstract Flowable<LogoffStatusResp> getLogoffStatus(LogoffStatuParam param);
}
