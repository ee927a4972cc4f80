package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.activity.balance.BalanceActivity;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;

/**
 * 结算页的赠品行（订单送的赠品件数），和结算页刷新时的加载框。
 */
public class GiftGoodsController {
    public final BalanceActivity activity;
    public final View giftLayout;
    public final TextView giftValue;

    public GiftGoodsController(BalanceActivity activity) {
        this.activity = activity;
        giftLayout = activity.findViewById(R.id.rl_gifts);
        giftValue = activity.findViewById(R.id.tv_gifts_value);
    }

    public void bindOrder(UpdateOrderDataVO order) {
        int count = order.getGiftList() == null ? 0 : order.getGiftList().size();
        giftLayout.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        giftValue.setText("共" + count + "件赠品");
    }

    public void showLoading() {
        activity.showLoading();
    }

    public void hideLoading() {
        activity.dismissLoading();
    }

    public void pause() {
        hideLoading();
    }

    public void disable() {
        giftLayout.setEnabled(false);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
