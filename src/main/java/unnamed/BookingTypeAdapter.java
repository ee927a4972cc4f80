/*
 * Single-choice list of booking types. selectedPosition holds the chosen index into dataList, or
 * -1 for none, and the click listener, clearSelection and bindData all read or change it. A click
 * on a new row updates the index and passes the old and new rows to d. bindData then marks the
 * selected row by setting its title selected and showing a drawable to the right of it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.booking.vo.BookingTypeVO;

import java.util.List;

/**
 * 预约类型列表，单选
 */

public class BookingTypeAdapter extends BaseRecyclerAdapter<BookingTypeVO> {
    /**
     * -1 means nothing is selected, and getSelectedItem returns null in that case.
     */
    public int selectedPosition = -1;
    public int itemHeight;
    public Drawable selectedDrawable;

    public BookingTypeAdapter(Context mContext, List<BookingTypeVO> dataList) {
        super(mContext, dataList);
        // Every row gets a fixed height of 40dp, converted to pixels once here.
        this.itemHeight = DensityUtils.dpToPx(mContext, 40);
        this.selectedDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_booking_type_selected);

        this.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener<BookingTypeVO>() {
            @Override
            public void onItemClick(View view, BookingTypeVO bookingTypeVO, int position) {
                // A click on the row that is already selected is ignored, so a click can't toggle
                // a selection off; only clearSelection removes it.
                if (selectedPosition == position) {
                    return;
                }
                int prePosition = selectedPosition;
                selectedPosition = position;
                if (prePosition != -1) {
                    // d receives each position shifted by one. For example, moving from row 0 to
                    // row 2 calls d(1) and then d(3).
                    BookingTypeAdapter.this.d(prePosition + 1);
                }
                BookingTypeAdapter.this.d(selectedPosition + 1);
            }
        });
    }

    public BookingTypeVO getSelectedItem() {
        if (selectedPosition == -1) {
            return null;
        }
        return dataList.get(selectedPosition);
    }

    /**
     * 清空选中
     */
    public void clearSelection(){
        if(selectedPosition == -1){
            return;
        }
        int prePosition = selectedPosition;
        selectedPosition = -1;
        d(prePosition+1);
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.ecmarket_item_booking_type, null);
        // -1 makes the row match the parent's width.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, itemHeight));
        return new BookingTypeViewHolder(itemView);
    }

    public class BookingTypeViewHolder extends BaseViewHolder<BookingTypeVO> {
        public TextView titleView;

        public BookingTypeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews() {
            titleView = itemView.findViewById(R.id.tvBookingName);
        }

        @Override
        public void bindData(BookingTypeVO bean, int position) {
            titleView.setText(bean.title);
            if (selectedPosition == position) {
                titleView.setSelected(true);
                titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, selectedDrawable, null);
            } else {
                titleView.setSelected(false);
                titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }
}
