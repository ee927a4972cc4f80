/*
 * Keeps the rooms shown in the room chooser and binds each to its title and head picture. Data is
 * appended with addData and emptied with clearData, so a reload calls clearData before adding the
 * fresh page. A tap hands the room object to the callback registered with setCallback.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.media.response.LiveRoomResp;

import java.util.ArrayList;
import java.util.List;

/**
 * The room chooser's list (ChooseLSRoomActivity): each live room's picture and title; a tap
 * hands the room to the callback.
 */
public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomHolder> {

    public interface Callback {
        void onRoomSelected(LiveRoomResp liveRoomResp);
    }

    /**
     * Final and owned by the adapter: callers change it only through clearData and addData.
     */
    public final List<LiveRoomResp> rooms = new ArrayList<>();
    /**
     * May stay null; taps are then ignored.
     */
    public Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void clearData() {
        rooms.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces; a null list adds nothing but still redraws.
     */
    public void addData(List<LiveRoomResp> list) {
        if (list != null) {
            rooms.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RoomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoomHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_ls_room, parent, false));
    }

    @Override
    public void onBindViewHolder(RoomHolder holder, int position) {
        final LiveRoomResp room = rooms.get(position);
        holder.titleView.setText(room.getTitle());
        // ImageLoader3 loads the head picture into the row's image view from the room's URL.
        ImageLoader3.load(holder.headView, room.getHeadUrl());
        // Reads callback at tap time, so a callback set after binding still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onRoomSelected(room);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    public static class RoomHolder extends RecyclerView.ViewHolder {
        public final ImageView headView;
        public final TextView titleView;

        public RoomHolder(View itemView) {
            super(itemView);
            headView = (ImageView) itemView.findViewById(R.id.iv_room_head);
            titleView = (TextView) itemView.findViewById(R.id.tv_room_title);
        }
    }
}
