/*
 * RecyclerView adapter for the small-store tool grid. It keeps its own list of tools, which
 * setData replaces in full before refreshing the whole grid. Each cell binds a tool's icon and
 * name, and a tap sends the tool and its position to the listener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.media.response.ShopToolsVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The small-store panel's tool grid (ShopMainFragment): icon and name per tool; a tap goes to the
 * listener.
 */
public class ShopToolsAdapter extends RecyclerView.Adapter<ShopToolsAdapter.ToolHolder> {

    public final Context context;
    /**
     * setData copies entries into this list, so later changes to the caller's list do not show
     * here until setData runs again.
     */
    public final List<ShopToolsVo> tools = new ArrayList<>();
    public ItemClickListener<ShopToolsVo> listener;

    public ShopToolsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ShopToolsVo> list) {
        tools.clear();
        // A null list leaves the grid empty.
        if (list != null) {
            tools.addAll(list);
        }
        // A full refresh that rebinds every visible cell.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener<ShopToolsVo> listener) {
        this.listener = listener;
    }

    @Override
    public ToolHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ToolHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_tools, parent, false));
    }

    @Override
    public void onBindViewHolder(ToolHolder holder, final int position) {
        final ShopToolsVo tool = tools.get(position);
        holder.iconView.setImageResource(tool.getIcon());
        holder.nameView.setText(tool.getName());
        // The listener is read at tap time, so one set after binding still gets taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(tool, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

    public static class ToolHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;

        public ToolHolder(View itemView) {
            super(itemView);
            // findViewById returns View in the older support library, so the result is cast.
            iconView = (ImageView) itemView.findViewById(R.id.iv_tool_icon);
            nameView = (TextView) itemView.findViewById(R.id.tv_tool_name);
        }
    }
}
