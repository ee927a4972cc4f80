package unnamed;

import com.wellatra.smallstoregoods.common.vo.OperationResultDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * Puts retail goods on or off the shelf.
 */
public class RetailGoodsOperationModel extends GoodsRemoteClient {

    public Flowable<OperationResultDataVO> updatePutAway(Map<String, Object> param) {
        return call("ECApp.goods.updatePutAway", param, GoodsManageApi::operate);
    }
}
