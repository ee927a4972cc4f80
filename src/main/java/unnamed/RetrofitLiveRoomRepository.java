/*
 * Fetches live-room data: the sold-goods list, the record totals and the room details. Each query
 * builds a BaseRequest from its param, sets the API name, and calls ApiService2 at
 * ApiConfig2.baseUrl with the request and its signature. The first two queries return the service
 * Flowable through applySchedulers. Room details are requested inside the subscribe callback given
 * to createObservable: results pass to EmitterConsumer, and errors are logged and sent to the
 * emitter.
 */
package unnamed;

import android.util.Log;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.requestvo.RecordDataParam;
import com.wellatra.livestreamingsdk.player.requestvo.SaledGoodsParam;
import com.wellatra.livestreamingsdk.player.requestvo.SessionDetailParam;
import com.wellatra.livestreamingsdk.player.vo.RecordDataResult;
import com.wellatra.livestreamingsdk.player.vo.SaledGoodsData;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.functions.Consumer;

public class RetrofitLiveRoomRepository extends LiveSessionDataSource {

    @Override
    public Flowable<SaledGoodsData> querySaledGoods(SaledGoodsParam request) {
        BaseRequest baseRequest = buildRequest(request);
        baseRequest.setAppApiName("WMLive.liveRoom.goodsSalesList");
        String url = ApiConfig2.baseUrl;

        Flowable<BaseResponse<SaledGoodsData>> observable = createService(url, ApiService2.class).getGoodsSalesList(baseRequest.getSign(), baseRequest);
        return applySchedulers(observable);
    }

    @Override
    public Flowable<RecordDataResult> queryRecordData(RecordDataParam request) {
        BaseRequest baseRequest = buildRequest(request);
        baseRequest.setAppApiName("WMLive.liveRoom.queryRecordTotalData");
        String url = ApiConfig2.baseUrl;

        Flowable<BaseResponse<RecordDataResult>> observable = createService(url, ApiService2.class).getRecordTotalData(baseRequest.getSign(), baseRequest);
        return applySchedulers(observable);
    }

    @Override
    public Flowable<SessionVO> querySessionDetail(SessionDetailParam request) {
        return createObservable(new FlowableOnSubscribe<SessionVO>() {
            @Override
            public void subscribe(FlowableEmitter<SessionVO> emitter) throws Exception {

                BaseRequest baseRequest = buildRequest(request);
                baseRequest.setAppApiName("WMLive.liveRoom.roomDetail");
                String url = ApiConfig2.baseUrl;

                // The inner subscription is handed to addDisposable rather than returned.
                addDisposable(getRetrofitForUrl(url)
                        .create(ApiService2.class)
                        .getRoomDetail(baseRequest.getSign(), baseRequest)
                        .subscribe(new EmitterConsumer(emitter), new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e("TAG", throwable.toString());
                                // tryOnError returns false, instead of passing the error to
                                // RxJavaPlugins, when the downstream has already cancelled or
                                // terminated.
                                emitter.tryOnError(throwable);
                            }
                        }));
            }
        });
    }
}
