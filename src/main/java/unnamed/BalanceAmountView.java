/*
 * Shows a consume order's amount in the inherited value view, formatted through AmountFormatter,
 * and falls back to "0.00" when the order has no amount.
 */
package unnamed;

import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;

/**
 * 金额
 */
public class BalanceAmountView extends BaseBalanceItemView<CSUpdateOrderDataVO> {

    public BalanceAmountView(BaseBalanceActivity context) {
        super(context);
    }

    public void bindData(CSUpdateOrderDataVO amount) {
        super.bindData(amount);
        if (amount.getOrderAmount() != null) {
            // The amount is turned into a string by concatenation, because AmountFormatter.format
            // is given text.
            valueView.setText(AmountFormatter.format(amount.getOrderAmount() + "").toString());
        } else {
            valueView.setText("0.00");
        }
    }
}
