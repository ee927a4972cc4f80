/*
 * Holds the checkout's barter row. bindOrder hides it for every order, disable turns it off, and
 * onActivityResult ignores every result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.activity.balance.BalanceActivity;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;

/**
 * 结算页的换购行。确认单不带换购活动（换购商品已作为商品行列出），所以这一行不显示。
 */
public class BarterController {
    public final BalanceActivity activity;
    public final View barterLayout;

    public BarterController(BalanceActivity activity) {
        this.activity = activity;
        // The row is looked up when the controller is built, so the activity's content view must
        // already be set.
        barterLayout = activity.findViewById(R.id.rl_barter);
    }

    public void bindOrder(UpdateOrderDataVO order) {
        barterLayout.setVisibility(View.GONE);
    }

    public void disable() {
        barterLayout.setEnabled(false);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
