/*
 * Supplies the retail goods list's row view, reusing the goods list's view holder with a
 * retail-specific layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;

/**
 * The retail goods list's rows (ecgoods_vi_retail_goods).
 */
public class RetailGoodsViewFactory extends ItemViewFactory<GGoodsVO> {

    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false so RecyclerView adds it itself; the factory is passed
        // on to the holder.
        return new GoodsItemAdapter.ViewHolder(inflater.inflate(R.layout.ecgoods_vi_retail_goods, parent, false), this);
    }
}
