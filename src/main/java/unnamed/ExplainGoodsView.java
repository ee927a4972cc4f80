/*
 * MVP view that receives mark or unmark results for goods, goods to explain, and a loading toggle.
 */
package unnamed;

import com.wellatra.livestreamingsdk.player.vo.ExplainGoodsData;
import com.wellatra.livestreamingsdk.player.vo.MarkGoodsResult;

public interface ExplainGoodsView extends MvpView {

    /**
     * 执行标记或取消标记商品的结果
     */
    void markGoodsResult(MarkGoodsResult markGoodsResult);

    /**
     * 讲解商品
     */
    void explainGoods(ExplainGoodsData explainGoodsData);

    void showLoading(Boolean isReaded);
}
