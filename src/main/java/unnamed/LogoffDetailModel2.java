/*
 * Declares the logoff submission, whose Flowable emits the server's Boolean answer.
 */
package unnamed;

import com.wellatra.livemanagernew.request.LogoffParam;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 提交注销申请
 */
public abstract class LogoffDetailModel2 extends StoreIdRequestInterceptor {
    public abstract Flowable<Boolean> logoff(LogoffParam param);
}
