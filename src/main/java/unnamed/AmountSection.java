/*
 * Finds the amount TextView in the checkout activity once, then writes the currency symbol
 * followed by the order amount each time bindData is called.
 */
package unnamed;

import android.content.Intent;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;

/**
 * The consumption checkout's amount to pay, under the discounts.
 */
public class AmountSection {
    public final BaseBalanceActivity activity;
    public final TextView valueView;

    public AmountSection(BaseBalanceActivity activity) {
        this.activity = activity;
        valueView = activity.findViewById(R.id.tv_cs_amount_value);
    }

    public void bindData(CSUpdateOrderDataVO order) {
        // A null order amount shows as "0.00"; otherwise the value's own text is appended without
        // reformatting.
        valueView.setText(CurrencyFormatter.getSymbol() + (order.getOrderAmount() == null ? "0.00" : order.getOrderAmount()));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
