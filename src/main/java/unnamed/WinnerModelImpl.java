package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livecore.activities.param.WinnerParam;
import com.wellatra.livecore.activities.vo.WinnerListVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Each call builds a request from its param, names the remote operation, signs it and sends it to
 * ApiClient.BASE_URL through LiveKaleidoApi: the winner list and the full winner records.
 */
public class WinnerModelImpl extends WinnerModel {
    @Override
    public Flowable<WinnerListVo> getWinners(WinnerParam param) {
        BaseRequest<WinnerParam> request = buildRequest(param);
        request.setAppApiName("WMLiveV2.drawPrize.winnerList");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).getWinnerList(request.getSign(), request));
    }

    @Override
    public Flowable<WinnerListVo> getWinnersMore(WinnerParam param) {
        BaseRequest<WinnerParam> request = buildRequest(param);
        request.setAppApiName("WMLiveV2.drawPrize.winnerRecords");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).getWinnerRecords(request.getSign(), request));
    }
}
