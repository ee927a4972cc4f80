/*
 * Shows the bill on the payment result as a list of key and value rows, each inflated from one
 * layout and filled from a NestWrapKeyValue. The rows start empty and come from the base adapter's
 * list.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;
import com.wellatra.smallstoretrade.R;

/**
 * 收款结果的账单：一行一个名目和它的值。
 */
public class BillAdapter extends BaseItemAdapter<NestWrapKeyValue, BillAdapter.KeyValueHolder> {

    public BillAdapter(Context context) {
        super(context);
    }

    @Override
    public KeyValueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached, so RecyclerView adds it
        // itself while the layout's params still apply.
        return new KeyValueHolder(LayoutInflater.from(context).inflate(R.layout.ectrade_gather_item_info, parent, false));
    }

    @Override
    public void bindItem(KeyValueHolder holder, NestWrapKeyValue item, int position) {
        holder.keyView.setText(item.getKey());
        holder.valueView.setText(item.getValue());
    }

    public static class KeyValueHolder extends RecyclerView.ViewHolder {
        public final TextView keyView;
        public final TextView valueView;

        /**
         * Both text views are looked up once per holder and reused on every bind.
         */
        public KeyValueHolder(View itemView) {
            super(itemView);
            keyView = itemView.findViewById(R.id.tv_gather_key);
            valueView = itemView.findViewById(R.id.tv_gather_value);
        }
    }
}
