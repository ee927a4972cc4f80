/*
 * Balance section for the order-update screen. It adds a price-gap notice line under the order
 * amount set up by BaseBalanceHolder. bindData records the notice text, and checkNotice later
 * blocks the flow with a toast while that text is non-empty. initView must run before bindData,
 * because that is where the notice view is looked up.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;

public class UpdateOrderPriceHolder extends BaseBalanceHolder<UpdateOrderDataVO> {

    public TextView priceGapView;
    public String noticeText;

    public UpdateOrderPriceHolder(BaseBalanceActivity host) {
        super(host);
    }

    @Override
    public void initView() {
        super.initView();
        priceGapView = (TextView) activity.findViewById(R.id.tvPriceSendGap);
    }

    /**
     * Returns true only when no notice is pending. Otherwise it shows the notice as a toast and
     * returns false.
     */
    public boolean checkNotice() {
        if (!TextUtils.isEmpty(noticeText)) {
            activity.showToast(noticeText);
            return false;
        }
        return true;
    }

    @Override
    public void bindData(UpdateOrderDataVO dataVO) {
        super.bindData(dataVO);
        if (dataVO.orderAmount != null) {
            // The amount is turned into a string by concatenation before formatting. A null amount
            // leaves whatever the base class showed.
            String priceStr = "" + dataVO.orderAmount;
            orderAmountView.setText(AmountFormatter.format(priceStr).toString());
        }
        // Stored even when empty, so a later bind with no notice clears an earlier one and
        // checkNotice passes again.
        noticeText = dataVO.getCommodityNoticeText();
        if (TextUtils.isEmpty(noticeText)) {
            priceGapView.setVisibility(View.GONE);
        } else {
            priceGapView.setVisibility(View.VISIBLE);
            priceGapView.setText(dataVO.getCommodityNoticeText());
        }
    }
}
