/*
 * RecyclerView adapter for a selectable list of live rooms. Rooms are appended with addRooms, so
 * pages can accumulate, and removed with clearRooms. Each row shows the room's avatar, title and
 * ID, and a tap on a row sends that row's room to the registered listener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.livemanagernew.R$id;
import com.wellatra.livemanagernew.R$layout;
import com.wellatra.livemanagernew.response.LiveRoomResp;

import java.util.ArrayList;
import java.util.List;

public class RoomListAdapter extends RecyclerView.Adapter<RoomListAdapter.RoomViewHolder> {

    public List<LiveRoomResp> rooms = new ArrayList<>();

    public interface OnRoomSelectListener {
        void onRoomSelect(LiveRoomResp room);
    }

    public OnRoomSelectListener listener;

    public void addRooms(List<LiveRoomResp> list) {
        // A null or empty list changes nothing and triggers no refresh.
        if (list != null && list.size() > 0) {
            rooms.addAll(list);
            // Every row is redrawn, not just the appended range.
            notifyDataSetChanged();
        }
    }

    public void clearRooms() {
        // Clearing an already empty list skips the refresh.
        if (rooms.size() > 0) {
            rooms.clear();
            notifyDataSetChanged();
        }
    }

    public void setOnRoomSelectListener(OnRoomSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new RoomViewHolder(LayoutInflater
                .from(parent.getContext()).inflate(R$layout.lm_item_choose_ls_room, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RoomViewHolder holder, int position) {
        holder.bind(rooms.get(position));
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    public class RoomViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView avatar;
        public TextView title;
        public TextView roomId;
        public LiveRoomResp room;

        public RoomViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R$id.riv_user_avatar);
            title = itemView.findViewById(R$id.tv_item_title);
            roomId = itemView.findViewById(R$id.tv_live_room_id);
            // The listener is installed once per holder and reads the room field when the tap
            // happens. Because holders are recycled, a tap reports whichever room was bound most
            // recently.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRoomSelect(room);
                }
            });
        }

        public void bind(LiveRoomResp item) {
            // item must be non-null, since its getters are called directly.
            this.room = item;
            ImageLoader2.Builder imageBuilder = ImageLoader2.builder(itemView.getContext());
            imageBuilder.setUrl(item.getHeadUrl());
            imageBuilder.into(avatar);

            if (!TextUtils.isEmpty(item.getTitle())) {
                title.setText(item.getTitle());
            } else {
                // Setting empty text clears a title left over from an earlier room in a recycled
                // row.
                title.setText("");
            }

            if (item.getRoomId() != null) {
                // The label prefix is always shown. A null room ID leaves just the prefix.
                roomId.setText("直播ID：" + item.getRoomId());
            } else {
                roomId.setText("直播ID：");
            }
        }
    }
}
