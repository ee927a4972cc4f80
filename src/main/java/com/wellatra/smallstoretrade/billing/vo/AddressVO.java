/*
 * Wraps the list of receiver addresses, whose entries are the nested ReceiverAddressListBean type
 * from BalanceVO.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class AddressVO extends BaseVO {
    public List<BalanceVO.ReceiverAddressListBean> addressList;

    public List<BalanceVO.ReceiverAddressListBean> getAddressList() {
        return addressList;
    }
}
