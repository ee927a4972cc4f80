/*
 * Lists prize types in a RecyclerView and marks the row whose type equals selectedType as
 * selected. setItems and setSelectedType both change state and then rebind every row through
 * notifyDataSetChanged. A tap passes the row's type to the registered listener, and the highlight
 * moves only when a caller feeds that type back through setSelectedType.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livecore.R;
import com.wellatra.livecore.activities.vo.PrizeTypeVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The prize types to pick from; the row whose type equals selectedType is shown selected. A tap
 * only reports the type: the listener decides whether to select it.
 */
public class PrizeTypeAdapter extends RecyclerView.Adapter<PrizeTypeAdapter.TypeViewHolder> {

    public Context context;
    /**
     * Compared with == against each item's type at bind time, so a value that no item carries
     * leaves every row unselected.
     */
    public int selectedType;
    public List<PrizeTypeVo> items = new ArrayList<>();
    public OnTypeSelectedListener listener;

    public PrizeTypeAdapter(Context context, int selectedType) {
        this.context = context;
        this.selectedType = selectedType;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list don't
     * reach the rows; the argument must not be null, since addAll runs after the old items are
     * already cleared.
     */
    public void setItems(List<PrizeTypeVo> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setSelectedType(int type) {
        selectedType = type;
        notifyDataSetChanged();
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeViewHolder(LayoutInflater.from(context).inflate(R.layout.lc_item_prize_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        final PrizeTypeVo item = items.get(position);
        holder.nameText.setText(item.name);
        // Set to true or false on every bind because a recycled holder would otherwise keep the
        // selected state of the row it showed before.
        holder.nameText.setSelected(item.type == selectedType);
        // The click listener captures this bind's final item, so it reports the type of the row
        // shown now; rebinding a recycled holder replaces it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTypeSelected(item.type);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(int type);
    }

    public static class TypeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public TypeViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_prize_type_name);
        }
    }
}
