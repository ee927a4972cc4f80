/*
 * Fetches one page of live rooms: it builds the request from the paging params, names the remote
 * API and runs the call through execute.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livebase.http.model.PagedNewParam;
import com.wellatra.livebase.http.model.PagedResponse;
import com.wellatra.livemanagernew.response.LiveRoomResp;
import io.reactivex.rxjava3.core.Flowable;

/**
 * 直播间loader
 *
 */
public class LiveRoomListLoader extends ChooseLSRoomModel2 {

    @Override
    public Flowable<PagedResponse<LiveRoomResp>> loadPagedRooms(PagedNewParam commonPageParam) {
        BaseRequest liveRoomGetParam = buildRequest(commonPageParam);
        // The API name is set before getSign is read and the request is sent.
        liveRoomGetParam.setAppApiName("WMLiveV2.liveRoom.getLiveRoom");
        return execute(
                createApi(UrlConfig.baseUrl, LiveManagerApi.class)
                        .getLiveRoomPage(liveRoomGetParam.getSign(), liveRoomGetParam));

    }


}
