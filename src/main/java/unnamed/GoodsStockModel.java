package unnamed;

import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoregoods.stock.vo.GoodsStockVO;

import java.util.Map;

/**
 * 货品库存
 */
public abstract class GoodsStockModel extends CommonParamsAppender {

    /**
     * 查看库存
     */
    public abstract RxSource<ListPage<GoodsStockVO>> queryStock(Map<String,Object> paramsMap);

}
