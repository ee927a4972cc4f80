/*
 * Shows stores in a RecyclerView, one lm_item_store_msg row per store. The adapter owns its list,
 * which addStores and replaceStores change. StoreViewHolder fills each row's name and shows or
 * hides its extra labels from the store's basic info and status. A row click reports the store and
 * its position to the listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livebase.base.vo.StoreNewVo;
import com.wellatra.livemanagernew.R;

import java.util.ArrayList;
import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreViewHolder> {

    public Context context;
    //    整列表数据
    public List<StoreNewVo> stores;

    public ValueCallback2<StoreNewVo> listener;

    public StoreListAdapter(Context context) {
        this.context = context;
        stores = new ArrayList<>();
    }

    /**
     * Neither this method nor replaceStores notifies RecyclerView, so rows do not change on screen
     * until a notify call follows.
     */
    public void addStores(List<StoreNewVo> stores) {
        this.stores.addAll(stores);
    }

    public void setListener(ValueCallback2<StoreNewVo> listener) {
        // Only the first listener is kept; later calls are ignored.
        if (this.listener == null) {
            this.listener = listener;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull StoreViewHolder holder, int position) {
        StoreNewVo store = stores.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // store and position are captured when the row is bound, so the reported
                    // position is the one from that bind.
                    listener.onItem(store, position);
                }
            }
        });
        holder.bind(context, store);
    }

    @NonNull
    @Override
    public StoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.lm_item_store_msg, parent, false);
        return new StoreViewHolder(view, context);
    }

    public void replaceStores(List<StoreNewVo> stores) {
        this.stores.clear();
        this.stores.addAll(stores);
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    public static class StoreViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView descText;
        public TextView statusText;
        public TextView areaText;
        public TextView mallText;

        public StoreViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            nameText = itemView.findViewById(R.id.storeName);
            descText = itemView.findViewById(R.id.storeDes);
            statusText = itemView.findViewById(R.id.storeStat);
            areaText = itemView.findViewById(R.id.storeArea);
            mallText = itemView.findViewById(R.id.storeMall);
        }

        public void bind(Context context, StoreNewVo store) {

            // With DebugFlags.enabled, a store whose product version id matches one of the three
            // ids gets that version's label appended to its name; every other case shows the plain
            // name.
            if (DebugFlags.enabled && store.getBasicInfo() != null) {
                if ("1446397579985219602".equals(store.getBasicInfo().getProductVersionId())) {
                    nameText.setText(store.getVidName() + "(高级版)");
                } else if ("1446398828163952646".equals(store.getBasicInfo().getProductVersionId())) {
                    nameText.setText(store.getVidName() + "(豪华版)");
                } else if ("1446395944449929246".equals(store.getBasicInfo().getProductVersionId())) {
                    nameText.setText(store.getVidName() + "(基础)");
                } else {
                    nameText.setText(store.getVidName());
                }
            } else {
                nameText.setText(store.getVidName());
            }

            // Each label is set both ways because holders are reused and would otherwise keep the
            // previous row's visibility. At most one of the area, description and mall labels
            // shows, since each needs a different vidType (3, 2 or 5).
            if (store.getBasicInfo() != null && store.getBasicInfo().getVidType() != null && store.getBasicInfo().getVidType().intValue() == 3) {
                areaText.setVisibility(View.VISIBLE);
            } else {
                areaText.setVisibility(View.GONE);
            }

            if (store.getBasicInfo() != null && store.getBasicInfo().getVidType() != null && store.getBasicInfo().getVidType().intValue() == 2) {
                descText.setVisibility(View.VISIBLE);
            } else {
                descText.setVisibility(View.GONE);
            }

            if (store.getBasicInfo() != null && store.getBasicInfo().getVidType() != null && store.getBasicInfo().getVidType().intValue() == 5) {
                mallText.setVisibility(View.VISIBLE);
            } else {
                mallText.setVisibility(View.GONE);
            }

            // The null check must come first, because comparing the boxed value with 20 unboxes
            // it.
            if (store.getVidStat() != null && store.getVidStat() == 20)
                statusText.setVisibility(View.VISIBLE);
            else
                statusText.setVisibility(View.GONE);
        }
    }
}
