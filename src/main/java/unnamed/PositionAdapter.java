/*
 * Lists setting titles in a RecyclerView with one selected row, and reports each tap to the
 * listener with the row's title and position. selectedIndex is the only selection state. setData
 * resets it to the first row, onBindViewHolder marks the matching row as selected, and a tap moves
 * it and redraws the list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livecore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The setting dialog's first-level items (say 清晰度 / 播放模式): the tapped one is marked selected
 * and reported with its title and position; the first starts selected.
 */
public class PositionAdapter extends RecyclerView.Adapter<PositionAdapter.TitleHolder> {

    public interface OnItemClickListener {
        void onItemClick(String title, int position);
    }

    public final Context context;
    public final List<String> titles = new ArrayList<>();
    public int selectedIndex;
    public OnItemClickListener listener;

    public PositionAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
        // A new title list always starts on its first row, even if the previous selection would
        // still fit.
        selectedIndex = 0;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TitleHolder(LayoutInflater.from(context).inflate(R.layout.lc_item_setting_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TitleHolder holder, int position) {
        String title = titles.get(position);
        holder.title.setText(title);
        // setSelected drives the title's selected look, so only the row at selectedIndex shows it.
        holder.title.setSelected(position == selectedIndex);
        holder.itemView.setOnClickListener(v -> {
            // The list redraws only when the selection moves, but the listener below fires on
            // every tap, including a tap on the row already selected.
            if (selectedIndex != position) {
                selectedIndex = position;
                notifyDataSetChanged();
            }
            if (listener != null) {
                listener.onItemClick(title, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public static class TitleHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_setting_title);
        }
    }
}
