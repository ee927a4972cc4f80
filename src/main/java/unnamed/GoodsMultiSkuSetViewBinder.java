/*
 * Draws the multi-spec setting row of the price and stock page. A tap on the row goes to the
 * listener held by ListenerHolder, together with the row's position and item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.GoodsMultiSkuSetVO;

/**
 * 价格库存页的“多规格设置”条：点击交给监听（去多规格页）。
 */
public class GoodsMultiSkuSetViewBinder extends ListenerHolder<GoodsMultiSkuSetVO> {
    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BaseViewHolder2<GoodsMultiSkuSetVO>(inflater.inflate(R.layout.ecgoods_item_goods_multi_sku_set, parent, false)) {
            @Override
            public void bind(Object tag, final int position, final GoodsMultiSkuSetVO item) {
                // The click listener is set again on every bind, so a recycled holder reports the
                // position and item of its latest bind, not of an earlier one.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If no listener is set, a tap does nothing.
                        if (listener != null) {
                            listener.onItemClick(v, position, item);
                        }
                    }
                });
            }
        };
    }
}
