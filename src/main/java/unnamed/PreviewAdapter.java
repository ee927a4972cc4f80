/*
 * Shows MediaFile thumbnails in a RecyclerView, loading each one by its path through ImageLoader3,
 * and marks one selected row by making its background view visible. setSelectedPosition stores the
 * index and rebinds every row, so both the old and the new selection redraw. A click reports the
 * bound position to the listener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.components.R;
import com.wellatra.components.uploader.model.MediaFile;

import java.util.List;

public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.PreviewViewHolder> {

    public Context context;
    public List<MediaFile> items;
    public OnItemClickListener onItemClickListener;
    /**
     * Starts at 0, so the first item is highlighted until setSelectedPosition is called.
     */
    public int selectedPosition;

    public interface OnItemClickListener {
        void onItemClick(int itemPosition);
    }

    public PreviewAdapter(Context context, List<MediaFile> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewViewHolder holder, final int position) {
        MediaFile mediaFile = items.get(position);
        // Null items and items with an empty path are not loaded.
        if (mediaFile != null && !TextUtils.isEmpty(mediaFile.getPath())) {
            ImageLoader3.loadImage(holder.image, mediaFile.getPath());
        }
        if (position == selectedPosition) {
            holder.background.setVisibility(View.VISIBLE);
        } else {
            holder.background.setVisibility(View.INVISIBLE);
        }
        // The listener is read at bind time, so a listener set after rows are bound takes effect
        // only when those rows are bound again. The position captured by the click handler is the
        // index at bind time.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(position);
                }
            });
        }
    }

    @NonNull
    @Override
    public PreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root layout parameters from the XML are not applied
        // and RecyclerView supplies default ones.
        View view = LayoutInflater.from(context).inflate(R.layout.components_item_recyclerview_preview, null);
        PreviewViewHolder holder = new PreviewViewHolder(view);
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class PreviewViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public RelativeLayout background;

        public PreviewViewHolder(@NonNull View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_media);
            background = (RelativeLayout) itemView.findViewById(R.id.view_bg);
        }
    }
}
