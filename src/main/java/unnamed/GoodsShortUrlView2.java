/*
 * View callback that receives a goods item's loaded share short URL.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.vo.GGoodsShortUrlVO;

/**
 * 商品分享链接
 */
public interface GoodsShortUrlView2 extends MvpView {

    void onShortUrlLoaded(GGoodsShortUrlVO shortUrl);
}
