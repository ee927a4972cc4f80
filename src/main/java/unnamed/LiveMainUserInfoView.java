package unnamed;

import com.wellatra.media.response.AnchorActionInfoStatisticsResp;
import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.BizSchoolUrlResp;

/**
 * The home's anchor card: the business school link, the anchor's counters and the certification
 * state. The presenter's names pass on to the names the card takes them under.
 */
public interface LiveMainUserInfoView extends MvpBaseView {

    default void showSchoolUrl(BizSchoolUrlResp resp) {
        setSchoolUrlResp(resp);
    }

    void setSchoolUrlResp(BizSchoolUrlResp resp);

    default void showActionStatistics(AnchorActionInfoStatisticsResp resp) {
        showStatistics(resp);
    }

    void showStatistics(AnchorActionInfoStatisticsResp resp);

    void showProtocolStatus(AnchorProtocolStatusResp resp);
}
