/*
 * Binds the SKU value items of the multi-spec page. Each item shows its value text and, when the
 * value is already selected, a selected mark. Taps on the item or on its delete icon are sent to
 * the listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.model.response.SkuValueResponse;

/**
 * 多规格页的规格值：显示选中态；点击值或其删除图标都交给监听（按被点的视图区分）。
 */
public class SkuValueBinder extends ListenerHolder<SkuValueResponse> {
    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BaseViewHolder2<SkuValueResponse>(inflater.inflate(R.layout.ecgoods_item_sku_value, parent, false)) {
            @Override
            public void bind(Object tag, final int position, final SkuValueResponse item) {
                ((TextView) itemView.findViewById(R.id.tv_sku_value)).setText(item.getValue());
                itemView.findViewById(R.id.iv_icon_sku_value_selected)
                        .setVisibility(item.isAlreadySelectedOfUINeed() ? View.VISIBLE : View.GONE);
                // One click listener serves both targets. The view passed to onItemClick is the
                // one that was tapped, so the receiver tells the item and its delete icon apart by
                // that view. With no listener set, the tap is ignored.
                View.OnClickListener click = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(v, position, item);
                        }
                    }
                };
                itemView.setOnClickListener(click);
                itemView.findViewById(R.id.iv_icon_delete).setOnClickListener(click);
            }
        };
    }
}
