/*
 * Keeps its own list of prize objects; addItems fills it, clear empties it, and each redraws the
 * whole list. Binding a row sets its texts and the push button's visibility. It also attaches new
 * click handlers that pass the row's object to the listener set with setOnPrizeActionListener.
 * With no listener set, the taps do nothing.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.livecore.R;
import com.wellatra.livecore.activities.vo.DrawPrizeVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The session's lucky draws: prize and winners per row, with edit and delete; in the live room
 * (type 1) a draw not pushed yet can be pushed to the viewers.
 */
public class DrawPrizeAdapter extends RecyclerView.Adapter<DrawPrizeAdapter.PrizeHolder> {

    public interface OnPrizeActionListener {
        void onDelete(DrawPrizeVo vo);

        void onPush(DrawPrizeVo vo);

        void onEdit(DrawPrizeVo vo, int position);
    }

    /** 0 the create page, 1 the live room. */
    public int type;
    public final List<DrawPrizeVo> items = new ArrayList<>();
    public OnPrizeActionListener listener;

    public DrawPrizeAdapter(int type) {
        this.type = type;
    }

    public void setOnPrizeActionListener(OnPrizeActionListener listener) {
        this.listener = listener;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list adds nothing but still refreshes. Items are appended to those already held, so
     * loading a later page keeps the earlier rows.
     */
    public void addItems(List<DrawPrizeVo> list) {
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public PrizeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PrizeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lc_item_draw_prize, parent, false));
    }

    @Override
    public void onBindViewHolder(PrizeHolder holder, int position) {
        DrawPrizeVo vo = items.get(position);
        // An empty prize name is still shown; only null falls back to couponName.
        holder.name.setText(vo.prizeName == null ? vo.couponName : vo.prizeName);
        holder.desc.setText("中奖人数 " + vo.winnerCount);
        // The push button shows only in the live room and only when pushStatus is not the string
        // 1, so a null status also shows it. For example, type 1 with status 0 shows it, while
        // type 0 never does.
        holder.push.setVisibility(type == 1 && !"1".equals(vo.pushStatus) ? View.VISIBLE : View.GONE);
        holder.edit.setOnClickListener(v -> {
            if (listener != null) {
                // The position passed is the one this row was bound at.
                listener.onEdit(vo, position);
            }
        });
        holder.delete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(vo);
            }
        });
        holder.push.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPush(vo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PrizeHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView desc;
        public final TextView edit;
        public final TextView delete;
        public final TextView push;

        public PrizeHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_prize_name);
            desc = itemView.findViewById(R.id.tv_prize_desc);
            edit = itemView.findViewById(R.id.tv_prize_edit);
            delete = itemView.findViewById(R.id.tv_prize_delete);
            push = itemView.findViewById(R.id.tv_prize_push);
        }
    }
}
