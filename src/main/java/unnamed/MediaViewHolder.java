/*
 * Abstract row holder for a media grid. It marks each item as selected or not by asking the shared
 * MediaFileSelector and loads the image from the file path. It then passes the item to the
 * subclass's bindExtra for any further views.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.components.R;
import com.wellatra.components.uploader.model.MediaFile;
import com.wellatra.components.uploader.view.SquareImageView;
import com.wellatra.components.uploader.view.SquareRelativeLayout;

public abstract class MediaViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    public SquareRelativeLayout container;
    public SquareImageView image;
    public View background;
    public ImageView checkedIcon;

    public MediaViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        container = itemView.findViewById(R.id.srl_item);
        image = itemView.findViewById(R.id.iv_item_image);
        checkedIcon = itemView.findViewById(R.id.iv_checked);
        background = itemView.findViewById(R.id.view_bg);
    }

    /**
     * When media is null or its path is empty, the check icon, overlay and image keep whatever the
     * recycled row last showed. bindExtra still runs in that case, so implementations must accept
     * a null media.
     */
    public void bind(MediaFile media) {
        if (media != null && !TextUtils.isEmpty(media.getPath())) {
            if (MediaFileSelector.getInstance().containsFile(media)) {
                checkedIcon.setImageResource(R.mipmap.components_icon_selected);
                background.setVisibility(View.VISIBLE);
            } else {
                checkedIcon.setImageResource(R.mipmap.components_icon_unselect);
                background.setVisibility(View.GONE);
            }
            ImageLoader3.load(image, media.getPath());
        }
        bindExtra(media);
    }

    public abstract void bindExtra(MediaFile media);
}
