/*
 * Declares the order price change for one order number. It sends the per-item amounts, the changed
 * delivery fee and its discount, and the invoice tax with its discount, together with a boolean
 * flag, and it is answered by an AddRightsFlagResponseVo.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.UpdateAmountUnitVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import java.math.BigDecimal;
import java.util.List;

import io.reactivex.Flowable;

/**
 * 订单改价：商品改价、运费、发票税费。
 */
public abstract class BaseRightsModel extends CommonParamsAppender {
    public abstract Flowable<AddRightsFlagResponseVo> updateAmount(List<UpdateAmountUnitVO> itemList, BigDecimal updatedDeliveryAmount,
            String orderNo, BigDecimal deliveryDiscountAmount, BigDecimal invoiceTexAmount,
            boolean isActiveUpdateInvoiceTexAmount, BigDecimal invoiceTexDiscountAmount);
}
