/*
 * Binds the rows that show a SKU name on the multi-spec page. Each bind sets the name and sends
 * taps on the delete icon to the listener kept by ListenerHolder, with the row's position and
 * item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.model.response.SkuResponse;

/**
 * 多规格页的规格名称行：删除图标的点击交给监听。
 */
public class SkuBinder extends ListenerHolder<SkuResponse> {
    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BaseViewHolder2<SkuResponse>(inflater.inflate(R.layout.ecgoods_item_sku_name, parent, false)) {
            @Override
            public void bind(Object tag, final int position, final SkuResponse item) {
                ((TextView) itemView.findViewById(R.id.tv_sku_name)).setText(item.getName());
                // A new click listener is set on every bind, so a recycled row reports the
                // position and item it was last bound with. With no listener set, the tap does
                // nothing.
                itemView.findViewById(R.id.iv_icon_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(v, position, item);
                        }
                    }
                });
            }
        };
    }
}
