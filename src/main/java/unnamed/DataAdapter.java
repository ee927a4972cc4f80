/*
 * Shows a list of key-value figures in a RecyclerView, each row putting a value above its title.
 * setData swaps the contents of the adapter's own list and redraws every row. Adding to or
 * removing from the caller's list afterwards does not change what is shown.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.player.vo.KeyValueVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The figures of a finished session, one cell each: the value over its title.
 */
public class DataAdapter extends RecyclerView.Adapter<DataAdapter.Holder> {
    public final Context context;
    /**
     * Never replaced, only cleared and refilled by setData.
     */
    public final List<KeyValueVo> data = new ArrayList<>();

    public DataAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<KeyValueVo> list) {
        data.clear();
        // A null list leaves the adapter empty rather than failing.
        if (list != null) {
            data.addAll(list);
        }
        // Redraws everything, since the new list may differ in every position.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here; RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ls_item_live_data, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Position always comes from getItemCount, so it is within data.
        KeyValueVo kv = data.get(position);
        holder.value.setText(kv.value);
        holder.title.setText(kv.title);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView value;
        public final TextView title;

        /**
         * Finds both text views once per row so binding does no lookups.
         */
        public Holder(View itemView) {
            super(itemView);
            value = itemView.findViewById(R.id.tvValue);
            title = itemView.findViewById(R.id.tvTitle);
        }
    }
}
