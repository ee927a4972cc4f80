/*
 * Adapts a list of day groups to a grouped RecyclerView: each group VO feeds a header row (date
 * and count) and its own items list feeds the order rows beneath it. Order rows bind through
 * BookingOrderViewHolder and forward taps on the row and on its more button to two optional
 * listeners. headerText turns a group into a small JSON string, and both header and order rows
 * carry it, so every row can be traced back to its day.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.booking.vo.BookingOrderListVO;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The booking orders grouped by day: a day's header row (date and order count), then its orders.
 * Every row carries its day's header text as its content description, which the sticky header
 * shows for the row at the top.
 */
public class BookingOrderAdapter extends GroupedRecyclerAdapter<BookingOrderListVO.BookingOrderVO, BookingOrderAdapter.GroupViewHolder, BookingOrderViewHolder> {
    public ItemClickListener<BookingOrderListVO.BookingOrderVO> itemClickListener;
    public ItemActionListener itemActionListener;

    public BookingOrderAdapter(List<BookingOrderListVO.BookingOrderVO> data) {
        super(data);
    }

    public void setItemClickListener(ItemClickListener<BookingOrderListVO.BookingOrderVO> listener) {
        this.itemClickListener = listener;
    }

    public void setItemActionListener(ItemActionListener listener) {
        this.itemActionListener = listener;
    }

    public void notifyItemUpdated(int position) {
        notifyItemChanged(position);
    }

    public void notifyItemDeleted(int position) {
        notifyItemRemoved(position);
    }

    public void notifyAllChanged() {
        notifyDataSetChanged();
    }

    /**
     * Builds a JSON string from the group's date string and its formatted count; for example, an
     * orderCount of 3 gives orderNum "共3个". It returns null if JSONObject.put throws, and the
     * row's content description is then cleared.
     */
    public static String headerText(BookingOrderListVO.BookingOrderVO group) {
        try {
            JSONObject json = new JSONObject();
            json.put("date", group.bookingOrderDateStr);
            json.put("orderNum", String.format("共%s个", group.orderCount));
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public BaseViewHolder3 onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ecmarket_item_group_booking_order_time_title, parent, false));
    }

    @Override
    public BaseViewHolder3 onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new BookingOrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ecmarket_item_order_list_booking_tostore, parent, false));
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int groupIndex) {
        // data holds the groups, and groupIndex picks one directly.
        BookingOrderListVO.BookingOrderVO group = data.get(groupIndex);
        holder.dateView.setText(group.bookingOrderDateStr);
        holder.countView.setText(String.format("共%s个", group.orderCount));
        holder.itemView.setContentDescription(headerText(group));
    }

    @Override
    public void onBindChildViewHolder(BookingOrderViewHolder holder, final int groupIndex, final int childIndex) {
        // The order is read from its group's items list by childIndex, so each group's items must
        // stay in step with getChildCount.
        final BookingOrderListVO.BookingOrderVO order = data.get(groupIndex).items.get(childIndex);
        holder.bind(order);
        // A child row gets its group's header text, not text about the order itself.
        holder.itemView.setContentDescription(headerText(data.get(groupIndex)));
        // Both listener fields are read when the tap happens, so a listener set after binding
        // still applies, and a null one turns the tap into a no-op.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The group and child indexes are passed as position and subPosition; they are
                    // not a flat adapter position.
                    itemClickListener.onItemClick(order, groupIndex, childIndex);
                }
            }
        });
        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemActionListener != null) {
                    itemActionListener.onOperate(order);
                }
            }
        });
    }

    @Override
    public int getChildCount(BookingOrderListVO.BookingOrderVO group) {
        // A group whose items list is null counts as zero children instead of throwing.
        return group.items == null ? 0 : group.items.size();
    }

    public static class GroupViewHolder extends BaseViewHolder3<BookingOrderListVO.BookingOrderVO> {
        public TextView dateView;
        public TextView countView;

        public GroupViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViews(View itemView) {
            dateView = itemView.findViewById(R.id.tvBookingOrderDate);
            countView = itemView.findViewById(R.id.tvBookingDateOrderCount);
        }
    }

    public interface ItemClickListener<T> {
        void onItemClick(T item, int position, int subPosition);
    }

    public interface ItemActionListener {
        void onOperate(BookingOrderListVO.BookingOrderVO order);
    }
}
