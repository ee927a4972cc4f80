/*
 * Lists stores by name, and marks a store whose status is 20 as stopped (已停用). setData replaces
 * the adapter's own list and addData appends to it; neither notifies the RecyclerView, so the
 * caller must do that after either. Tapping a row hands its store and position to the listener, if
 * one is set.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.livebase.base.vo.StoreVo;
import com.wellatra.livemanager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店列表：门店名称，停用（状态 20）的门店标为“已停用”
 */
public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StoreViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(StoreVo storeVo, int position);
    }

    public final Context context;
    public final List<StoreVo> list = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public StoreAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<StoreVo> data) {
        list.clear();
        // data must not be null, since addAll would throw after the old stores were already
        // cleared.
        list.addAll(data);
    }

    public void addData(List<StoreVo> data) {
        list.addAll(data);
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_store, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, final int position) {
        final StoreVo store = list.get(position);
        holder.nameText.setText(store.getStoreName());
        // Any other status shows empty text, which clears a mark left on a recycled row.
        holder.statText.setText(store.getStoreStat() == 20 ? "已停用" : "");
        // The click captures the position from this bind. The listener field is read at tap time,
        // so a listener set later still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(store, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class StoreViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView statText;

        public StoreViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.storeName);
            statText = itemView.findViewById(R.id.storeStat);
        }
    }
}
