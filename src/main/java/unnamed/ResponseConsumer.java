package unnamed;

import com.wellatra.media.base.mvp.exception.ApiResultException;
import com.wellatra.media.base.mvp.model.BaseResponse;

import io.reactivex.FlowableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Unwraps an answer of the app's backend: errcode "0" passes its data on (an answer without data
 * only completes); any other errcode is an ApiResultException with the answer's errmsg and errcode.
 */
public class ResponseConsumer<D> implements Consumer<BaseResponse<D>> {
    public FlowableEmitter<D> emitter;

    public ResponseConsumer(FlowableEmitter<D> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(BaseResponse<D> response) {
        if ("0".equals(response.getErrorCode())) {
            if (response.getData() != null) {
                emitter.onNext(response.getData());
            }
        } else {
            emitter.onError(new ApiResultException(response.getErrorMsg(), response.getErrorCode()));
        }
    }
}
