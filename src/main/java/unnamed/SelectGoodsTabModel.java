/*
 * Abstract model that fetches the goods category tabs as a list from a parameter map, through a
 * Flowable.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.SelectGoodsTabVO;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

/**
 * 收银商品分类。
 */
public abstract class SelectGoodsTabModel extends CommonParamsAppender {
    public abstract Flowable<List<SelectGoodsTabVO>> queryGoodsTabs(Map<String, Object> params);
}
