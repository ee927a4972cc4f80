/*
 * Fills the guider section of the balance screen from an updated consume order and routes guider
 * choices to the order managers. showGuiderInfo runs the base display first and then applies the
 * order's guide settings. A click opens guider selection, and the chosen guider and its id go to
 * ConsumeOrderManager.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.wellatra.smallstoretrade.billing.vo.SelectGuiderVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.GuideInfoVO;

public class GuiderSelectPresenter extends BalanceGuiderPicker<CSUpdateOrderDataVO> {

    public GuiderSelectPresenter(BaseBalanceActivity activity) {
        super(activity);
    }

    @Override
    public void showGuiderInfo(CSUpdateOrderDataVO cSUpdateOrderDataVO) {
        super.showGuiderInfo(cSUpdateOrderDataVO);
        GuideInfoVO guideInfoVO = cSUpdateOrderDataVO.getConfirmOrderBizInfo().getGuideInfo();
        // A null isOpenGuide leaves the visibility as the base class set it; true shows the row
        // and divider, and false hides both.
        if (guideInfoVO.getIsOpenGuide() != null) {
            if (guideInfoVO.getIsOpenGuide().booleanValue()) {
                guiderLayout.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
            } else {
                guiderLayout.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
        }
        String guiderName = guideInfoVO.getGuideName();
        String guiderJobNumber = guideInfoVO.getJobNumber();
        // The guide id is also stored in the CheckoutManager singleton each time the info is
        // shown.
        CheckoutManager.getInstance().setGuiderId(guideInfoVO.getGuideWid());
        // With a job number, the text is name/number, so "A" and "17" give "A/17"; an empty or
        // null number shows the name only.
        if (guiderJobNumber != null && guiderJobNumber.length() > 0) {
            guiderNameView.setText(guiderName + '/' + guiderJobNumber);
        } else {
            guiderNameView.setText(guiderName);
        }
    }

    @Override
    public void onGuiderClick() {
        // 1001 is the request code passed when opening the selection screen.
        ActivityNavigator.startCSSelectGuider(((Activity) activity), 1001);
    }

    @Override
    public void onGuiderWidSet(Long wid) {
        ConsumeOrderManager.getOrderData().getConsumeBizInfo().setGuideWidId(wid);
    }

    @Override
    public void onGuiderSelected(SelectGuiderVO guiderVO) {
        ConsumeOrderManager.setSelectedGuider(guiderVO);
    }
}
