/*
 * Shows pull-new campaigns as rows and forwards the four row actions to one
 * OnPullNewActionListener. setData and setType each replace state and then rebind all rows.
 * onBindViewHolder derives each row's title, invite count and visible buttons from the bound
 * PullNewVo's task list, invitedNum and state. The adapter's type is passed only to onEdit, so the
 * listener can tell where an edit came from; the other actions carry just the campaign.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.livecore.R;
import com.wellatra.livecore.activities.vo.PullNewVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The session's pull-new campaigns: task and invitations per row; a campaign not started yet
 * (state 1) can be edited or deleted, a running one (state 2) can get more prizes or be ended.
 */
public class PullNewAdapter extends RecyclerView.Adapter<PullNewAdapter.CampaignHolder> {

    public interface OnPullNewActionListener {
        void onDelete(PullNewVo vo);

        void onEnd(PullNewVo vo);

        void onEdit(PullNewVo vo, int type);

        void onAddPrize(PullNewVo vo);
    }

    /** 0 the create page, 1 the live room. */
    public int type;
    /**
     * Final, so setData refills this same list in place rather than swapping in the caller's list.
     */
    public final List<PullNewVo> items = new ArrayList<>();
    public OnPullNewActionListener listener;

    public PullNewAdapter(int type) {
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setOnPullNewActionListener(OnPullNewActionListener listener) {
        this.listener = listener;
    }

    /**
     * A null list clears the rows and shows nothing instead of failing.
     */
    public void setData(List<PullNewVo> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public CampaignHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CampaignHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lc_item_pull_new, parent, false));
    }

    @Override
    public void onBindViewHolder(CampaignHolder holder, int position) {
        PullNewVo vo = items.get(position);
        // The title is the first task's taskName; with a null or empty task list it falls back to
        // a fixed default label.
        holder.name.setText(vo.task == null || vo.task.isEmpty() ? "拉新有礼" : vo.task.get(0).taskName);
        // A null invitedNum is shown as 0, and a value of 5 is shown as 5 after the label.
        holder.desc.setText("已邀请 " + (vo.invitedNum == null ? 0 : vo.invitedNum));
        // state is compared as a string by calling equals on the literal, so null or any value
        // other than "1" or "2" hides all four buttons.
        boolean notStarted = "1".equals(vo.state);
        boolean running = "2".equals(vo.state);
        // Visibility is set both ways on every bind because recycled holders would otherwise keep
        // the buttons of the row they last showed.
        holder.edit.setVisibility(notStarted ? View.VISIBLE : View.GONE);
        holder.delete.setVisibility(notStarted ? View.VISIBLE : View.GONE);
        holder.addPrize.setVisibility(running ? View.VISIBLE : View.GONE);
        holder.end.setVisibility(running ? View.VISIBLE : View.GONE);
        // vo is captured per bind, so each click reports the campaign bound to this holder now;
        // the listener field is read at click time, so a listener set after binding is still
        // reached.
        holder.edit.setOnClickListener(v -> {
            if (listener != null) {
                // Passes the adapter's type as it is when clicked, not as it was when the row was
                // bound.
                listener.onEdit(vo, type);
            }
        });
        holder.delete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(vo);
            }
        });
        holder.addPrize.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddPrize(vo);
            }
        });
        holder.end.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEnd(vo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CampaignHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView desc;
        public final TextView edit;
        public final TextView delete;
        public final TextView addPrize;
        public final TextView end;

        public CampaignHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_pull_new_name);
            desc = itemView.findViewById(R.id.tv_pull_new_desc);
            edit = itemView.findViewById(R.id.tv_pull_new_edit);
            delete = itemView.findViewById(R.id.tv_pull_new_delete);
            addPrize = itemView.findViewById(R.id.tv_pull_new_add);
            end = itemView.findViewById(R.id.tv_pull_new_end);
        }
    }
}
