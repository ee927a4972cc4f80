/*
 * Bridges a reply stream into a FlowableEmitter. onSubscribe asks for unbounded demand and stores
 * the Subscription on the repository it was given. Each reply is then turned into one emitted
 * value or one error, and upstream errors and completion pass straight through to the emitter.
 */
package unnamed;

import com.wellatra.hybrid.base.ApiResultBean;
import com.wellatra.hybrid.base.ApiResultException;
import com.wellatra.hybrid.vo.HybridVersionVO;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.core.FlowableEmitter;

/**
 * Passes the version of a publishNewestVersion reply to the emitter: errcode "0" gives the data,
 * any other code an ApiResultException.
 */
public class HybridVersionSubscriber implements Subscriber<ApiResultBean<HybridVersionVO>> {
    public final VersionRepository model;
    public final FlowableEmitter<HybridVersionVO> subject;

    public HybridVersionSubscriber(VersionRepository model, FlowableEmitter<HybridVersionVO> subject) {
        this.model = model;
        this.subject = subject;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Long.MAX_VALUE asks for every item at once, so this subscriber's demand never holds back
        // the upstream.
        s.request(Long.MAX_VALUE);
        // The subscription is written to the shared repository, where any code holding model can
        // reach it through mSubscription; it replaces whatever was stored there before.
        model.mSubscription = s;
    }

    @Override
    public void onNext(ApiResultBean<HybridVersionVO> result) {
        if ("0".equals(result.getErrCode())) {
            subject.onNext(result.getData());
        } else {
            // A refused reply ends the emitter with an error instead of a value, and later replies
            // then have nowhere to go.
            subject.onError(new ApiResultException(result.getErrMsg(), result.getGlobalTicket(), result.getErrCode()));
        }
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
