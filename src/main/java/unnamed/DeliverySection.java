package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;

/**
 * The consumption checkout's delivery row. A consumption order is paid at the counter and its confirm
 * order carries no delivery info, so the row stays hidden and the order's delivery info is empty.
 */
public class DeliverySection {
    public final BaseBalanceActivity activity;
    public final View layout;

    public DeliverySection(BaseBalanceActivity activity) {
        this.activity = activity;
        layout = activity.findViewById(R.id.rl_cs_delivery);
    }

    public void bindData(CSUpdateOrderDataVO order) {
        layout.setVisibility(View.GONE);
    }

    public boolean isVisible() {
        return layout.getVisibility() == View.VISIBLE;
    }

    public void refresh() {
    }

    public Object getInfo() {
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
