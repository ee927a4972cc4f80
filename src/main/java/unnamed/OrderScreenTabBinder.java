/*
 * Binds an order screen tab item so that tapping its row reports that item to OrderSearchActivity
 * as the selected status.
 */
package unnamed;

import android.view.View;

import com.wellatra.smallstorepublic.vo.OrderScreenTabItemVO;
import com.wellatra.smallstoretrade.order.activity.OrderSearchActivity;

public class OrderScreenTabBinder implements ItemBinder<OrderScreenTabItemVO, OrderSearchAdapter.ItemViewHolder> {

    public OrderSearchActivity activity;

    public OrderScreenTabBinder(OrderSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Static accessor for the activity, for callers that hold only the binder.
     */
    public static OrderSearchActivity getActivity(OrderScreenTabBinder binder) {
        return binder.activity;
    }

    @Override
    public void bind(final OrderScreenTabItemVO item, int position, OrderSearchAdapter.ItemViewHolder holder) {
        // A new listener is set on every bind, so a recycled holder always reports the item it
        // currently shows, not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.setSelectedStatus(item);
            }
        });
    }

}
