/*
 * Lists coupon types or their sub-components in a RecyclerView and shows a check icon on the row
 * whose component id matches the selected id. setData replaces the list and the selected id
 * together, then redraws. Taps go to an ItemEventListener with the item and position but do not
 * move the check. Items of any other type are bound with neither text nor check state.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.coupon.resp.CouponTypeVo;

import java.util.ArrayList;
import java.util.List;

public class CouponTypeAdapter<T> extends RecyclerView.Adapter<CouponTypeAdapter<T>.CouponTypeViewHolder> {

    public List<T> items;
    public Context context;
    /**
     * Selected component id. Null leaves every check hidden.
     */
    public String yId;

    public CouponTypeAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public CouponTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_coupon_type, parent, false);
        return new CouponTypeViewHolder(itemView, context);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponTypeViewHolder holder, int position) {
        final T item = items.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemEvent(item, position);
                }
            }
        });
        holder.bind(context, item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Passing null for selectXId clears the check on all rows. The source list's entries are
     * copied, not the list itself.
     */
    public void setData(List<T> sourceData, String selectXId) {
        yId = selectXId;
        items.clear();
        items.addAll(sourceData);
        notifyDataSetChanged();
    }

    public ItemEventListener<T> listener;

    public void setListener(ItemEventListener<T> listener) {
        // Once a non-null listener is set, later calls can neither replace nor clear it.
        if (null == this.listener) {
            this.listener = listener;
        }
    }

    public class CouponTypeViewHolder extends RecyclerView.ViewHolder {


        public TextView nameView;
        public ImageView checkView;

        public CouponTypeViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            checkView = (ImageView) itemView.findViewById(R.id.iv_ok);
        }

        public void bind(Context context, T data) {
            // Dispatches on the runtime class because T is unbounded. Visibility is set in both
            // branches since recycled rows keep old state. Example: with yId "A", an item with id
            // "A" gets VISIBLE and one with id "B" gets INVISIBLE, which keeps the icon's layout
            // space.
            if (data instanceof CouponTypeVo) {
                nameView.setText(((CouponTypeVo) data).getComponentName());
                if (yId != null && yId.equals(((CouponTypeVo) data).getComponentId())) {
                    checkView.setVisibility(View.VISIBLE);
                } else {
                    checkView.setVisibility(View.INVISIBLE);
                }
            } else if (data instanceof CouponTypeVo.SubComponentVOBean) {
                nameView.setText(((CouponTypeVo.SubComponentVOBean) data).getComponentName());
                if (yId != null && yId.equals(((CouponTypeVo.SubComponentVOBean) data).getComponentId())) {
                    checkView.setVisibility(View.VISIBLE);
                } else {
                    checkView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
