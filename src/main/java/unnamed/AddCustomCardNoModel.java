/*
 * Declares the one call that adds an ID card for a customer. It returns the resulting card as a
 * Flowable for a subscriber to consume.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.AddCustomerCardNoParam;
import com.wellatra.smallstoretrade.billing.vo.card.CustomerCardVo;

import io.reactivex.Flowable;

/**
 * 给客户新增身份证信息（跨境商品下单用）。
 */
public abstract class AddCustomCardNoModel extends BaseModel {
    public abstract Flowable<CustomerCardVo> addCustomerCard(AddCustomerCardNoParam param);
}
