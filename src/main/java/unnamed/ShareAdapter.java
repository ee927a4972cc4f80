/*
 * RecyclerView adapter that shows share targets as icon-and-label cells and reports taps by
 * position. The caller passes the list at construction and may set a fixed cell width and a click
 * listener afterwards. The width is read at bind time and the listener at click time. The list is
 * kept by reference rather than copied, so after changing it the caller must notify the adapter
 * itself.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.components.R;
import com.wellatra.components.share.ShareDialogView;

import java.util.List;

/**
 * 分享弹窗的平台列表：图标与文字，点击交给 ShareActionListener
 */
public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareHolder> {

    public Context context;
    public List<ShareDialogView.ShareItem> datas;
    /**
     * Fixed cell width in pixels; null keeps the width from the item layout.
     */
    public Integer itemWidth;
    public ShareDialogView.ShareActionListener listener;

    public ShareAdapter(Context context, List<ShareDialogView.ShareItem> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * null 时按布局宽度
     */
    public void setItemWidth(Integer itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setShareActionListener(ShareDialogView.ShareActionListener listener) {
        this.listener = listener;
    }

    @Override
    public ShareHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShareHolder(LayoutInflater.from(context).inflate(R.layout.components_item_share, parent, false));
    }

    @Override
    public void onBindViewHolder(ShareHolder holder, final int position) {
        // The position indexes straight into datas, so the list must not shrink without a matching
        // notify call.
        ShareDialogView.ShareItem item = datas.get(position);
        holder.icon.setImageResource(item.getIcon());
        holder.label.setText(item.getLabel());
        if (itemWidth != null) {
            // The layout params are changed in place; when itemWidth is null nothing is written,
            // and the layout's own width stays.
            holder.itemView.getLayoutParams().width = itemWidth;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks; it gets the position this cell was bound at.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ShareHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;

        public ShareHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every later bind.
            icon = itemView.findViewById(R.id.iv_share_icon);
            label = itemView.findViewById(R.id.tv_share_label);
        }
    }
}
