package unnamed;

import com.wellatra.media.request.AnchorProtocolCheckParam;
import com.wellatra.media.response.AnchorActionInfoStatisticsResp;
import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.BizSchoolUrlResp;

import io.reactivex.Flowable;

/**
 * The home anchor card's requests: the business school link, the anchor's counters and the
 * anchor's certification state.
 */
public abstract class LiveMainUserInfoModel extends BaseRemoteModel {

    public abstract Flowable<BizSchoolUrlResp> getSchoolUrl();

    public abstract Flowable<AnchorActionInfoStatisticsResp> getActionStatistics();

    public abstract Flowable<AnchorProtocolStatusResp> checkAnchorProtocol(AnchorProtocolCheckParam param);
}
