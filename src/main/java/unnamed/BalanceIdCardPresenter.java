/*
 * Drives the ID-card part of a checkout screen from an UpdateOrderDataVO. bindOrderData stores the
 * order's biz info and the current customer from BalanceHelper, then hides the section, shows an
 * add button, or shows the bound card. validateOrderInput, getReplaceMode and the click handlers
 * later read those three stored fields. The add and replace handlers open card screens with
 * request code 9001, and a picked card goes back to BalanceHelper instead of being stored here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellatra.smallstorepublic.vo.VipDetailsVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.ConfirmOrderBizInfoVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.DeliveryTypeListVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.IdCardInfoVo;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;

import java.util.List;

public class BalanceIdCardPresenter extends BalanceCardController<UpdateOrderDataVO> {
    public VipDetailsVO vipDetails;
    public IdCardInfoVo idCardInfo;
    public ConfirmOrderBizInfoVO confirmOrderBizInfo;

    public BalanceIdCardPresenter(BaseBalanceActivity activity) {
        super(activity);
    }

    @Override
    public int getReplaceMode() {
        // Yields 1 when there is no customer or its wid is 0, otherwise 0; onAddClick passes the
        // result under IKEY_ID_CARD_VO_TYPE_KEY.
        return (vipDetails == null || vipDetails.getWid() == 0) ? 1 : 0;
    }

    /**
     * Passes when no biz info has been bound. Otherwise the checks run in order: delivery type 1
     * or 2 needs a customer with a non-zero wid, and then an order flagged with oversea goods
     * needs an ID card with a non-empty number. For example, delivery type 2 with vipDetails null
     * returns false before the ID card is looked at. A failure returns false even when the
     * activity is gone and no toast can be shown.
     */
    public boolean validateOrderInput() {
        if (confirmOrderBizInfo != null) {
            // -1 comes back when nothing is selected, which makes needsCustomer false.
            int deliveryType = findSelectedDeliveryType(confirmOrderBizInfo.getDeliveryTypeList());
            boolean needsCustomer = deliveryType == 1 || deliveryType == 2;
            if (needsCustomer && (vipDetails == null || vipDetails.getWid() == 0)) {
                BaseBalanceActivity activity = activityRef.get();
                if (activity != null) {
                    activity.showToast("请先选择客户");
                }
                return false;
            }
            boolean needsIdCard = confirmOrderBizInfo.getHasOverseaGoods();
            if (needsIdCard && (idCardInfo == null || StringUtils4.isEmptyString(idCardInfo.getIdCardNo()))) {
                BaseBalanceActivity activity2 = activityRef.get();
                if (activity2 != null) {
                    activity2.showToast("请添加身份证信息");
                }
                return false;
            }
        }
        return true;
    }

    public final void hideAllSections() {
        addButton.setVisibility(View.GONE);
        customerCardInfo.setVisibility(View.GONE);
        hideCardSection();
    }

    /**
     * vipDetails is re-read from BalanceHelper on each bind. When data or its biz info is null,
     * only idCardInfo is cleared; confirmOrderBizInfo and vipDetails keep what an earlier bind
     * stored.
     */
    public void bindOrderData(UpdateOrderDataVO data) {
        if (data != null && data.getConfirmOrderBizInfo() != null) {
            confirmOrderBizInfo = data.getConfirmOrderBizInfo();
            vipDetails = BalanceHelper.getVipDetails();
            if (!confirmOrderBizInfo.getHasOverseaGoods()) {
                hideAllSections();
                return;
            }
            IdCardInfoVo idCardInfoVO = data.getConfirmOrderBizInfo().getIdCardInfo();
            idCardInfo = idCardInfoVO;
            // A card object with an empty number counts as no card, so the add button is shown
            // instead.
            boolean hasIdCard = idCardInfo != null && !StringUtils4.isEmptyString(idCardInfo.getIdCardNo());
            showIdCardSection(hasIdCard);
            if (hasIdCard) {
                showIdCardInfo(idCardInfo);
            }
            return;
        }
        idCardInfo = null;
        hideAllSections();
    }

    public final void showIdCardInfo(IdCardInfoVo idCardInfoVO) {
        if (idCardInfoVO != null) {
            customerCardText.setText(idCardInfoVO.getIdCardName());
            customerCardNumber.setText(IdCardNoFormatter.format(idCardInfoVO.getIdCardNo()));
        }
    }

    /**
     * After this call exactly one of the add button and the card info view is visible.
     */
    public final void showIdCardSection(boolean hasIdCard) {
        addButton.setVisibility(hasIdCard ? View.GONE : View.VISIBLE);
        customerCardInfo.setVisibility(hasIdCard ? View.VISIBLE : View.GONE);
        setCardInfoVisible(hasIdCard);
    }

    @Override
    public void onReplaceClick() {
        BaseBalanceActivity activity = activityRef.get();
        if (activity != null) {
            ActivityNavigator.startCustomerCardNoList(activity, false, true,
                    9001, new ActivityNavigator.IntentConfigurer() {
                        @Override
                        public void configure(Intent intent) {
                            long customerId = vipDetails != null ? vipDetails.getWid() : 0L;
                            intent.putExtra("IKEY_WID_KEY", customerId);
                            // idCardInfo is dereferenced without a null check, so this path
                            // expects bindOrderData to have stored a card.
                            Long cardId = idCardInfo.getIdCardId();
                            if (cardId != null) {
                                intent.putExtra("select_card_id", cardId.longValue());
                            }
                        }
                    });
        }
    }

    @Override
    public void onAddClick() {
        BaseBalanceActivity activity = activityRef.get();
        if (activity != null) {
            ActivityNavigator.startAddCustomerCardNo(activity, false, true,
                    9001, new ActivityNavigator.IntentConfigurer() {
                        @Override
                        public void configure(Intent intent) {
                            intent.putExtra("IKEY_ID_CARD_VO_TYPE_KEY", getReplaceMode());
                            long customerId = vipDetails != null ? vipDetails.getWid() : 0L;
                            intent.putExtra("IKEY_WID_KEY", customerId);
                        }
                    });
        }
    }

    @Override
    public void onCardSelected(IdCardInfoVo selectedCard) {
        BalanceHelper.setIdCardInfo(selectedCard);
        BalanceHelper.update();
    }

    /**
     * Scans in list order and returns the delivery type of the first non-null selected entry; for
     * [type 1 unselected, type 2 selected] it returns 2. An empty list or no selected entry gives
     * -1.
     */
    public final int findSelectedDeliveryType(List<DeliveryTypeListVO> deliveryTypeList) {
        if (!StringUtils4.isEmptyList(deliveryTypeList)) {
            for (int i = 0; i < deliveryTypeList.size(); i++) {
                DeliveryTypeListVO item = deliveryTypeList.get(i);
                if (item != null && item.getSelected()) {
                    return item.getDeliveryType();
                }
            }
        }
        return -1;
    }
}
