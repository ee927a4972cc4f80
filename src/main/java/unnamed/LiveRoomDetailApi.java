package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livebase.base.liveutils.param.LiveDetailParam;
import com.wellatra.livebase.base.liveutils.vo.SessionVO;

public class LiveRoomDetailApi extends LiveBaseModel {
    @Override
    public Observable2<SessionVO> requestRoomDetail(LiveDetailParam productDetailParam) {
        BaseRequest baseRequest =buildRequest(productDetailParam);
        baseRequest.setAppApiName("WMLive.liveRoom.roomDetail");
        return wrapResponse(createApi(LiveApiConfig.BASE_URL, LiveRoomService.class).getRoomDetail(baseRequest.getSign(), baseRequest));
    }
}
