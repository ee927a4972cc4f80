/*
 * Builds the holder for the add-spec row. Each bind shows either the tip or the name input,
 * following the item's flag. Tip taps go to the holder's listener with the position and item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.AddSkuVO;

/**
 * 多规格页的“添加规格”条：提示态点击交给监听（页面转为输入态）；输入框（tag ADD_SKU）填新规格名称。
 */
public class AddSkuBinder extends ListenerHolder<AddSkuVO> {
    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BaseViewHolder2<AddSkuVO>(inflater.inflate(R.layout.ecgoods_item_add_sku, parent, false)) {
            @Override
            public void bind(Object tag, final int position, final AddSkuVO item) {
                View tip = itemView.findViewById(R.id.cl_add_sku_tip);
                // The tip and the input are toggled in opposite ways, so exactly one of them is
                // visible for any flag value.
                tip.setVisibility(item.getShowAddTip() ? View.VISIBLE : View.GONE);
                itemView.findViewById(R.id.rl_edit_sku_name).setVisibility(item.getShowAddTip() ? View.GONE : View.VISIBLE);
                // A new listener is set on each bind and captures the current position and item. A
                // recycled holder replaces the old listener, so stale rows are never reported.
                tip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time. When it is null, taps do nothing.
                        if (listener != null) {
                            listener.onItemClick(v, position, item);
                        }
                    }
                });
            }
        };
    }
}
