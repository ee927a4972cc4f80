/*
 * Lists key/value statistics rows in a RecyclerView, showing each title as it is and each value
 * converted to BigDecimal and formatted by NumberFormatter. The adapter keeps its own list:
 * setItems replaces the contents and addItems appends to them. Both copy from the given list,
 * refresh every row, and ignore a null argument.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.player.vo.KeyValueVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.StatisticsViewHolder> {

    public Context context;
    /**
     * Created empty in the constructor and changed in place by setItems and addItems, which is why
     * getItemCount has no null check.
     */
    public List<KeyValueVo> items;

    public StatisticsAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setItems(List<KeyValueVo> items) {
        if (items == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        // Every row is rebound, because the old and new contents are not compared.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StatisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with its parent and attachToRoot set to false, so the row's XML layout
        // parameters apply while RecyclerView attaches the view itself.
        return new StatisticsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_statisitc, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StatisticsViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<KeyValueVo> items) {
        if (items == null) {
            return;
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class StatisticsViewHolder extends RecyclerView.ViewHolder {

        public TextView keyView;
        public TextView valueView;

        public StatisticsViewHolder(View itemView) {
            super(itemView);

            keyView = (TextView) itemView.findViewById(R.id.tvKey);
            valueView = (TextView) itemView.findViewById(R.id.tvValue);
        }

        public void bind(KeyValueVo data) {
            keyView.setText(data.title);
            valueView.setText(NumberFormatter.format(new BigDecimal(data.value)));
        }
    }
}
