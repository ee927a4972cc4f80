/*
 * RecyclerView adapter that lists campaign entries. Each row shows a reward description and a
 * winner count taken from the first condition of the first task. Tapping the name opens
 * WinnerActivity for that campaign and room. setData replaces the items and redraws every row. The
 * room id is fixed at construction and sent to each screen that is launched.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livecore.R;
import com.wellatra.livecore.activities.activity.WinnerActivity;
import com.wellatra.livecore.activities.param.TaskConditions;
import com.wellatra.livecore.activities.vo.PullNewVo;

import java.util.ArrayList;
import java.util.List;

public class WinnerListAdapter extends RecyclerView.Adapter<WinnerListAdapter.WinnerViewHolder> {

    public long roomId;

    /**
     * Owned by the adapter: setData copies the caller's elements into it, so later changes to the
     * caller's list are not seen.
     */
    public List<PullNewVo> items = new ArrayList<>();

    public void setData(List<PullNewVo> objectList) {
        this.items.clear();
        // A null or empty input leaves the list empty, and the full refresh still runs so that old
        // rows disappear.
        if (objectList != null && objectList.size() > 0) {
            this.items.addAll(objectList);
        }
        notifyDataSetChanged();
    }

    public WinnerListAdapter(long roomId) {
        this.roomId = roomId;
    }

    @Override
    public void onBindViewHolder(@NonNull WinnerViewHolder winnerViewHolder, int i) {
        winnerViewHolder.bind(items.get(i));
    }

    @NonNull
    @Override
    public WinnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WinnerViewHolder viewHolder = new WinnerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lc_item_winning, parent, false));
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class WinnerViewHolder extends RecyclerView.ViewHolder {

        public Context context;

        public TextView nameText;

        public TextView prizeText;

        public TextView prizeNumberText;

        public WinnerViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            nameText = itemView.findViewById(R.id.tv_name_list);
            prizeText = itemView.findViewById(R.id.tv_prize_name);
            prizeNumberText = itemView.findViewById(R.id.tv_prize_number);
        }

        public void bind(final PullNewVo vo) {
            // Each step on the way to task 0, condition 0 is guarded. A null or empty task list, a
            // null first task, or a null, empty or null-first condition list all lead to the
            // placeholder branch.
            if (null != vo.task&&vo.task.size()>0 && vo.task.get(0) != null && vo.task.get(0).taskConditions != null&&vo.task.get(0).taskConditions.size()>0&&null!=vo.task.get(0).taskConditions.get(0)) {
                TaskConditions taskConditions=vo.task.get(0).taskConditions.get(0);
                // Checks for null before comparing so that a null rewardType is never unboxed. The
                // value 2 picks the lottery-chance text, 1 picks the coupon text, and anything
                // else clears it.
                if (null != taskConditions.rewardType && taskConditions.rewardType == 2) {
                    // With conditionValue 5 this reads 邀请满5人送抽奖次数, meaning invite 5 people to earn
                    // lottery chances.
                    prizeText.setText("邀请满"+taskConditions.conditionValue+"人送抽奖次数");
                } else if (null != taskConditions.rewardType && taskConditions.rewardType == 1) {
                    prizeText.setText("邀请满"+taskConditions.conditionValue+"人送优惠券");
                } else {
                    prizeText.setText("");
                }
                // The label 中奖人数 means number of winners; winnerCount is added after two spaces.
                prizeNumberText.setText("中奖人数  "+taskConditions.winnerCount);
            } else {
                prizeText.setText("---");
                prizeNumberText.setText("--");
            }
            // A new listener is set on every bind and replaces the previous item's listener, so a
            // recycled row opens the campaign it now shows.
            nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the item view's context, captured in the holder's constructor.
                    Intent intent = new Intent(context, WinnerActivity.class);
                    // The extras carry the campaign id, the adapter's room id and a fixed code of
                    // 2.
                    intent.putExtra("live_room_activityId", vo.id);
                    intent.putExtra("live_room_id", roomId);
                    intent.putExtra("live_room_code", 2);
                    context.startActivity(intent);
                }
            });

        }
    }
}
