package unnamed;

import com.wellatra.smallstorepublic.set.vo.TicketSettingResultVO;
import com.wellatra.smallstorepublic.set.vo.TicketSettingVO;
import com.wellatra.smallstoretrade.billing.vo.GatherResultVo;
import com.wellatra.smallstoretrade.billing.vo.PayResultVO;

/**
 * 收款结果页：支付结果、账单信息与小票设置。
 */
public interface GatheringResultView extends MvpView {
    void onPayResultLoaded(PayResultVO resultVO);

    void onBillInfoLoaded(GatherResultVo vo);

    void onTicketSettingLoaded(TicketSettingVO ticketSettingVO, boolean manualPrint);

    void onTicketSettingResult(TicketSettingResultVO vo);

    void showToast3(CharSequence text);

    default void onGatherResultCommitted(GatherResultVo vo) {
        onBillInfoLoaded(vo);
    }

    default void onError(String message) {
        showToast3(message);
    }
}
