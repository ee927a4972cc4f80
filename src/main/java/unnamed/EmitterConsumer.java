package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.base.mvp.v2.model.BaseResponse;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Unwraps a response for the emitter while it is not cancelled: errcode "0" passes data on and
 * completes, any other code is reported as ApiResultException.
 */
public class EmitterConsumer<T> implements Consumer<BaseResponse<T>> {
    public FlowableEmitter<T> emitter;

    public EmitterConsumer(FlowableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(BaseResponse<T> response) throws Exception {
        if (this.emitter.isCancelled()) {
            return;
        }
        if ("0".equals(response.getErrorCode())) {
            if (response.getData() != null) {
                this.emitter.onNext(response.getData());
            }
            this.emitter.onComplete();
        } else {
            ApiResultException exception = new ApiResultException(response.getErrorMsg(), response.getGlobalTicket(), response.getErrorCode());
            exception.setStatus(response.getStatus());
            this.emitter.onError(exception);
        }
    }
}
