/*
 * Shows a list of EntryVo rows, each with an icon and a count badge that is hidden unless the
 * count is positive, and reports taps by entry id. The adapter holds the caller's list and changes
 * its items in place. updateCounts copies matching counts from an ActivityNumberVo and then
 * redraws every row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livecore.R;
import com.wellatra.livecore.player.vo.ActivityNumberVo;
import com.wellatra.livecore.player.vo.EntryVo;

import java.util.List;

/**
 * The create page's entries (goods, coupons, lucky draws, pull-new campaigns): each shows its icon
 * and, once something is set up, how many; a tap reports the entry's type (EntryVo's id).
 */
public class EntryAdapter extends RecyclerView.Adapter<EntryAdapter.EntryHolder> {

    public interface OnItemClickListener {
        void onItemClick(int type);
    }

    public final Context context;
    public final List<EntryVo> items;
    /** 0 a live session, other values an advance one (the page's liveCreateType). */
    public final int liveCreateType;
    /**
     * Read when a click fires, not when a row binds, so a listener set later still works for rows
     * already shown.
     */
    public OnItemClickListener listener;

    public EntryAdapter(Context context, List<EntryVo> items, int liveCreateType) {
        this.context = context;
        this.items = items;
        this.liveCreateType = liveCreateType;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the counts of the session's goods, coupons, draws and pull-new campaigns; a null
     * answer leaves the counts as they are.
     */
    public void updateCounts(ActivityNumberVo vo) {
        if (vo == null) {
            return;
        }
        // Each entry is matched by its id. Ids with no case keep their number, and entries sharing
        // an id all receive the same count.
        for (EntryVo item : items) {
            switch (item.id) {
                case EntryVo.GOODS:
                    item.number = vo.goodsCount;
                    break;
                case EntryVo.COUPONS:
                    item.number = vo.couponCount;
                    break;
                case EntryVo.DRAWPRIZE:
                    item.number = vo.activityNum;
                    break;
                case EntryVo.PULLNEW:
                    item.number = vo.excitationNum;
                    break;
                default:
                    break;
            }
        }
        // A full refresh, because any row's count may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EntryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EntryHolder(LayoutInflater.from(context).inflate(R.layout.lc_item_entry, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EntryHolder holder, int position) {
        EntryVo item = items.get(position);
        holder.icon.setImageResource(item.icon);
        // A number of 3 shows "3". Zero or a negative number hides the badge, so a recycled row
        // never shows a stale count.
        holder.count.setText(String.valueOf(item.number));
        holder.count.setVisibility(item.number > 0 ? View.VISIBLE : View.GONE);
        // A new listener on each bind captures this item, so a recycled holder reports the id of
        // the row it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class EntryHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView count;

        public EntryHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            icon = itemView.findViewById(R.id.iv_entry_icon);
            count = itemView.findViewById(R.id.tv_entry_count);
        }
    }
}
