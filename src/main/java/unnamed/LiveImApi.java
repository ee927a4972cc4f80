/*
 * Implements two calls of the chat repository over Retrofit: the IM signature and the comment
 * list. Each returns a Flowable from createObservable whose subscribe callback builds a request
 * from the param and tags it with an api name. It then creates LiveApiService against
 * LiveApiHost.BASE_URL and sends the request with its signature. Results go to the emitter through
 * EmitterConsumer; errors are logged and passed on with tryOnError.
 */
package unnamed;

import android.util.Log;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livestreamingsdk.player.requestvo.IMKeyParam;
import com.wellatra.livestreamingsdk.player.vo.CommentVO;
import com.wellatra.livestreamingsdk.player.vo.IMSecretKeyVo;

import java.util.List;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

public class LiveImApi extends LiveChatRepository {

    @Override
    public Flowable<IMSecretKeyVo> fetchSecretKey(final IMKeyParam param) {
        // Nothing is sent until the callback below runs, and each run of it makes a new request.
        return createObservable(new FlowableOnSubscribe<IMSecretKeyVo>() {
            @Override
            public void subscribe(FlowableEmitter<IMSecretKeyVo> task) throws Exception {
                BaseRequest baseRequest = createRequest(param);
                // The api name selects the server operation; the same request object also supplies
                // the signature passed alongside it.
                baseRequest.setAppApiName("WMLive.liveRoom.IMSign");
                LiveApiService iRequest =
                        getRetrofit(LiveApiHost.BASE_URL).create(
                        LiveApiService.class);
                // The subscription is registered with addDisposable so it can be released along
                // with this repository. The error handler logs under the "xllhttp" tag and
                // passes the error on to task.
                addDisposable(iRequest.getImSign(baseRequest.getSign(), baseRequest).subscribe(new EmitterConsumer<IMSecretKeyVo>(task), new ErrorConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("xllhttp", "IMSecretKeyVo" + throwable.toString());
                        // tryOnError, unlike onError, drops the error instead of sending it to the
                        // global RxJava handler when the downstream has already been cancelled.
                        task.tryOnError(throwable);
                    }
                }));
            }
        });
    }

    @Override
    public Flowable<List<CommentVO>> fetchComments(final IMKeyParam param) {
        return createObservable(new FlowableOnSubscribe<List<CommentVO>>() {
            @Override
            public void subscribe(FlowableEmitter<List<CommentVO>> task) throws Exception {
                BaseRequest baseRequest = createRequest(param);
                // Only the api name and the service method differ from fetchSecretKey.
                baseRequest.setAppApiName("WMLive.liveRoom.newRemarkList");
                LiveApiService iRequest =
                        getRetrofit(LiveApiHost.BASE_URL).create(
                                LiveApiService.class);
                // Same pattern as fetchSecretKey, but for the comment list. A parse failure is
                // logged and passed on to task.
                addDisposable(iRequest.getRemarkList(baseRequest.getSign(), baseRequest).subscribe(new EmitterConsumer<List<CommentVO>>(task), new ErrorConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("xllhttp", "CommentVO解析出错" + throwable.toString());
                        task.tryOnError(throwable);
                    }
                }));
            }
        });
    }


}
