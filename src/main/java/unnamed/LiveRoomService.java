/*
 * Fetches one page of live rooms. It builds a request from the paging parameter and names it with
 * the live room API. It sends the request and its signature to ApiConfig2.baseUrl through
 * ApiService, then passes the result through handleResponse.
 */
package unnamed;

import com.wellatra.media.base.model.PagedParam;
import com.wellatra.media.base.model.PagedResponse;
import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.response.LiveRoomResp;

import io.reactivex.Flowable;

public class LiveRoomService extends ChooseLSRoomModel {

    @Override
    public Flowable<PagedResponse<LiveRoomResp>> getLiveRooms(
            PagedParam qualifiedPagedParam
    ) {
        BaseRequest request = buildRequest(qualifiedPagedParam);
        request.setAppApiName("WMLive.liveRoom.getLiveRoom");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getLiveRoomPage(request.getSign(), request));
    }


}
