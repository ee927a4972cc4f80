/*
 * Fetches a page of live rooms: it builds a request from param, sets its API name, takes the
 * signature afterwards, and sends both through LiveRoomApi at AppConfig2.baseUrl, wrapped by
 * applySchedulers.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livebase.http.model.PagedParam;
import com.wellatra.livebase.http.model.PagedResponse;
import com.wellatra.livemanager.response.LiveRoomResp;
import io.reactivex.rxjava3.core.Flowable;

public class ChooseLSRoomModelImpl2 extends ChooseLSRoomModel {

    @Override
    public Flowable<PagedResponse<LiveRoomResp>> getLiveRoomList(PagedParam param) {
        BaseRequest baseRequest = buildRequest(param);
        baseRequest.setAppApiName("WMLive.liveRoom.getLiveRoom");
        return applySchedulers(createService(AppConfig2.baseUrl, LiveRoomApi.class).getLiveRoom(baseRequest.getSign(), baseRequest));
    }
}
