/*
 * Callbacks through which the presenter hands each loaded result back to the user-info screen:
 * statistics, certification status, banners, currency and the business-school link.
 */
package unnamed;

import com.wellatra.livemanagernew.response.AnchorActionInfoStatisticsResp;
import com.wellatra.livemanagernew.response.AnchorProtocolStatusResp;
import com.wellatra.livemanagernew.response.BannerDataVo;
import com.wellatra.livemanagernew.response.BizSchoolUrlResp;
import com.wellatra.livemanagernew.response.CurrencyInfoVo;

import java.util.List;

public interface LiveMainUserInfoView2 extends BaseView {
    void onStatisticsLoaded(AnchorActionInfoStatisticsResp statisticsResp);
    void onProtocolStatusLoaded(AnchorProtocolStatusResp protocolStatusResp);
    void onBannersLoaded(List<BannerDataVo> banners);
    void onCurrencyLoaded(CurrencyInfoVo infoVo);
    void onBizSchoolUrlLoaded(BizSchoolUrlResp bizSchoolUrlResp);
}
