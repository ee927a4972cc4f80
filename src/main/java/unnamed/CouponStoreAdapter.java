package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.coupon.resp.StoreInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupon store dialog's rows (StoreCouponDialog): each store's name and address, the store
 * whose id is the chosen one checked; a tap reports the store. The dialog names it StoreAdapter,
 * a name the store choice's list already holds.
 */
public class CouponStoreAdapter extends RecyclerView.Adapter<CouponStoreAdapter.StoreViewHolder> {
    public final Context context;
    public final List<StoreInfoVo> stores = new ArrayList<>();
    public String chosenStoreId;
    public ItemEventListener<StoreInfoVo> listener;

    public CouponStoreAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<StoreInfoVo> data, String chosenStoreId) {
        this.chosenStoreId = chosenStoreId;
        stores.clear();
        if (data != null) {
            stores.addAll(data);
        }
    }

    public void addData(List<StoreInfoVo> data) {
        stores.addAll(data);
    }

    public void setOnItemClickListener(ItemEventListener<StoreInfoVo> listener) {
        this.listener = listener;
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_store, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, final int position) {
        final StoreInfoVo store = stores.get(position);
        holder.nameView.setText(store.getStoreName());
        holder.addressView.setText(store.getAddress());
        holder.checkView.setVisibility(store.getBindStoreId() != null && store.getBindStoreId().equals(chosenStoreId) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemEvent(store, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    public static class StoreViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView addressView;
        public final ImageView checkView;

        public StoreViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            addressView = itemView.findViewById(R.id.tv_address);
            checkView = itemView.findViewById(R.id.iv_ok);
        }
    }
}
