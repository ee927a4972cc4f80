/*
 * Feeds a RecyclerView with beauty items, each row showing an icon and a title from the
 * item_beauty layout. The adapter tracks one selected position. That row's title takes the theme
 * highlight color and every other title is white. A tap first reports the item and position to the
 * listener, then moves the selection and redraws all rows so only the new row stays highlighted.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.beauty.BeautyPanel;

import java.util.ArrayList;

public class BeautyItemAdapter extends RecyclerView.Adapter<BeautyItemAdapter.BeautyItemViewHolder> {

    /**
     * Owned by the adapter: setItems copies entries into this list rather than keeping the
     * caller's list.
     */
    public ArrayList<BeautyItem> items = new ArrayList<>();

    public final Context context;
    /**
     * Starts at the first row and is never checked against the list size, so an index past the end
     * simply highlights no row.
     */
    public int selectedIndex = 0;

    /**
     * Resolved once, from the beautyPanelColorPrimary theme attribute with colorRed as fallback,
     * so a later theme change is not picked up.
     */
    private int highlightColor;

    public BeautyItemAdapter(Context context) {
        this.context = context;
        highlightColor = ThemeAttrResolver.resolveColor(context, R.attr.beautyPanelColorPrimary, R.color.colorRed);
    }

    public void setItems(ArrayList<BeautyItem> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BeautyItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_beauty, parent, false);
        return new BeautyItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BeautyItemViewHolder holder, int position) {
        final BeautyItem item = items.get(position);
        // The handler captures the bind-time position, which stays correct because every data or
        // selection change redraws all rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
                // Tapping the row that is already selected still notifies the listener but skips
                // the full redraw.
                if (selectedIndex != position) {
                    selectedIndex = position;
                    notifyDataSetChanged();
                }
            }
        });
        // Both branches set the color because rows are recycled; a reused view would otherwise
        // keep the previous row's highlight.
        if (selectedIndex == position) {
            holder.titleView.setTextColor(highlightColor);
        } else {
            holder.titleView.setTextColor(Color.WHITE);
        }
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class BeautyItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView titleView;

        public BeautyItemViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            titleView = (TextView) itemView.findViewById(R.id.title);
        }

        public void bind(BeautyItem item) {
            iconView.setImageResource(item.iconResId);
            titleView.setText(item.title);
        }
    }

    /**
     * Null until setListener is called; taps then only move the selection.
     */
    public BeautyPanel.OnBeautyItemClickListener listener;

    /**
     * 设置点击事件
     */
    public void setListener(BeautyPanel.OnBeautyItemClickListener listener) {
        this.listener = listener;
    }
}
