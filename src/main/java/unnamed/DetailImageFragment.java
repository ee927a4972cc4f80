package unnamed;

import com.wellatra.smallstoregoods.R;

/**
 * 商品详情图：the goods page's detail pictures, picked and uploaded like its main pictures.
 */
public class DetailImageFragment extends ImageFragment {

    @Override
    public int getLayoutId() {
        return R.layout.ecgoods_fragment_edit_goods_detail_image;
    }

    @Override
    public String argumentKey() {
        return "detailImageList";
    }
}
