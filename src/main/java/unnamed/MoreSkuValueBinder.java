/*
 * Builds the row holder for a MoreSkuValueVO item in a multi-type list. On bind, it shows or hides
 * the more control from the item's flag and sends a tap on it to the holder's listener, together
 * with the row position and the item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.MoreSkuValueVO;

/**
 * 多规格页每个规格之后的“更多”行：有未显示的规格值时显示，点击交给监听。
 */
public class MoreSkuValueBinder extends ListenerHolder<MoreSkuValueVO> {
    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BaseViewHolder2<MoreSkuValueVO>(inflater.inflate(R.layout.ecgoods_item_more_sku_value, parent, false)) {
            @Override
            public void bind(Object tag, final int position, final MoreSkuValueVO item) {
                View more = itemView.findViewById(R.id.tv_more);
                more.setVisibility(item.getShowMoreArrow() ? View.VISIBLE : View.GONE);
                more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at tap time, so while it is null a tap is dropped.
                        // The click is set even while the view is hidden.
                        if (listener != null) {
                            listener.onItemClick(v, position, item);
                        }
                    }
                });
            }
        };
    }
}
