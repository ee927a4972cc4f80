/*
 * Shows withdrawal records in a RecyclerView, one inflated row per item with its amount, creation
 * time and settle status. The adapter keeps the list reference it was given, and updateItems
 * changes that same list in place: it replaces the contents for the first page, appends for later
 * pages and then redraws everything. Each view holder binds one record and picks the status text
 * and color by settle status code.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.base.utils.DateUtils;
import com.wellatra.livemanager.R;
import com.wellatra.livemanager.response.ShopWithdrawRecordVo;

import java.util.List;

public class WithdrawRecordAdapter extends RecyclerView.Adapter<WithdrawRecordAdapter.WithdrawRecordViewHolder> {

    public Context context;
    /**
     * The caller's list itself, not a copy. It may be null, in which case the adapter shows no
     * rows and updateItems does nothing.
     */
    public List<ShopWithdrawRecordVo.ResultsBean> items;

    public WithdrawRecordAdapter(Context context, List<ShopWithdrawRecordVo.ResultsBean> items) {
        this.context = context;
        this.items = items;
    }

    public void updateItems(int pageNo, List<ShopWithdrawRecordVo.ResultsBean> data) {
        if (this.items == null) {
            return;
        }
        // A page number of 1 or less clears the list first: page 1 with 10 rows leaves 10, then
        // page 2 with 10 more makes 20.
        if (pageNo <= 1) {
            this.items.clear();
            this.items.addAll(data);
        } else {
            this.items.addAll(data);
        }
        // The whole list is redrawn, with no per-range change notices.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull WithdrawRecordViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @NonNull
    @Override
    public WithdrawRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WithdrawRecordViewHolder(LayoutInflater.from(context).inflate(R.layout.item_withdraw_record, parent, false));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0 ;
    }

    /**
     * An inner class, so binding reads the adapter's context for color resources.
     */
    public class WithdrawRecordViewHolder extends RecyclerView.ViewHolder {

        public TextView amountText;
        public TextView timeText;
        public TextView statusText;
        public final ColorStateList defaultStatusColors;

        public WithdrawRecordViewHolder(View itemView) {
            super(itemView);
            amountText = itemView.findViewById(R.id.tv_with_draw_money);
            timeText = itemView.findViewById(R.id.tv_with_draw_time);
            statusText = itemView.findViewById(R.id.tv_with_draw_status);
            // Captured from the freshly inflated layout so that a recycled row can get its
            // original status color back for codes outside 0 to 3.
            defaultStatusColors = statusText.getTextColors();

        }

        public void bindItem(ShopWithdrawRecordVo.ResultsBean item) {
            amountText.setText(item.getAmount() != null ? item.getAmount().toString() : "0");
            if (item.getGmtCreate() != null) {
                // gmtCreate is formatted by DateUtils with a year-to-second pattern; a missing
                // value clears the text so a recycled row keeps no old time.
                timeText.setText(DateUtils.formatTimestamp(item.getGmtCreate(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                timeText.setText("");
            }
            if (item.getSettleStatus() != null) {
                // Codes 0 and 1 share the same text and color, and 2 and 3 each have their own;
                // any other code shows getSettleMsg, or empty text, in the default color.
                if (item.getSettleStatus() == 0) {
                    statusText.setTextColor(context.getResources().getColor(R.color.color_ff8429));
                    statusText.setText(R.string.shop_money_with_draw_status_hand);
                } else if (item.getSettleStatus() == 1) {
                    statusText.setTextColor(context.getResources().getColor(R.color.color_ff8429));
                    statusText.setText(R.string.shop_money_with_draw_status_hand);
                } else if (item.getSettleStatus() == 2) {
                    statusText.setTextColor(context.getResources().getColor(R.color.color_999999));
                    statusText.setText(R.string.shop_money_with_draw_status_sucess);
                } else if (item.getSettleStatus() == 3) {
                    statusText.setTextColor(context.getResources().getColor(R.color.color_ec2828));
                    statusText.setText(R.string.shop_money_with_draw_status_fail);
                } else {
                    statusText.setTextColor(defaultStatusColors);
                    statusText.setText(item.getSettleMsg() != null ? "" + item.getSettleMsg() : "");
                }
            } else {
                // With no status code only the text is cleared, and the color set for an earlier
                // record stays on the recycled view.
                statusText.setText("");
            }
        }

    }
}
