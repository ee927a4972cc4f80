package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livecore.activities.param.DrawPrizeListParam;
import com.wellatra.livecore.activities.param.PullNewListParam;
import com.wellatra.livecore.activities.vo.DrawPrizeListVo;
import com.wellatra.livecore.activities.vo.PullNewVo;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Each call builds a request from its param, names the remote operation, signs it and sends it to
 * ApiClient.BASE_URL through LiveKaleidoApi; the lists are those the draw and pull-new panels ask
 * for, narrowed by the param (drawn prizes, ended campaigns).
 */
public class WinningPrizeModelImpl extends WinningPrizeModel {
    @Override
    public Flowable<DrawPrizeListVo> getWinningPrizes(DrawPrizeListParam param) {
        BaseRequest<DrawPrizeListParam> request = buildRequest(param);
        request.setAppApiName("WMLiveV2.drawPrize.list");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).getDrawPrizeList(request.getSign(), request));
    }

    @Override
    public Flowable<List<PullNewVo>> getWinningPullNew(PullNewListParam param) {
        BaseRequest<PullNewListParam> request = buildRequest(param);
        request.setAppApiName("WMLiveV2.campaign.list");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).listPullNew(request.getSign(), request));
    }
}
