/*
 * Binds a caller's list of strings to rows inflated from a layout, one TextView per row. Each
 * holder finds its text view once, and each bind only sets the text. The list is held by
 * reference, so the caller changes it and notifies the adapter itself.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.components.R;

import java.util.List;

/**
 * 展开列表的内容：每行一段文字
 */
public class ExpandContentAdapter extends RecyclerView.Adapter<ExpandContentAdapter.ContentHolder> {

    public Context context;
    /**
     * Public and held by reference: edits to it or a reassignment appear after the next notify.
     */
    public List<String> datas;

    public ExpandContentAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public ContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentHolder(LayoutInflater.from(context).inflate(R.layout.components_item_expand_content, parent, false));
    }

    @Override
    public void onBindViewHolder(ContentHolder holder, int position) {
        holder.text.setText(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ContentHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public ContentHolder(View itemView) {
            super(itemView);
            // Found once per holder so that binds repeat no view lookups.
            text = itemView.findViewById(R.id.tv_content);
        }
    }
}
