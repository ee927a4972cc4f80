/*
 * Implements the two live-room calls, comments and the IM signature, each as a Flowable built by
 * createStream. On subscription a request is built from the IMKeyParam, tagged with an api name
 * and sent through ApiService2 on the Retrofit instance for ApiConfig2.baseUrl, with the request's
 * sign as the first argument. Results go to an EmitterConsumer that wraps the emitter.
 */
package unnamed;

import android.util.Log;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livestreamingsdk.player.requestvo.IMKeyParam;
import com.wellatra.livestreamingsdk.player.vo.CommentVO;
import com.wellatra.livestreamingsdk.player.vo.IMSecretKeyVo;

import java.util.List;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.functions.Consumer;

public class RetrofitLiveRoomApi extends LiveRoomRequester {

    @Override
    public Flowable<List<CommentVO>> fetchComments(final IMKeyParam param) {
        // Each subscription builds a fresh request, and the api name chooses the remote method.
        // Failures are logged under the tag xllhttp and passed on to the emitter.
        return createStream(new FlowableOnSubscribe<List<CommentVO>>() {
            @Override
            public void subscribe(FlowableEmitter<List<CommentVO>> emitter) throws Exception {
                BaseRequest request = createRequest(param);
                request.setAppApiName("WMLive.liveRoom.newRemarkList");
                // 订阅请求结果并交给基类管理
                addDisposable(getRetrofit(ApiConfig2.baseUrl)
                        .create(ApiService2.class)
                        .getRemarkList(request.getSign(), request)
                        .subscribe(new EmitterConsumer(emitter), new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.i("xllhttp", "CommentVO解析出错" + throwable.toString());
                                // tryOnError returns false instead of reaching RxJava's global
                                // error handler when the downstream has already cancelled or
                                // finished.
                                emitter.tryOnError(throwable);
                            }
                        }));
            }
        });
    }


    @Override
    public Flowable<IMSecretKeyVo> fetchImSecretKey(final IMKeyParam param) {
        // Items are IMSecretKeyVo values rather than lists; the request goes out through getImSign
        // instead of getRemarkList.
        return createStream(new FlowableOnSubscribe<IMSecretKeyVo>() {
            @Override
            public void subscribe(FlowableEmitter<IMSecretKeyVo> emitter) throws Exception {
                BaseRequest request = createRequest(param);
                request.setAppApiName("WMLive.liveRoom.IMSign");
                // This follows the same pattern as fetchComments. The subscription is kept by the
                // base class through addDisposable, and errors are logged and passed on.
                addDisposable(getRetrofit(ApiConfig2.baseUrl)
                        .create(ApiService2.class)
                        .getImSign(request.getSign(), request)
                        .subscribe(new EmitterConsumer(emitter), new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.i("xllhttp", "IMSecretKeyVo" + throwable.toString());
                                emitter.tryOnError(throwable);
                            }
                        }));
            }
        });
    }


}
