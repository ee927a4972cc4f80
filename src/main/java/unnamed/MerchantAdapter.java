/*
 * Backs a RecyclerView of merchants. The owner fills the list with setData or addData, then calls
 * refreshData to redraw. Each bound row shows one merchant's shop name, business name and status
 * text. A tap on a row hands that merchant and its bound position to the listener set with
 * setOnItemClickListener, if there is one.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.media.vo.MerchantVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户列表：店铺名称、业务名称，停用（状态 20）的商户标为“已停用”
 */
public class MerchantAdapter extends RecyclerView.Adapter<MerchantAdapter.MerchantViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(MerchantVo merchantVo, int position);
    }

    public final Context context;
    /**
     * The adapter's own list of rows. setData and addData change it without notifying the view, so
     * refreshData must follow them or the RecyclerView keeps showing the old rows.
     */
    public final List<MerchantVo> list = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public MerchantAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Clears the rows and then copies every element of data, so later changes to the caller's list
     * do not show here. A null list fails in addAll after the rows are already cleared.
     */
    public void setData(List<MerchantVo> data) {
        list.clear();
        list.addAll(data);
    }

    /**
     * Appends after the current rows, as for a next page, and keeps any duplicates.
     */
    public void addData(List<MerchantVo> data) {
        list.addAll(data);
    }

    public void refreshData() {
        notifyDataSetChanged();
    }

    public int getDataCount() {
        return list.size();
    }

    @Override
    public MerchantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MerchantViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_merchant, parent, false));
    }

    @Override
    public void onBindViewHolder(MerchantViewHolder holder, final int position) {
        final MerchantVo merchant = list.get(position);
        holder.nameText.setText(merchant.getShopName());
        holder.bizText.setText(merchant.getBizName());
        // Only a status equal to 20 gets the label. Any other value sets the text to empty, which
        // matters because a recycled view may still hold the label from an earlier row.
        holder.statText.setText(merchant.getPidStat() == 20 ? "已停用" : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after binding still
                // receives taps.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(merchant, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MerchantViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView bizText;
        public final TextView statText;

        public MerchantViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tvShopName);
            bizText = itemView.findViewById(R.id.tvBizName);
            statText = itemView.findViewById(R.id.tvPidStat);
        }
    }
}
