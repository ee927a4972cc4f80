/*
 * Sends the goods list calls through call, with an API name, the param map and the matching
 * GoodsManageApi method. It also keeps each goods' check flag in step with a selected list that
 * the caller holds. updateGoodsList sets one check state for all goods;
 * updateGoodsListWithSelected appends a new page under the current select-all state.
 */
package unnamed;

import com.wellatra.smallstoregoods.common.vo.OperationResultDataVO;
import com.wellatra.smallstoregoods.goods.vo.GGoodsListDataVO;
import com.wellatra.smallstoregoods.goods.vo.GGoodsShortUrlVO;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

/**
 * 普通商品列表：分页、上下架、删除、分享链接，以及列表的勾选状态
 */
public class GoodsListModel extends GoodsRemoteClient {

    public Flowable<GGoodsListDataVO> queryGoodsList(Map<String, Object> param) {
        return call("ECApp.goods.queryGoodsList", param, GoodsManageApi::queryGoodsList);
    }

    public Flowable<OperationResultDataVO> updatePutAway(Map<String, Object> param) {
        return call("ECApp.goods.updatePutAway", param, GoodsManageApi::operate);
    }

    public Flowable<OperationResultDataVO> deleteGoods(Map<String, Object> param) {
        return call("ECApp.goods.deleteGoods", param, GoodsManageApi::operate);
    }

    public Flowable<GGoodsShortUrlVO> queryShortUrl(Map<String, Object> param) {
        return call("ECApp.goods.queryShortUrl", param, GoodsManageApi::queryShortUrl);
    }

    /**
     * Checks or unchecks every goods in dataList; selectedGoods then holds all of them or none.
     */
    public void updateGoodsList(List<Object> dataList, List<GGoodsVO> selectedGoods, boolean selected) {
        // Example: rows [a non-goods item, g1, g2] with selected true leave g1 and g2 checked and
        // selectedGoods holding [g1, g2]; with false, both are unchecked and selectedGoods is
        // empty. Items that are not GGoodsVO are skipped.
        selectedGoods.clear();
        for (Object item : dataList) {
            if (item instanceof GGoodsVO) {
                ((GGoodsVO) item).setSelected(selected);
                if (selected) {
                    selectedGoods.add((GGoodsVO) item);
                }
            }
        }
    }

    /**
     * Appends a loaded page; while "select all" is on, the new goods come in checked.
     */
    public void updateGoodsListWithSelected(List<Object> dataList, List<GGoodsVO> goodsList, List<GGoodsVO> selectedGoods, boolean allSelected) {
        for (GGoodsVO goods : goodsList) {
            goods.setSelected(allSelected);
            // contains keeps a goods from being added twice; with allSelected false the goods are
            // unchecked, but selectedGoods is not reduced here.
            if (allSelected && !selectedGoods.contains(goods)) {
                selectedGoods.add(goods);
            }
            dataList.add(goods);
        }
    }
}
