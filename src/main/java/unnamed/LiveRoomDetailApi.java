/*
 * Requests live room details. It builds a BaseRequest from the param, sets the API name
 * WMLive.liveRoom.roomDetail, calls LiveManagerApi.getRoomDetail on UrlConfig.BASE_URL with the
 * request's sign and the request, and wraps the response as a Flowable of SessionVO.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livebase.base.liveutils.param.LiveDetailParam;
import com.wellatra.livebase.base.liveutils.vo.SessionVO;
import io.reactivex.rxjava3.core.Flowable;

public class LiveRoomDetailApi extends LiveDetailModel {
    @Override
    public Flowable<SessionVO> requestRoomDetail(LiveDetailParam productDetailParam) {
        BaseRequest baseRequest =buildRequest(productDetailParam);
        baseRequest.setAppApiName("WMLive.liveRoom.roomDetail");
        return wrapResponse(createApi(UrlConfig.BASE_URL, LiveManagerApi.class).getRoomDetail(baseRequest.getSign(), baseRequest));
    }
}
