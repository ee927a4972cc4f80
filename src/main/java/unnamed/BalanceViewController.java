/*
 * Coordinates the five sections of a balance page, all built on the hosting BaseBalanceActivity.
 * updateOrder pushes one order data object into every section. It then shows the gray background
 * only when a section other than the amount section is visible. Activity results are forwarded to
 * all sections, and updateButtons saves invoice and delivery info through ConsumeOrderManager.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;

public class BalanceViewController {
    public View bgGrayView;
    public BaseBalanceActivity activity;
    public PaymentSection paymentSection;
    public DiscountSection discountSection;
    public DeliverySection deliverySection;
    public InvoiceSection invoiceSection;
    public AmountSection amountSection;

    public BalanceViewController(BaseBalanceActivity activity) {
        this.activity = activity;
        // Sections are built before the gray view is looked up. Neither step uses the other's
        // result, but both must finish before updateOrder, which dereferences them.
        createSections();
        bindViews();
    }

    public void updateOrder(CSUpdateOrderDataVO vo) {
        if(vo == null) {
            return;
        }
        paymentSection.bindData(vo);
        discountSection.bindData(vo);
        deliverySection.bindData(vo);
        invoiceSection.bindData(vo);
        amountSection.bindData(vo);

        // The amount section is left out of this check, so it alone never turns the gray
        // background on.
        if(paymentSection.isVisible()
                || discountSection.isVisible()
                || deliverySection.isVisible()
                || invoiceSection.isVisible()) {
            bgGrayView.setVisibility(View.VISIBLE);
        }else{
            bgGrayView.setVisibility(View.GONE);
        }
    }

    public void refreshSections() {
        // Only three sections are refreshed; payment and amount are not touched here.
        discountSection.refresh();
        deliverySection.refresh();
        invoiceSection.refresh();
    }

    public void bindViews() {
        bgGrayView = activity.findViewById(R.id.bg_gray);
    }

    public void createSections() {
        paymentSection = new PaymentSection(activity);
        discountSection = new DiscountSection(activity);
        deliverySection = new DeliverySection(activity);
        invoiceSection = new InvoiceSection(activity);
        amountSection = new AmountSection(activity);
    }

    public void updateButtons() {
        ConsumeOrderManager.saveInvoiceInfo(invoiceSection.getInfo());
        ConsumeOrderManager.saveDeliveryInfo(deliverySection.getInfo());
    }

    /**
     * Every section receives every result, whatever the request code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        paymentSection.onActivityResult(requestCode, resultCode, data);
        discountSection.onActivityResult(requestCode, resultCode, data);
        deliverySection.onActivityResult(requestCode, resultCode, data);
        invoiceSection.onActivityResult(requestCode, resultCode, data);
        amountSection.onActivityResult(requestCode, resultCode, data);
    }



}
