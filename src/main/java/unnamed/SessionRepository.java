/*
 * Issues live-room API requests for session detail, recorded total data and the goods sales list.
 * Each method builds a BaseRequest from its parameter, sets the API name, and calls ApiService2 at
 * ApiConfig2.baseUrl with request.getSign() and the request. fetchSessionDetail wraps the call in
 * a Flowable from create, passes results to the emitter through EmitterConsumer and errors through
 * tryOnError, and hands the inner subscription to addDisposable. The other two methods return the
 * service Flowable passed through applySchedulers.
 */
package unnamed;

import android.util.Log;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.requestvo.RecordDataParam;
import com.wellatra.livestreamingsdk.player.requestvo.SaledGoodsParam;
import com.wellatra.livestreamingsdk.player.requestvo.SessionDetailParam;
import com.wellatra.livestreamingsdk.player.vo.RecordDataResult;
import com.wellatra.livestreamingsdk.player.vo.SaledGoodsData;

import retrofit2.Retrofit;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

public class SessionRepository extends LiveSessionService2 {

    public SessionRepository() {
    }

    @Override
    public Flowable<SessionVO> fetchSessionDetail(final SessionDetailParam sessionDetailReqVO) {
        // The request is built only when the returned Flowable is subscribed, and each
        // subscription issues a new call.
        return create(new FlowableOnSubscribe<SessionVO>() {
            @Override
            public void subscribe(FlowableEmitter<SessionVO> task) throws Exception {
                BaseRequest request = buildRequest(sessionDetailReqVO);
                request.setAppApiName("WMLive.liveRoom.roomDetail");
                Retrofit retrofit = createRetrofit(ApiConfig2.baseUrl);
                Disposable disposable = retrofit.create(ApiService2.class)
                        .roomDetail(request.getSign(), request)
                        .subscribe(new EmitterConsumer<SessionVO>(task), new ErrorConsumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e("TAG",throwable.toString());
                                // tryOnError delivers nothing once the emitter is cancelled or
                                // terminated, and does not route the error to the global handler.
                                task.tryOnError(throwable);
                            }
                        });
                // No disposable is set on the emitter, so this handoff is the only place the inner
                // call is kept; cancelling the returned Flowable does not reach it.
                addDisposable(disposable);
            }
        });
    }


    @Override
    public Flowable<RecordDataResult> fetchRecordData(RecordDataParam param) {
        // Unlike fetchSessionDetail, the request is built at call time, before anyone subscribes.
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.liveRoom.queryRecordTotalData");
        ApiService2 apiService = createService(ApiConfig2.baseUrl, ApiService2.class);
        return applySchedulers(apiService.recordTotalData(request.getSign(), request));
    }

    @Override
    public Flowable<SaledGoodsData> fetchSaledGoods(SaledGoodsParam param) {
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.liveRoom.goodsSalesList");
        ApiService2 apiService = createService(ApiConfig2.baseUrl,ApiService2.class);
        return applySchedulers(apiService.goodsSalesList(request.getSign(),request));
    }
}
