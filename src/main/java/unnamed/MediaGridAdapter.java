/*
 * Picks a cell type from each file's duration, inflates a video or image layout to match, and
 * leaves binding to the holder's bind. The adapter keeps the caller's list itself, so the caller
 * changes that list and then notifies. A tap is turned into an index only when it happens.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.components.R;
import com.wellatra.components.uploader.model.MediaFile;

import java.util.List;

/**
 * The picker's grid of media files: an image cell, or a video cell with its duration. A tap on a
 * cell is reported with its position to the listener, which toggles its selection.
 */
public class MediaGridAdapter extends RecyclerView.Adapter<MediaViewHolder> {
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;

    /**
     * Told which folder of the folder list was picked.
     */
    public interface FolderPickListener {
        void onFolderSelected(int selectIndex);
    }

    public Context context;
    public List<MediaFile> mediaFiles;
    public MediaGridListener.MediaItemClickListener listener;

    public MediaGridAdapter(Context context, List<MediaFile> mediaFiles) {
        this.context = context;
        this.mediaFiles = mediaFiles;
    }

    /**
     * Stores the cell-tap listener, a MediaGridListener.MediaItemClickListener, and replaces any
     * earlier one; until one is set, taps are ignored.
     */
    public void setFolderPickListener(MediaGridListener.MediaItemClickListener listener) {
        this.listener = listener;
    }

    public MediaFile getItem(int position) {
        return mediaFiles.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Any positive duration means video: a file with duration 12,000 gets TYPE_VIDEO, while 0
        // or a negative value gets TYPE_IMAGE.
        return getItem(position).getDuration() > 0 ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_VIDEO falls back to the image layout.
        if (viewType == TYPE_VIDEO) {
            return new MediaVideoViewHolder(context, LayoutInflater.from(context).inflate(R.layout.components_item_recyclerview_video, parent, false));
        }
        return new MediaImageViewHolder(context, LayoutInflater.from(context).inflate(R.layout.components_item_recyclerview_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MediaViewHolder holder, int position) {
        holder.bind(getItem(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read at tap time, so after inserts or removals the listener gets
                // the cell's current position. During a removal the index is NO_POSITION and the
                // tap is dropped.
                int index = holder.getAdapterPosition();
                if (listener != null && index != RecyclerView.NO_POSITION) {
                    listener.onItemSelected(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mediaFiles == null ? 0 : mediaFiles.size();
    }

    public static class MediaImageViewHolder extends MediaViewHolder {
        public MediaImageViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        /**
         * Image cells have no extra fields to fill.
         */
        @Override
        public void bindExtra(MediaFile media) {
        }
    }
}
