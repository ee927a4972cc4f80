/*
 * Declares one request that loads the available payment collection modes, taking a parameter map.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.ReceivablesModeDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 收款方式列表。
 */
public abstract class OrderGoodsListModel extends CommonParamsAppender {
    public abstract Flowable<ReceivablesModeDataVO> loadReceivablesModes(Map<String, Object> params);
}
