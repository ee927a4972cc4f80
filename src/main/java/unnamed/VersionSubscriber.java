/*
 * Turns a stream of API results for the hybrid version into calls on a FlowableEmitter. Results
 * with error code "0" pass their data on; any other code ends the emitter with an
 * ApiResultException carrying the message, global ticket and code. Upstream errors and completion
 * are forwarded unchanged.
 */
package unnamed;

import com.wellatra.hybrid.base.ApiResultBean;
import com.wellatra.hybrid.base.ApiResultException;
import com.wellatra.hybrid.vo.HybridVersionVO;

import io.reactivex.rxjava3.annotations.NonNull;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.core.FlowableEmitter;
import org.reactivestreams.Subscriber;

public class VersionSubscriber implements Subscriber<ApiResultBean<HybridVersionVO>> {

            public final FlowableEmitter downstream;

  public VersionSubscriber(
      VersionRepository versionRepository,
          FlowableEmitter downstream) {
    this.downstream = downstream;
  }

  @Override
  public void onSubscribe(@NonNull Subscription subscription) {
    // Requests without limit, so this subscriber never holds the upstream back.
    subscription.request(Long.MAX_VALUE);
  }

  @Override
  public void onNext(ApiResultBean<HybridVersionVO> result) {
    // Comparing with "0".equals makes a null error code count as a failure instead of throwing.
    if ("0".equals(result.getErrCode())) {
      downstream.onNext(result.getData());
    } else {
      downstream.onError(new ApiResultException(
          result.getErrMsg(),
          result.getGlobalTicket(),
          result.getErrCode()
      ));
    }
  }

  @Override
  public void onError(Throwable t) {
      downstream.onError(t);
  }

  @Override
  public void onComplete() {
    downstream.onComplete();
  }

}
