/*
 * Binds each receiver address to a two-line row and reports the tapped address through
 * OnAddressSelectedListener. bindItem, the BaseItemAdapter hook this class overrides, fills the
 * row from the item and wires the click, while onCreateViewHolder only inflates the row. What a
 * choice does is left entirely to the listener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.BalanceVO;

/**
 * 客户的收货地址：收件人、电话和地址；点选一个即用它。
 */
public class ReceiverAddressAdapter extends BaseItemAdapter<BalanceVO.ReceiverAddressListBean, ReceiverAddressAdapter.AddressHolder> {
    public OnAddressSelectedListener selectedListener;

    public interface OnAddressSelectedListener {
        void onAddressSelected(BalanceVO.ReceiverAddressListBean address);
    }

    public ReceiverAddressAdapter(Context context) {
        super(context);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.selectedListener = listener;
    }

    @Override
    public AddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressHolder(LayoutInflater.from(context).inflate(R.layout.ectrade_adapter_address_select, parent, false));
    }

    @Override
    public void bindItem(AddressHolder holder, final BalanceVO.ReceiverAddressListBean item, int position) {
        // Name and phone are joined by two spaces; string concatenation prints a null part as
        // null.
        holder.nameView.setText(item.getName() + "  " + item.getPhone());
        // Province, city, county and street are joined with no separator, so parts A, B, C and D
        // read ABCD.
        holder.addressView.setText(item.getProvinceName() + item.getCityName() + item.getCountyName() + item.getAddress());
        // The item is captured at bind time so a tap reports the address shown; the listener field
        // is read at tap time, so a listener set after binding still works.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedListener != null) {
                    selectedListener.onAddressSelected(item);
                }
            }
        });
    }

    public static class AddressHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView addressView;

        public AddressHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_address_name);
            addressView = itemView.findViewById(R.id.tv_address_detail);
        }
    }
}
