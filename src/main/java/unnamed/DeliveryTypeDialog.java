/*
 * Fills a RadioGroup with one button per delivery type. fill rebuilds the buttons both when the
 * view is bound and when the list is set, so the two can arrive in either order. The
 * checked-change listener is kept in a field so fill can detach it while rebuilding and reattach
 * it afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.DeliveryTypeListVO;

import java.util.List;

/**
 * 配送方式弹窗：订单可用的配送方式各一项（tag 是配送方式），选中的打勾，另有"取消"。
 */
public class DeliveryTypeDialog extends BaseDialogView {
    public RadioGroup typeGroup;
    public List<DeliveryTypeListVO> deliveryTypes;
    public RadioGroup.OnCheckedChangeListener checkedChangeListener;

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_bill_delivery_layout;
    }

    @Override
    public void bindView(View view) {
        typeGroup = view.findViewById(R.id.rg_delivery_type);
        fill();
    }

    public void setDeliveryTypes(List<DeliveryTypeListVO> deliveryTypes) {
        this.deliveryTypes = deliveryTypes;
        fill();
    }

    public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
        if (typeGroup != null) {
            typeGroup.setOnCheckedChangeListener(listener);
        }
    }

    public final void fill() {
        if (typeGroup == null || deliveryTypes == null) {
            return;
        }
        // The listener is detached so that removing and checking buttons during the rebuild does
        // not report changes to it.
        typeGroup.setOnCheckedChangeListener(null);
        // The loop walks backward so removals don't shift the indexes still to be visited. Only
        // the cancel button survives.
        for (int i = typeGroup.getChildCount() - 1; i >= 0; i--) {
            if (typeGroup.getChildAt(i).getId() != R.id.rbCancel) {
                typeGroup.removeViewAt(i);
            }
        }
        for (int i = 0; i < deliveryTypes.size(); i++) {
            DeliveryTypeListVO type = deliveryTypes.get(i);
            RadioButton button = new RadioButton(typeGroup.getContext());
            button.setId(View.generateViewId());
            button.setText(type.getDeliveryTypeName());
            button.setTag(type.getDeliveryType());
            button.setChecked(type.getSelected());
            // Each button is inserted at index i, so the types come before the kept cancel button,
            // in list order.
            typeGroup.addView(button, i);
        }
        typeGroup.setOnCheckedChangeListener(checkedChangeListener);
    }
}
