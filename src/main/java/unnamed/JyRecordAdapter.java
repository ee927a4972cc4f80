/*
 * RecyclerView adapter for paged trade records. It shares the list passed to its constructor, and
 * setPageData clears or extends that list by page number before redrawing every row. Each row
 * shows a fixed order-number label, the order number, the signed amount and the formatted trade
 * time.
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

/**
 * Lists trade records. The list passed in is kept and changed in place by setPageData.
 */
public class JyRecordAdapter extends RecyclerView.Adapter<JyRecordAdapter.ViewHolder> {
    public Context context;
    public List<ShopJyListVo.PageListBean> pageList;

    public JyRecordAdapter(Context context, List<ShopJyListVo.PageListBean> pageList) {
        this.context = context;
        this.pageList = pageList;
    }

    /**
     * Page 1 or below replaces the rows, and later pages append.
     */
    public void setPageData(int pageNum, List<ShopJyListVo.PageListBean> pageListBeans) {
        // With a null list, nothing is stored or redrawn and the page's data is dropped, so
        // getItemCount stays 0.
        if (pageList != null) {
            if (pageNum <= 1) {
                pageList.clear();
            }
            // The list belongs to the caller, so the caller sees these changes too. For example,
            // page 1 with 10 records leaves 10 rows, and page 2 with 10 more gives 20.
            pageList.addAll(pageListBeans);
            notifyDataSetChanged();
        }
    }

    public int getDataCount() {
        return getItemCount();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_money_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bind(pageList.get(i));
    }

    @Override
    public int getItemCount() {
        // Guards the null list that the constructor accepts.
        return pageList != null ? pageList.size() : 0;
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
            titleView.setText("订单号: ");
            // Concatenating with the empty string turns whatever getOrderNo returns into text for
            // setText.
            orderNoView.setText("" + pageListBean.getOrderNo());
            // A present amount gets a leading plus sign, so an amount whose text is 12.50 shows as
            // +12.50; a null amount shows "0" with no sign.
            tradeAmountView.setText(pageListBean.getTradeAmount() != null ? "+" + pageListBean.getTradeAmount().toString() : "0");
            // The trade timestamp becomes year-month-day hours:minutes:seconds text through
            // DateUtils.
            tradeTimeView.setText(DateUtils.formatTimestamp(pageListBean.getTradeTime(), "yyyy-MM-dd HH:mm:ss"));
        }
    }
}
