/*
 * Abstract goods search model driven by a parameter map; subclasses implement searchGoods, and
 * queryGoods is another name for it.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 收银选商品：按分类或关键字查询商品。
 */
public abstract class SelectGoodsModel extends CommonParamsAppender {
    public abstract Flowable<BaseListVO<BillGoodsVO>> searchGoods(Map<String, Object> params);

    /**
     * Delegates unchanged, so behaviour lives entirely in the subclass's searchGoods.
     */
    public Flowable<BaseListVO<BillGoodsVO>> queryGoods(Map<String, Object> params) {
        return searchGoods(params);
    }
}
