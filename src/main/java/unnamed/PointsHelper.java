/*
 * Shows the checkout's stored-value row. bindOrder shows the customer's remaining balance only
 * when the order's enableDisplayBalance is above zero; otherwise it hides the row and blanks the
 * text.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;

/**
 * The consumption checkout's stored-value row: the customer's balance, shown where the order says
 * it may be displayed.
 */
public class PointsHelper {
    public final BaseBalanceActivity activity;
    public final View layout;
    public final TextView valueView;

    public PointsHelper(BaseBalanceActivity activity) {
        this.activity = activity;
        layout = activity.findViewById(R.id.rl_cs_points);
        valueView = activity.findViewById(R.id.tv_cs_points_value);
    }

    public void bindOrder(CSUpdateOrderDataVO order) {
        // A null payment info or a null flag hides the row, and signum makes 0 and 0.00 alike
        // count as off.
        boolean shown = order.getPaymentInfo() != null && order.getPaymentInfo().enableDisplayBalance != null
                && order.getPaymentInfo().enableDisplayBalance.signum() > 0;
        layout.setVisibility(shown ? View.VISIBLE : View.GONE);
        valueView.setText(shown ? "剩余：" + CurrencyFormatter.getSymbol() + order.getPaymentInfo().getUserBalance() : "");
    }

    /**
     * Blanks only the text; the row keeps whatever visibility the last bindOrder gave it.
     */
    public void clear() {
        valueView.setText("");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
