/*
 * Backs a RecyclerView list of money records. Each page entry gets one row showing a fixed title,
 * the order number, the trade amount and the formatted trade time. The adapter keeps the list
 * passed to its constructor, replaces or extends it through updateData as pages arrive, and then
 * redraws everything.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.base.utils.DateUtils;
import com.wellatra.live.R;
import com.wellatra.media.response.ShopJyListVo;

import java.util.List;

public class MoneyRecordAdapter extends RecyclerView.Adapter<MoneyRecordAdapter.ViewHolder> {
    public Context context;
    /**
     * Held by reference, so updateData changes the caller's list. A null list shows no rows and
     * makes updateData do nothing.
     */
    public List<ShopJyListVo.PageListBean> pageList;

    public MoneyRecordAdapter(Context context, List<ShopJyListVo.PageListBean> pageList) {
        this.context = context;
        this.pageList = pageList;
    }

    public void updateData(int pageNum, List<ShopJyListVo.PageListBean> pageListBeans) {
        if (pageList != null) {
            // Page 1, or any number below it, replaces the contents; later pages are appended. For
            // example, two pages of 10 give 20 rows.
            if (pageNum <= 1) {
                pageList.clear();
                pageList.addAll(pageListBeans);
            } else {
                pageList.addAll(pageListBeans);
            }
            // Redraws every row instead of reporting only the inserted range.
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MoneyRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_money_record, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoneyRecordAdapter.ViewHolder viewHolder, int i) {
        // Rows are bound straight from pageList, so the list must not change between updateData
        // calls without a notify.
        viewHolder.bind(pageList.get(i));
    }

    @Override
    public int getItemCount() {
        return pageList != null ? pageList.size() : 0;
    }

    public int getDataCount() {
        return getItemCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView orderNoView;
        public TextView tradeAmountView;
        public TextView tradeTimeView;

        public ViewHolder(View itemView) {
            super(itemView);
            orderNoView = itemView.findViewById(R.id.tv_shop_orderNo);
            tradeAmountView = itemView.findViewById(R.id.tv_shop_tradeAmount);
            tradeTimeView = itemView.findViewById(R.id.tv_shop_time);
            titleView = itemView.findViewById(R.id.tvtd);
        }

        public void bind(ShopJyListVo.PageListBean pageListBean) {
            titleView.setText("售后单号: ");
            orderNoView.setText("" + pageListBean.getOrderNo());
            if (pageListBean.getTradeAmount() != null) {
                // Amounts always get a leading minus, so 12.5 shows as -12.5. A missing amount
                // shows 0 with no sign.
                tradeAmountView.setText("-" + pageListBean.getTradeAmount().toString());
            } else {
                tradeAmountView.setText("0");
            }
            // Formats the trade timestamp as year-month-day with 24-hour time down to seconds.
            tradeTimeView.setText(DateUtils.formatTimestamp(pageListBean.getTradeTime(), "yyyy-MM-dd HH:mm:ss"));
        }
    }
}
