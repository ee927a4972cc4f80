/*
 * A dialog that shows the avatar from imageUrl and reports the user's choice through
 * OnActionListener. Upload reports 2 and continue reports 1. imageUrl is read only in
 * onCreateView, so setImageUrl must come before the dialog's view is created.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellatra.livestreamingsdk.R;

/**
 * Asked when a session is started without a cover: upload one (type 2) or go on with the avatar
 * shown as the cover (type 1).
 */
public class NoCoverUploadDialog extends BaseDialog3 {

    /**
     * type is 2 when the user picks upload and 1 when they continue with the avatar as the cover.
     */
    public interface OnActionListener {
        void onAction(int type);
    }

    public OnActionListener listener;
    public String imageUrl;

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ls_dialog_no_cover, container, false);
        ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(context);
        // Loaded once when the view is built; calling setImageUrl later does not reload ivAvatar.
        builder.load(imageUrl);
        builder.into((ImageView) v.findViewById(R.id.ivAvatar));
        v.findViewById(R.id.tvUpload).setOnClickListener(view -> {
            // The dialog closes before the listener runs. With no listener set, either button only
            // closes the dialog.
            dismiss();
            if (listener != null) {
                listener.onAction(2);
            }
        });
        v.findViewById(R.id.tvContinue).setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onAction(1);
            }
        });
        return v;
    }
}
