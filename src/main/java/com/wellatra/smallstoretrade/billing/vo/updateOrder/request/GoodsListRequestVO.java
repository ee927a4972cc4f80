package com.wellatra.smallstoretrade.billing.vo.updateOrder.request;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.ActivityChooseInfoVO;

import java.util.List;

public class GoodsListRequestVO extends BaseVO {
    public List<ActivityChooseInfoVO> activityChooseInfo;
}
