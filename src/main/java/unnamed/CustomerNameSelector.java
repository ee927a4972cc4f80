/*
 * Binds the customer-name TextView of a BaseBalanceActivity and forwards its clicks to subclasses.
 * When the customer-pick result comes back, it shows the chosen nickname, then calls the subclass
 * hooks and finally the activity's onCustomerChanged, in that order. Subclasses supply what a
 * click, a selection and an id change do.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstorepublic.vo.VipDetailsVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;

/**
 * 默认的客户点击处理类
 */
public abstract class CustomerNameSelector {
    public TextView customerNameView;
    public BaseBalanceActivity activity;

    public CustomerNameSelector(BaseBalanceActivity activity) {
        this.activity = activity;
        // bindListeners dereferences customerNameView, so bindViews must run first; both run
        // inside this constructor, before any subclass fields are initialised.
        bindViews();
        bindListeners();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1002: 选择客户的请求码
        if (requestCode == 1002 && data != null) {
            VipDetailsVO customerVO = (VipDetailsVO) data.getSerializableExtra("key_CustomerVO");
            // A VO whose wid is 0 or less counts as no customer and clears the text, yet the hooks
            // below still run and may receive null.
            if (customerVO != null && customerVO.wid > 0L) {
                customerNameView.setText(customerVO.getNickname());
            } else {
                customerNameView.setText("");
            }

            onCustomerSelected(customerVO);
            // A missing VO becomes wid 0; a VO with a non-positive wid passes its own value.
            onCustomerIdChanged(customerVO != null ? customerVO.getWid() : 0L);
            activity.onCustomerChanged();
        }
    }


    public void bindViews() {
        customerNameView = activity.findViewById(R.id.tvCustomerName);
    }

    public void bindListeners() {
        customerNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomerClicked();
            }
        });
    }

    public abstract void onCustomerIdChanged(long wid);

    public void onBaseVoReceived(BaseVO result) {

    }

    public abstract void onCustomerClicked();

    public abstract void onCustomerSelected(VipDetailsVO customerVO);

    public void disableCustomerName() {
        customerNameView.setEnabled(false);
    }
}
