/*
 * Makes view holders for the status cells on the order search page. Each holder inflates the
 * status item layout, finds its name text once, and on every bind shows the item's name. The tag
 * and position passed to bind are not used.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstorepublic.vo.OrderScreenTabItemVO;
import com.wellatra.smallstoretrade.R;

/**
 * 订单搜索页的状态格子：每个状态一格。
 */
public class OrderSearchAdapter implements ViewHolderFactory {

    @Override
    public BaseViewHolder2 createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item itself.
        return new ItemViewHolder(inflater.inflate(R.layout.ectrade_vi_search_order_status_item, parent, false));
    }

    public static class ItemViewHolder extends BaseViewHolder2<OrderScreenTabItemVO> {
        public TextView nameText;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews(View itemView) {
            nameText = (TextView) itemView.findViewById(R.id.tv_status_name);
        }

        @Override
        public void bind(Object tag, int position, OrderScreenTabItemVO item) {
            nameText.setText(item.getName());
        }
    }
}
