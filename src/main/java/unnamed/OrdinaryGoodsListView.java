/*
 * Default methods map presenter callback names onto the list page's own abstract methods, so an
 * implementing page writes only the abstract ones. Each default passes its argument on unchanged.
 * For example, onGoodsListError(message) ends in onRequestFailed(message),
 * onGoodsItemInfoLoaded(goods) ends in onGoodsUpdated(goods), and refreshView ends in refreshList.
 */
package unnamed;

import com.wellatra.smallstoregoods.common.vo.OperationResultDataVO;
import com.wellatra.smallstoregoods.goods.vo.GGoodsListDataVO;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;

/**
 * 普通商品列表页；presenter 的回调名转到列表页的实现
 */
public interface OrdinaryGoodsListView extends GoodsShortUrlView2 {

    void onGoodsListLoaded(GGoodsListDataVO data);

    void onRequestFailed(String message);

    void onPutAwaySuccess(OperationResultDataVO vo);

    void onDeleteSuccess(OperationResultDataVO data);

    void onError(String message);

    void refreshList();

    void onGoodsUpdated(GGoodsVO goods);

    default void onGoodsListError(String message) {
        onRequestFailed(message);
    }

    default void onPutAwayResult(OperationResultDataVO vo) {
        onPutAwaySuccess(vo);
    }

    default void onDeleteGoodsResult(OperationResultDataVO vo) {
        onDeleteSuccess(vo);
    }

    default void refreshView() {
        refreshList();
    }

    default void onGoodsItemInfoLoaded(GGoodsVO goods) {
        onGoodsUpdated(goods);
    }
}
