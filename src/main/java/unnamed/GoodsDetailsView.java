/*
 * Default methods pass the detail to showGoodsDetails and the save result to onSaveResult
 * unchanged, so a page implements just those two.
 */
package unnamed;

import com.wellatra.livecore.goods.resp.GoodsDetailsVo;

/**
 * 商品编辑页的回调：详情与保存结果；页面按各自的叫法改写其中的方法
 */
public interface GoodsDetailsView extends BaseView {

    default void onGoodsDetails(GoodsDetailsVo vo) {
        showGoodsDetails(vo);
    }

    default void onGoodsUpdated(Boolean result) {
        onSaveResult(result);
    }

    void showGoodsDetails(GoodsDetailsVo vo);

    void onSaveResult(Boolean result);
}
