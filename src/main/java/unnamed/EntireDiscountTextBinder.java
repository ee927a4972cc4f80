/*
 * Shows the whole-order discount on a balance screen: after the base controller binds the order
 * data, the entire-order discount info from the payment section becomes a short label written to
 * discountDetailText.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.EntireOrderDiscountInfoVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;

public class EntireDiscountTextBinder extends WholeOrderDiscountController<UpdateOrderDataVO> {
    public EntireDiscountTextBinder(BaseBalanceActivity balanceActivity) {
        super(balanceActivity);
    }

    @Override
    public void bindData(UpdateOrderDataVO updateOrderDataVO) {
        super.bindData(updateOrderDataVO);
        EntireOrderDiscountInfoVO entireOrderDiscountInfoVO = updateOrderDataVO.getPaymentInfo().getDiscountInfo().getEntireOrderDiscountInfo();
        String disCountDetail="";
        // Reduce type 0 adds the 折 suffix, e.g. 8.5 gives "8.5折"; type 1 gives "-", the currency
        // symbol and the amount, e.g. "-" + symbol + "5". Another type or a null value writes an
        // empty string, clearing any earlier label.
        if(entireOrderDiscountInfoVO.getEntireOrderReduceType()==0){
            if(entireOrderDiscountInfoVO.getEntireOrderDiscount()!=null){
                disCountDetail=entireOrderDiscountInfoVO.getEntireOrderDiscount()+"折";
            }
        }else if(entireOrderDiscountInfoVO.getEntireOrderReduceType()==1){
            if(entireOrderDiscountInfoVO.getEntireOrderReduceAmount()!=null){
                disCountDetail="-"+ CurrencyFormatter.getCurrencySymbol()+entireOrderDiscountInfoVO.getEntireOrderReduceAmount();
            }
        }
        discountDetailText.setText(disCountDetail);
    }
}
