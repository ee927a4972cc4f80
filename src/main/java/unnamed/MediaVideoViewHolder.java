/*
 * List holder for video media items that adds a duration label to the shared MediaViewHolder
 * binding.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wellatra.components.R;
import com.wellatra.components.uploader.model.MediaFile;

public class MediaVideoViewHolder extends MediaViewHolder {
    public TextView durationView;

    public MediaVideoViewHolder(Context context, View itemView) {
        super(context, itemView);
        durationView = itemView.findViewById(R.id.tv_item_videoDuration);
    }

    @Override
    public void bindExtra(MediaFile mediaFile) {
        // bindExtra fills in only the duration text; other item views are left to MediaViewHolder.
        durationView.setText(TimeFormatUtil.formatDuration(mediaFile.getDuration()));
    }
}
