/*
 * Shows a list of log entries in a RecyclerView, where each entry is a map read for its time, URL,
 * return text and success flag. onCreateViewHolder inflates one row layout, and onBindViewHolder
 * hands the entry at that position to LogViewHolder.bind. bind fills the three text views, colors
 * the URL and wires the row click. The list is held by reference in a public field, so callers
 * that change it must notify the adapter themselves. Clicks are forwarded to the optional listener
 * set through setOnItemClickListener.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.log.R;

import java.util.ArrayList;
import java.util.Map;

public class LogAdapter extends RecyclerView.Adapter<LogAdapter.LogViewHolder> {

    /**
     * Backing list, used as given without copying; getItemCount and onBindViewHolder read it on
     * every call.
     */
    public ArrayList<Map<String, Object>> logs;

    public interface OnItemClickListener{
        void onItemClick(int position, Map<String, Object> map);
    }

    public LogAdapter(ArrayList<Map<String, Object>> logs) {
        this.logs = logs;
    }

    /**
     * Read when a row is clicked rather than when it is bound, so a listener set after binding
     * still receives clicks; null means clicks are ignored.
     */
    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Every position reports the same id, 0.
        return 0L;
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    @NonNull
    @Override
    public LogViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_log, viewGroup, false);
        return new LogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LogViewHolder logViewHolder, int i) {
        final Map<String, Object> map = logs.get(i);
        logViewHolder.bind(map, i);
    }

    public class LogViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView urlView;
        public TextView returnView;

        public LogViewHolder(View view) {
            super(view);
            timeView = view.findViewById(R.id.tv_itemTime_simpleAdapter);
            urlView = view.findViewById(R.id.tv_itemUrl_simpleAdapter);
            returnView = view.findViewById(R.id.tv_itemReturn_simpleAdapter);
        }

        public void bind(final Map<String, Object> map, final int position) {
            // Each value is cast to String, so entries must store these three keys as strings or
            // null.
            timeView.setText((String) map.get("time"));
            urlView.setText((String) map.get("url"));
            returnView.setText((String) map.get("return"));

            // The entry must hold a Boolean under "result", and a missing value fails on unboxing
            // here. URLs of failed entries (false) are drawn red and the rest black.
            boolean result = (boolean) map.get("result");
            String color = "#000000";
            if(!result) {
                color = "#FF0000";
            }
            urlView.setTextColor(Color.parseColor(color));

            // Each rebind replaces the row's click listener with one that captures the position
            // and map of this bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null) {
                        listener.onItemClick(position, map);
                    }
                }
            });
        }
    }
}
