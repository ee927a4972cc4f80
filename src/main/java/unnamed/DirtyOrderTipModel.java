/*
 * An abstract request contract that returns the tip as a Flowable; it is built on
 * CommonParamsAppender, the same base as DisagreeRightsApi.
 */
package unnamed;

import com.wellatra.smallstoretrade.common.vo.DirtyOrderDataTipInfoVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 下单前校验订单范围（商品、门店是否已变化）。
 */
public abstract class DirtyOrderTipModel extends CommonParamsAppender {
    public abstract Flowable<DirtyOrderDataTipInfoVO> fetchDirtyOrderTip(Map<String, Object> params);
}
