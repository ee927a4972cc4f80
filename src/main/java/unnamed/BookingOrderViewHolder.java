/*
 * Holds the views of one booking-order list row and fills them from a BookingOrderVO: bindViews
 * looks up the title, status, customer, time, guide and more-button views in the row layout, and
 * bind copies the item's fields into them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.booking.vo.BookingOrderListVO;

public class BookingOrderViewHolder extends BaseViewHolder3<BookingOrderListVO.BookingOrderVO> {
    public TextView titleView;
    public TextView statusView;
    public TextView accountView;
    public TextView dateTimeView;
    public TextView guideView;
    public ImageView moreButton;

    public BookingOrderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViews(View itemView) {
        titleView = itemView.findViewById(R.id.tvBookingTitle);
        statusView = itemView.findViewById(R.id.tvBookingStatus);
        accountView = itemView.findViewById(R.id.tvBookingAccount);
        dateTimeView = itemView.findViewById(R.id.tvBookingDateTime);
        guideView = itemView.findViewById(R.id.tvBookingGuide);
        moreButton = itemView.findViewById(R.id.ec_booking_more);
    }

    public void bind(BookingOrderListVO.BookingOrderVO item) {
        titleView.setText(item.reserveTitle);
        statusView.setText(item.statusName);
        // Status 0 gets one colour resource and every other status gets a second, so the status
        // code, not the displayed name, picks the colour.
        if (item.status == 0) {
            statusView.setTextColor(context.getResources().getColor(R.color.color_2589ff));
        } else {
            statusView.setTextColor(context.getResources().getColor(R.color.color_8a8a8f));
        }
        accountView.setText(String.format("客户：%s / %s", item.userNickname, item.userPhone));
        dateTimeView.setText(item.reservePeriodTime);
        // With no guide name, the guide line is set to GONE so it takes no space in the row.
        if (item.getGuideName() != null) {
            guideView.setText("预约导购：" + item.getGuideName());
            guideView.setVisibility(View.VISIBLE);
        } else {
            guideView.setVisibility(View.GONE);
        }
    }
}
