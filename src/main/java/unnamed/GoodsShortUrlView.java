/*
 * View callback that receives one goods short-URL result to display.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.vo.GGoodsShortUrlVO;

public interface GoodsShortUrlView extends MvpView {
    void showShortUrl(GGoodsShortUrlVO vo);
}
