/*
 * A RecyclerView adapter that lists privacy policy versions. addItems only appends to an internal
 * list and refreshes every row. Each row shows the update time formatted as yyyy-MM-dd, two
 * spaces, and the version title. A tap hands the row's PrivacyVersionListVo and position to the
 * ValueCallback2 listener, which can be set only once.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.wellatra.base.utils.DateUtils;
import com.wellatra.livemanagernew.R;
import com.wellatra.livemanagernew.response.PrivacyVersionListVo;

import java.util.ArrayList;
import java.util.List;

public class PrivacyVersionAdapter extends RecyclerView.Adapter<PrivacyVersionAdapter.PrivacyVersionViewHolder> {
    public List<PrivacyVersionListVo> list;
    public Context context;
    public ValueCallback2<PrivacyVersionListVo> listener;

    public PrivacyVersionAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void addItems(List<PrivacyVersionListVo> privacyVersionVoList) {
        // Items are never cleared. For example, adding 3 items then 2 gives 5 rows. A null list
        // throws NullPointerException from addAll.
        list.addAll(privacyVersionVoList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PrivacyVersionViewHolder holder, int position) {
        final PrivacyVersionListVo vo = list.get(position);
        // The listener is read at click time, so rows bound before setListener still report clicks
        // once a listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItem(vo, position);
                }
            }
        });
        holder.bind(context, vo);
    }

    @NonNull
    @Override
    public PrivacyVersionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent's layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.lm_item_privacy_version, parent, false);
        PrivacyVersionViewHolder holder = new PrivacyVersionViewHolder(view, context);
        return holder;
    }

    public static class PrivacyVersionViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public PrivacyVersionViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_name);
        }

        public void bind(Context context, PrivacyVersionListVo privacyVersionListVo) {
            // The text is the update time formatted by DateUtils with pattern yyyy-MM-dd, followed
            // by two spaces and the version title.
            titleView.setText(DateUtils.formatDate(privacyVersionListVo.getUpdateTime(), "yyyy-MM-dd") + "  " + privacyVersionListVo.getVersionTitle());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setListener(ValueCallback2<PrivacyVersionListVo> listener) {
        // Takes effect only while no listener is set. A later call with another listener is
        // ignored, although a null first call leaves room for a later one.
        if (this.listener == null) {
            this.listener = listener;
        }
    }
}
