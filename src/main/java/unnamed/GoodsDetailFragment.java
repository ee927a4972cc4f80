/*
 * Reuses GoodsImageFragment's loading and list as they are. It overrides only the row layout, the
 * image view id within that layout, and the picture list taken from the goods, which here is the
 * goods' description images.
 */
package unnamed;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.GoodsInfoVO;

import java.util.List;

/**
 * 商品详情中的商品详情：商品的详情图，一张一行
 */
public class GoodsDetailFragment extends GoodsImageFragment {

    public static GoodsDetailFragment newInstance(Long goodsId) {
        return withGoodsId(new GoodsDetailFragment(), goodsId);
    }

    @Override
    public int getRowLayoutId() {
        return R.layout.ecgoods_vi_goods_detail_image;
    }

    @Override
    public int getRowImageId() {
        return R.id.iv_goods_detail_image;
    }

    @Override
    public List<String> getImages(GoodsInfoVO goods) {
        return goods.getGoodsDescImageList();
    }
}
