package unnamed;

import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoregoods.stock.vo.GoodsStockVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 货品库存
 */
public abstract class GoodsStockModel extends CommonParamsAppender {

    /**
     * 查看库存
     */
    public abstract Flowable<ListPage<GoodsStockVO>> queryStock(Map<String,Object> paramsMap);

}
