/*
 * Keeps the customer row in step with ConsumeOrderManager: a customer picked from the list is
 * written there, and reload redraws the label from what is stored there.
 */
package unnamed;

import android.app.Activity;

import com.wellatra.smallstorepublic.vo.VipDetailsVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;

/**
 * The consumption checkout's customer row: tapping it opens the customer list; it shows the
 * customer the order is for.
 */
public class CardHelper extends CustomerNameSelector {

    public CardHelper(BaseBalanceActivity activity) {
        super(activity);
        // Runs at construction so the row already shows a customer stored before the page opened.
        reload();
    }

    @Override
    public void onCustomerClicked() {
        ActivityNavigator.startCSCustomerList((Activity) activity, false, null);
    }

    @Override
    public void onCustomerSelected(VipDetailsVO customerVO) {
        ConsumeOrderManager.setCustomer(customerVO);
    }

    @Override
    public void onCustomerIdChanged(long wid) {
        // A wid of 0 means no customer and is stored as null; e.g. 0 gives null, 123 gives 123.
        ConsumeOrderManager.setCustomerWid(wid == 0L ? null : wid);
    }

    public void clear() {
        // Only empties the label; the stored customer is kept, so a later reload shows it again.
        customerNameView.setText("");
    }

    public void reload() {
        VipDetailsVO customer = ConsumeOrderManager.getCustomer();
        // Blank when there is no customer or its wid is 0, the same rule onCustomerIdChanged uses.
        customerNameView.setText(customer == null || customer.getWid() == 0L ? "" : customer.getNickname());
    }

    public void refresh() {
        reload();
    }
}
