/*
 * Declares the two address requests, save and delete, each taking a parameter map and emitting the
 * server's result as a Flowable.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.BalanceVO;
import com.wellatra.smallstoretrade.billing.vo.EditAdrressResultVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 客户收货地址的新增、修改与删除。
 */
public abstract class OperationAddressModel extends CommonParamsAppender {
    public abstract Flowable<EditAdrressResultVO> saveAddress(Map<String, Object> params);

    /**
     * A delete emits an address bean, not a separate result type.
     */
    public abstract Flowable<BalanceVO.ReceiverAddressListBean> deleteAddress(Map<String, Object> params);
}
